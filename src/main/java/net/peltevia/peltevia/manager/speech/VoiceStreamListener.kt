/*
 * Callbacks for streamed audio: a decibel volume level, and raw buffers with read count and sample
 * rate.
 */
package net.peltevia.peltevia.manager.speech

interface VoiceStreamListener {
    fun onVolumeChanged(dB: Double)
    fun onAudioData(data: ByteArray, read: Int, sampleRate: Int)
}
