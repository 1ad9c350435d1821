package net.peltevia.peltevia.modelKt

/**
 * One card or exercise of the new vocabulary screen: the word it asks for, its place in the
 * content and the answer the learner gave (null until answered).
 */
class NewVocabWrapper(
    val sortOrder: Int?,
    val word: ExerciseWordList,
) {
    var selectedAnswer: String? = null

    /**
     * Never returns null despite the nullable type. Each call builds a new Content from the word's
     * current fields.
     */
    fun getContent(): Content? = Content(word.wordTitle, word.romanization)

    /** What the learner is asked to say: the word's written form and its reading. */
    class Content(private val text: String?, private val reading: String?) {
        fun getText(): String? = text
        fun getReading(): String? = reading
    }
}
