/*
 * Its one field is a var, so it can change after construction, which also changes the results of
 * equals and hashCode.
 */
package net.peltevia.peltevia.eventbus

data class KeyUpdateBus(
    var isFinish : Boolean? = null
)
