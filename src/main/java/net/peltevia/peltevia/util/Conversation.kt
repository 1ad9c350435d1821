package net.peltevia.peltevia.util

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.Layout
import android.text.StaticLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher

// Helpers of the conversation, adventure and review screens.

/** A video time "mm:ss:SSS" (or "hh:mm:ss:SSS") in milliseconds; none is 0. */
fun String?.toMillis(): Long {
    val parts = this?.split(":")?.mapNotNull { it.trim().toLongOrNull() } ?: return 0L
    if (parts.isEmpty()) return 0L
    return parts.dropLast(1).fold(0L) { total, part -> total * 60 + part } * 1000 + parts.last()
}

/** The text broken into lines as it fits width pixels in the given view's font. */
fun String.fitToWidth(textView: TextView, width: Float): String {
    if (width <= 0f) return this
    val layout = StaticLayout.Builder.obtain(this, 0, length, textView.paint, width.toInt())
        .setAlignment(Layout.Alignment.ALIGN_NORMAL).build()
    return (0 until layout.lineCount).joinToString("\n") {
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
    if (!checked) return false
    val audio = getSystemService(Context.AUDIO_SERVICE) as? android.media.AudioManager
    if (audio != null && audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC) == 0) {
        available(false)
        launcher.launch(Intent(Settings.ACTION_SOUND_SETTINGS))
        return false
    }
    available(true)
    return true
}
