/*
 * Immutable holder of one optional string that defaults to null, so ChangeLabel() is a valid call.
 */
package net.peltevia.peltevia.eventbus

data class ChangeLabel (
    val label : String? = null
)
