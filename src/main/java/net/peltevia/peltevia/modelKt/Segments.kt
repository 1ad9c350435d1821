package net.peltevia.peltevia.modelKt

/** A sentence the speech engine listens for, as its words. */
data class Segments(var words: ArrayList<PracticeWord>? = null)
