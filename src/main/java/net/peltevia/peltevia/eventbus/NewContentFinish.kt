/*
 * Seven nullable fields with no defaults, so every constructor call must pass all seven: a
 * StudyType, an id, three indexes, a score and a flag.
 */
package net.peltevia.peltevia.eventbus

import net.peltevia.peltevia.enums.StudyType

data class NewContentFinish(
    val type: StudyType?,
    val id: Long?,
    val unitIndex: Int?,
    val subjectIndex: Int?,
    val contentIndex: Int?,
    val score: Int?,
    val isPotion: Boolean?
)
