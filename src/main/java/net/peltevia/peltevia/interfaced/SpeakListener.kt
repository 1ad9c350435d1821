package net.peltevia.peltevia.interfaced

/**
 * What SpeakManager reports while it listens: the screens override what they use.
 * level is 0..5 (an index of Constants.voiceScales); resultText is the recognized text with the
 * expected words put in place, realResultText what was heard.
 */
interface SpeakListener {
    /**
     * Empty defaults let a screen override only the callbacks it uses; the rest are ignored.
     */
    fun onReadyForSpeech() {}
    fun onRmsChanged(level: Int?, rmsDB: Float?) {}
    fun onPartialResult(resultText: String?) {}
    fun onResult(resultText: String?, resultScore: Int?, realResultText: String?) {}
    fun onEndOfSpeech() {}
    fun onSpeakFail() {}
}
