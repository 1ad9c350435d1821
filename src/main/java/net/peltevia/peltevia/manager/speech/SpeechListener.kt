/*
 * Callbacks for speech recognition: start, interim or final text with indexes, completion with a
 * score, and errors.
 */
package net.peltevia.peltevia.manager.speech

interface SpeechListener {
    fun onSpeechStarted()
    fun onResult(recognizedText : String, indexes : ArrayList<Int>, isFinish: Boolean)
    fun onFinished(recognizedText : String, isComplete : Boolean, score: Int)
    fun onError(msg: String?)
}
