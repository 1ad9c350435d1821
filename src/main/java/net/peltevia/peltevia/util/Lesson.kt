package net.peltevia.peltevia.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.text.Spanned
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.text.HtmlCompat
import net.peltevia.peltevia.R

/** The score band a result belongs to: 100 (90 and up), 70 (70 to 89) or 0. */
private fun scoreBand(score: Int): Int = if (score >= 90) 100 else if (score >= 70) 70 else 0

/** The grade text of a score. */
fun getScoreGrade(context: Context, score: Int): String = context.getString(
    when (scoreBand(score)) {
        // The band of 90 and above.
        100 -> R.string.grade_excellent
        // The band of 70 to 89.
        70 -> R.string.grade_good
        else -> R.string.grade_try_again
    }
)

/** The colour or drawable named prefix + the score's band (e.g. score_color_70), or 0. */
fun getScoreResId(prefix: String, score: Int): Int {
    // For example, ("score_color_", 85) looks up "score_color_70".
    val name = prefix + scoreBand(score)
    // Colours are searched before drawables, so a colour wins when both have the name.
    for (type in listOf(R.color::class.java, R.drawable::class.java)) {
        try {
            // The R fields are static, so no receiver is passed.
            return type.getField(name).getInt(null)
        } catch (e: ReflectiveOperationException) {
        }
    }
    return 0
}

fun getScreenSize(windowManager: WindowManager): Point =
    Point().also { @Suppress("DEPRECATION") windowManager.defaultDisplay.getSize(it) }

fun String.toHtmlSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** A short vibration: 1 when a content is finished, 3 for a passed line. */
fun vibrateForType(context: Context, type: Int) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    // Type 1 vibrates for 300 ms; every other type, 80 ms.
    val millis = if (type == 1) 300L else 80L
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION") vibrator.vibrate(millis)
    }
}

/** The voice meter's idle bounce of one bar, restarting the given set. */
fun playBounceAnimation(view: View, animatorSet: AnimatorSet, duration: Long) {
    // Scale runs 1 to 2.5 and back, once per duration.
    animatorSet.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 2.5f, 1f).setDuration(duration))
    animatorSet.start()
}

/**
 * Whether speaking may go on. The Google app hears the microphone for the speech service; when it
 * is installed but switched off, its settings page is opened (through the launcher) and speaking
 * waits; available tells whether it is usable.
 */
fun checkGoogleSearchEnabled(
    activity: Activity,
    launcher: ActivityResultLauncher<Intent>,
    allowed: Boolean,
    available: (Boolean) -> Unit
): Boolean {
    // When the Google app isn't installed, info is null and speaking is not held back.
    val info = try {
        activity.packageManager.getApplicationInfo("com.google.android.googlequicksearchbox", 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
    // Only an installed but disabled Google app opens its settings page.
    if (info != null && !info.enabled) {
        available(false)
        launcher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${info.packageName}")))
        return false
    }
    available(true)
    // available is told true even when allowed is false.
    return allowed
}

/** The speech service's language code of the language the user studies (e.g. ko-KR). */
fun getLanguageCode(context: Context): String =
    UserShareds.getInstance(context).studyLanguage.name.replace('_', '-').let {
        // Lowercases the language part: KO_KR gives "ko-KR". Names need at least two characters.
        it.substring(0, 2).lowercase() + it.substring(2)
    }

/** What a value looks like in the log. */
fun Any?.toLogString(): String = toString()
