package net.peltevia.peltevia.modelKt

/** A word the speech engine matches: shown as text, found when one of its answers is heard. */
data class PracticeWord(
    var text: String? = null,
    var answers: ArrayList<String>? = null,
    var order: Int = 0,
)
