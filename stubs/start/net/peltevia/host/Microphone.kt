/*
 * The host's microphone (what the phone's is): Robolectric's AudioRecord reads a soft tone, as fast
 * as a real microphone delivers sound (16-bit samples, in real time).
 */
package net.peltevia.host

import kotlin.math.sin
import org.robolectric.shadows.ShadowAudioRecord

object Microphone {
    fun install() {
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            private var sample = 0L

            // isBlocking is ignored, so a non-blocking read still sleeps, whereas AudioRecord
            // would return at once with what it has.
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                Thread.sleep(sizeInBytes / 32L)
                for (i in 0 until sizeInBytes / 2) {
                    val value = (3000 * sin(2 * Math.PI * 220 * sample++ / 16000)).toInt()
                    audioData[offsetInBytes + 2 * i] = value.toByte()
                    audioData[offsetInBytes + 2 * i + 1] = (value shr 8).toByte()
                }
                return sizeInBytes
            }
        })
    }
}
