/*
 * Holds a single optional value of any type, null by default, so EmptyEventBus() alone is enough.
 */
package net.peltevia.peltevia.eventbus

data class EmptyEventBus(
    val empty : Any? = null
)
