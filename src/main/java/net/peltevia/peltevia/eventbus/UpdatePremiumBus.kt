/*
 * Wraps one nullable Boolean with no default, so the value must always be passed explicitly.
 */
package net.peltevia.peltevia.eventbus

data class UpdatePremiumBus(
    val isFinish: Boolean?
)
