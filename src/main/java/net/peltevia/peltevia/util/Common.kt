package net.peltevia.peltevia.util

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.content.ContextCompat
import java.net.URLDecoder

/** A color resource as a color value. */
fun Context.getColorCompat(res: Int): Int = ContextCompat.getColor(this, res)

/** A drawable resource, or a color resource as a plain drawable of that color. */
fun getDrawableCompat(context: Context, res: Int): Drawable? =
    if (context.resources.getResourceTypeName(res) == "color") ColorDrawable(context.getColorCompat(res))
    else ContextCompat.getDrawable(context, res)

/** A color resource as a drawable filled with that color. */
fun colorDrawable(context: Context, res: Int): ColorDrawable = ColorDrawable(context.getColorCompat(res))

/** A color resource that may be absent; absent gives the text color black. */
fun resolveColor(context: Context, res: Int?): Int =
    if (res == null || res == 0) android.graphics.Color.BLACK else context.getColorCompat(res)

/** Density-independent pixels to screen pixels. */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/**
 * Both values are evaluated before the call, unlike an if expression that runs only one branch.
 */
fun <T> ifOrElse(condition: Boolean, whenTrue: T, whenFalse: T): T = if (condition) whenTrue else whenFalse

/**
 * getIntExtra alone can't tell a stored 0 from an absent key, so hasExtra decides between 0 and
 * null.
 */
fun Intent.getIntExtraOrNull(key: String): Int? = if (hasExtra(key)) getIntExtra(key, 0) else null

/** A URL query with its %-escapes decoded, or null when there is none. */
fun decodeQuery(query: String?): String? = query?.let { URLDecoder.decode(it, "UTF-8") }

/** The package of the store that installed the app, or null when it was installed otherwise. */
fun getInstallSource(context: Context): String? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        /**
         * From API 30 the installer is read from getInstallSourceInfo, because
         * getInstallerPackageName is deprecated there.
         */
        context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
    else @Suppress("DEPRECATION") context.packageManager.getInstallerPackageName(context.packageName)

/** When the app was first installed on this device (milliseconds since the epoch). */
fun getInstalled(context: Context): Long =
    context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
