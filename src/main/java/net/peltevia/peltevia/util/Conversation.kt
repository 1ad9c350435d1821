package net.peltevia.peltevia.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.Layout
import android.text.StaticLayout
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.activity.result.ActivityResultLauncher
import java.util.Locale
import net.peltevia.peltevia.PelteviaApplication
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityExpressionsBinding
import net.peltevia.peltevia.enums.PaymentInner
import net.peltevia.peltevia.modelKt.CYASubtitle
import net.peltevia.peltevia.modelKt.PhoneticsData
import net.peltevia.peltevia.view.dialog.AlertDialog
import net.peltevia.peltevia.view.dialog.fragment.KeyDialog

// Helpers of the conversation, adventure, review and expressions screens.

/** A video time "mm:ss:SSS" (or "hh:mm:ss:SSS") in milliseconds; none is 0. */
fun String?.toMillis(): Long {
    // Parts that aren't numbers are dropped, and null text gives 0.
    val parts = this?.split(":")?.mapNotNull { it.trim().toLongOrNull() } ?: return 0L
    if (parts.isEmpty()) return 0L
    // The last part is milliseconds and earlier parts are base 60: "01:02:500" gives
    // (1*60+2)*1000+500 = 62500.
    return parts.dropLast(1).fold(0L) { total, part -> total * 60 + part } * 1000 + parts.last()
}

/** The text broken into lines as it fits width pixels in the given view's font. */
fun String.fitToWidth(textView: TextView, width: Float): String {
    // StaticLayout needs a positive width, so a width of zero or less leaves the text as it is.
    if (width <= 0f) return this
    val layout = StaticLayout.Builder.obtain(this, 0, length, textView.paint, width.toInt())
        .setAlignment(Layout.Alignment.ALIGN_NORMAL).build()
    return (0 until layout.lineCount).joinToString("\n") {
        // Line ends keep their break or trailing spaces, so they are trimmed before joining with
        // "\n" to avoid blank lines.
        substring(layout.getLineStart(it), layout.getLineEnd(it)).trimEnd('\n', ' ')
    }
}

/**
 * Whether speaking may go on as far as the sound goes. With the media volume off, the sound
 * settings are opened through the launcher and speaking waits (false); checked false means they
 * are open already, and speaking waits for the launcher's result.
 */
fun Context.checkSoundVolume(
    launcher: ActivityResultLauncher<Intent>,
    checked: Boolean,
    available: (Boolean) -> Unit
): Boolean {
    // Returns false without calling available.
    if (!checked) return false
    val audio = getSystemService(Context.AUDIO_SERVICE) as? android.media.AudioManager
    // A missing audio manager counts as sound being available.
    if (audio != null && audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC) == 0) {
        available(false)
        launcher.launch(Intent(Settings.ACTION_SOUND_SETTINGS))
        return false
    }
    available(true)
    return true
}

/** "5 lines to say": an adventure's count of turns. */
fun formatSummaryText(context: Context, count: Int?): String =
    String.format(Locale.US, context.getString(R.string.cya_total), count ?: 0)

/** The words of an adventure turn's answers, for the speech engine to listen for. */
fun List<CYASubtitle>.answerWords(): ArrayList<PhoneticsData> = ArrayList(
    flatMap { line -> line.passConditionsGroups.orEmpty().flatMap { it.passConditions.orEmpty() } }
        .mapNotNull { it.keyword?.word }.distinct().map { PhoneticsData(word = it) }
)

/**
 * The answer heard (the line and the answer of it) in what the learner said: the first answer all
 * of whose words were heard, spaces aside; null when none was.
 */
fun List<CYASubtitle>.answerHeard(heard: String?): Pair<Int, Int>? {
    // Spaces are removed from both sides, so "good morning" matches "goodmorning".
    val said = heard?.replace(" ", "") ?: return null
    forEachIndexed { index, line ->
        line.passConditionsGroups?.forEachIndexed { child, group ->
            val words = group.passConditions.orEmpty().mapNotNull { it.keyword?.word?.replace(" ", "") }
            // Groups with no words never match. The first group heard wins, by line and then group
            // order. Contains matches any substring, so a word inside a longer one counts.
            if (words.isNotEmpty() && words.all { said.contains(it) }) return index to child
        }
    }
    return null
}

/** An enum extra, or null when the extra is absent or not one of the enum's values. */
fun <T : Enum<T>> Intent.getEnumExtra(key: String, type: Class<T>): T? {
    val value = getSerializableExtra(key) ?: return null
    // The extra may be the enum value itself or its name as a String.
    return type.enumConstants?.firstOrNull { it == value || it.name == value }
}

/** The expressions screen's key counter: the keys left, none for a premium user. */
fun bindKeyCount(keyCount: ActivityExpressionsBinding.KeyCount, application: PelteviaApplication?, userShareds: UserShareds?) {
    // Shows 0 when there is no application.
    keyCount.count.text = (application?.keys ?: 0).toString()
    // Without user settings, the counter is shown.
    keyCount.root.visibility = if (userShareds?.isPremium == true) View.GONE else View.VISIBLE
}

/** Shows or hides the screen's key counter. */
fun setKeyCountVisibility(activity: Activity, visibility: Int) {
    // A screen without the counter is left as it is.
    activity.findViewById<View>(R.id.expressions_key_count)?.visibility = visibility
}

/** Asks whether to spend a key (the keys left, and what the unit costs); agreeing calls callbackAgree. */
fun showConfirmDialog(activity: Activity, keys: Int, title: String, key: String, callbackAgree: () -> Unit, viewContainer: View) {
    // Showing a dialog on a finishing activity can throw, so nothing is shown.
    if (activity.isFinishing) return
    val dialog = AlertDialog(activity)
    // Locale.US keeps the key count in ASCII digits whatever the device language.
    val message = key + "\n" + String.format(Locale.US, activity.getString(R.string.expressions_keys_left), keys)
    dialog.setData(title, message, activity.getString(R.string.key_dialog_confirm), activity.getString(R.string.cancel), {
        // The dialog is dismissed before the callback runs, so the callback may open another
        // screen or dialog.
        dialog.dismiss()
        callbackAgree()
    }, { dialog.dismiss() })
    dialog.show()
}

/** The keys popup: how keys unlock chapters; its button leads to the payment page (isShowAd: keys left to use). */
fun showKeyPopup(activity: FragmentActivity, isNeedShowKeyCount: Boolean, isShowAd: Boolean) {
    // isUnlock is the opposite of isShowAd.
    KeyDialog(isUnlock = !isShowAd).apply {
        onConfirm = { activity.openPaymentPage(PaymentInner.UNLOCK_KEY_POPUP) }
    }.show(activity.supportFragmentManager, "key")
}
