/*
 * Wraps one nullable Boolean, so isOut may be true, false or null.
 */
package net.peltevia.peltevia.eventbus

data class CurriculumOutEventBus(
    val isOut: Boolean?
)
