/*
 * Pairs a nullable user sequence string with a required, non-null follow flag.
 */
package net.peltevia.peltevia.eventbus

data class FollowEventBus(
    val userSeq : String?,
    val isFollow :Boolean
)
