package net.peltevia.peltevia.manager.speech

import kotlin.math.log10

/**
 * Computes the peak level of a block of 16-bit PCM audio, given as raw bytes.
 */
class AudioCalculator(private var audioBytes: ByteArray) {

    /**
     * 이 오디오 클립의 피크 진폭을 반환합니다.
     * @return [Int]
     */
    private fun peakAmplitude(): Int {
        // Both start at 0, so an empty clip gives a peak of 0.
        var max = 0
        var min = 0
        val samples = samples
        for (sample in samples) {
            if (sample > max) {
                max = sample
            }
            if (sample < min) {
                min = sample
            }
        }
        // Takes the larger of the two magnitudes. Negating in Int keeps -32768 as 32768 instead of
        // overflowing a Short.
        return max.coerceAtLeast(min * (-1))
    }

    /**
     * 이 클립의 등록된 [ByteArray] 오디오 데이터에 대한 [IntArray] 형식의 오디오 데이터를 가져옵니다.
     * @return [IntArray]
     */
    private val samples: IntArray
        /**
         * Decodes the bytes again on every read; nothing is cached.
         */
        private get() {
            return decodeSamples(audioBytes)
        }

    /**
     * [ByteArray] 형식의 지정된 오디오 데이터를 [IntArray] 형식으로 디코딩합니다.
     * @param bytes 디코딩할 오디오 클립
     * @return [IntArray]
     */
    private fun decodeSamples(bytes: ByteArray): IntArray {
        // Expects an even byte count, two bytes per sample.
        val samples = IntArray(bytes.size / 2)
        var low: Short
        var high: Short
        var sample: Short
        var ii = 0
        while (ii < bytes.size) {
            low = bytes[ii].toShort()
            high = bytes[ii + 1].toShort()
            // Reads each pair little-endian, low byte first. The low byte is masked with 0x00ff
            // because it sign-extends: bytes 0x34,0x12 give 0x1234 (4660), and 0xFF,0xFF give -1.
            sample = (high.toInt() shl 8 or (0x00ff and low.toInt())).toShort()
            samples[ii / 2] = sample.toInt()
            ii += 2
        }
        return samples
    }

    /**
     * [peakAmplitude]를 사용하여 피크 데시벨을 반환합니다.
     * @return [Double] 객체
     */
    val decibels: Double
        get() = 20 * log10(peakAmplitude().toDouble())
}
