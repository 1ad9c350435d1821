/*
 * Adapts a no-argument callback to take a MediaPlayer, ignoring the player and just running the
 * callback.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.media.MediaPlayer

internal class NewVocabActivityStartAudio2(
    private val callback: () -> Unit
) : (MediaPlayer) -> Unit {
    override fun invoke(mediaPlayer: MediaPlayer) {
        callback.invoke()
    }
}
