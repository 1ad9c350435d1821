/*
 * Pairs a nullable string with a required flag; neither has a default, so both must be passed.
 */
package net.peltevia.peltevia.eventbus

data class ChangeUnitList (
    val unitSeq :String?,
    val isFinish:Boolean
)
