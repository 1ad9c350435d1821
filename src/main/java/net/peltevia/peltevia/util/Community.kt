package net.peltevia.peltevia.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.Serializable
import net.peltevia.peltevia.R
import net.peltevia.peltevia.modelKt.CommunityCategory
import net.peltevia.peltevia.request.SubmitCommentMention
import net.peltevia.peltevia.view.activities.UserInfoActivity

// Helpers of the community and friends screens.

fun showToast(context: Context, message: String) {
    // The short duration suits one-line messages.
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** A string resource in the language of the binding's views. */
fun ViewBinding.getString(res: Int): String = root.context.getString(res)

/**
 * Scrolls vertically only; the horizontal offset is always 0.
 */
fun RecyclerView.smoothVScrollBy(y: Int) = smoothScrollBy(0, y)

/** A comment as written to the backend ("@{name}" for a mention) as it reads ("@name"). */
fun String?.toShareText(): String = this?.replace(Regex("@\\{([^}]*)\\}"), "@$1") ?: ""

/** Shows a comment with its mentions written out and coloured. */
fun TextView.setMentionText(content: String?, mentions: List<SubmitCommentMention>) {
    // Mentions are rewritten from "@{name}" to "@name" before spans are placed, so the indexes
    // found below match the text that is shown.
    val text = SpannableStringBuilder(content.toShareText())
    for (mention in mentions) {
        val name = "@${mention.name}"
        // Matching is by text, so every occurrence of "@name" is coloured, including one at the
        // start of a longer name.
        var start = text.indexOf(name)
        while (start >= 0) {
            // A new span is made for each match, because setting one span object again moves it
            // instead of adding a second range.
            text.setSpan(ForegroundColorSpan(context.getColorCompat(R.color.mention_color)), start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Searching resumes after the match, so each occurrence is coloured once and the loop
            // ends.
            start = text.indexOf(name, start + name.length)
        }
    }
    setText(text)
}

/** Shows a post's category, or nothing when it has none. */
fun TextView.setCategory(category: CommunityCategory?) {
    text = category?.name
    // A null or empty name hides the view and leaves no gap.
    visibility = if (category?.name.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** Opens the profile of the user userSeq. */
fun Context.openProfile(userSeq: Long?) {
    // The id is sent as a String under the key held in R.string.user_id. A null userSeq puts a
    // null extra.
    startActivity(Intent(this, UserInfoActivity::class.java).putExtra(getString(R.string.user_id), userSeq?.toString()))
}

/** A tab title, in its selected or unselected colour. */
fun createTabTextView(context: Context, text: String, sizeSp: Float, selected: Boolean, selectedColor: Int, color: Int): TextView =
    TextView(context).apply {
        this.text = text
        // Sp units make the size follow the user's font-size setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        // Both colour arguments are colour resource ids, and they are resolved here.
        setTextColor(context.getColorCompat(if (selected) selectedColor else color))
        gravity = android.view.Gravity.CENTER
    }

fun NotificationManagerCompat.isNotificationEnabled(): Boolean = areNotificationsEnabled()

/** The inbox line of a notice: what happened (type, code) and who did it (extra). */
fun buildNotificationText(context: Context, type: String?, code: Int?, extra: String?): String = when (type) {
    "comment" -> context.getString(R.string.notification_comment, extra)
    "reply" -> context.getString(R.string.notification_reply, extra)
    "like" -> context.getString(R.string.notification_like, extra)
    "report" -> context.getString(if (code == 5) R.string.notification_report_hidden else R.string.notification_report)
    else -> context.getString(R.string.notification_other)
}

/**
 * From API 33 the typed getter is used. Older versions cast, and an extra of the wrong type gives
 * null.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Serializable> Intent.getSerializableExtraCompat(key: String, type: Class<T>): T? =
    if (android.os.Build.VERSION.SDK_INT >= 33) getSerializableExtra(key, type) else getSerializableExtra(key) as? T

/** The view's top, measured from the top of the binding's root. */
fun ViewBinding.getViewTopOffset(view: View): Int {
    // Adds each ancestor's top until root, whose own top is not added. For example, a view at 10
    // inside a parent at 40 gives 50. If root is not an ancestor, the sum runs to the top of the
    // hierarchy.
    var top = 0
    var current: View? = view
    while (current != null && current !== root) {
        top += current.top
        current = current.parent as? View
    }
    return top
}

/**
 * The decor view's height is 0 before the first layout, so the display height stands in until
 * then.
 */
fun Activity.getWindowHeight(): Int = window.decorView.height.takeIf { it > 0 } ?: resources.displayMetrics.heightPixels

/** Copies a picked picture into the app's post_image folder; its path, or null when it can't be read. */
fun copyImageToFile(context: Context, uri: Uri, index: Int): String? = try {
    // mkdirs does nothing when the folder already exists.
    val dir = File(context.cacheDir, "post_image").apply { mkdirs() }
    // The index keeps the pictures of one post apart. The same index overwrites the earlier copy.
    val file = File(dir, "post_$index.jpg")
    // A provider that returns no stream gives null. Both streams are closed even when copying
    // fails.
    context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        ?.let { file.absolutePath }
} catch (e: Exception) {
    // Any failure (no permission, unreadable uri, full disk) returns null rather than throwing.
    null
}

/** The text of a post with the link that opens it in the app, handed to action. */
fun Activity.shareContent(text: String, imageUrl: String?, communityId: Long?, action: (String?) -> Unit) {
    // The link text comes from a string resource, formatted with communityId.
    action("$text\n${getString(R.string.community_share_link, communityId)}")
}

/** Offers a picture to other apps through the share sheet. */
fun shareImage(activity: Activity, title: String, message: String, uri: Uri) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_STREAM, uri)
        putExtra(Intent.EXTRA_TEXT, message)
        // Lets the receiving app open the content uri, which it can't read without this grant.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    // The chooser asks each time instead of using a remembered default app.
    activity.startActivity(Intent.createChooser(send, title))
}

/** Loads the picture at url into a file of the app that other apps may read; its address to action. */
fun loadImageUri(context: Context, url: String?, action: (Uri) -> Unit) {
    // Without an address, nothing is loaded and action is never called.
    if (url.isNullOrEmpty()) return
    Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Every share writes the same file, so a new picture replaces the previous one.
            val file = File(File(context.cacheDir, "share").apply { mkdirs() }, "share_image.png")
            // PNG is lossless, so the quality value 100 has no effect.
            file.outputStream().use { resource.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The authority must match the FileProvider declared for this package. Otherwise
            // getUriForFile throws.
            action(FileProvider.getUriForFile(context, context.packageName + ".community.fileprovider", file))
        }

        // Nothing to release, because the bitmap is used only inside onResourceReady.
        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}
