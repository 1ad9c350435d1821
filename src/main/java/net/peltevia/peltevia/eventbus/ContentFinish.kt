/*
 * Six nullable fields that all default to null, so callers set only what they need by named
 * argument, for example ContentFinish(score = 80).
 */
package net.peltevia.peltevia.eventbus

data class ContentFinish(
    val type: String? = null,
    val seq : String? = null,
    val contentId: Long? = null,
    val chapSeq :String? = null,
    val resultGrade: String? = null,
    val score : Int? = null
)
