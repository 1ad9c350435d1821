package net.peltevia.peltevia.eventbus

/** A key was spent on a unit (unitSeq): whether it worked. */
data class UseUnlockKey(
    val isSuccess: Boolean,
    val unitSeq: String?
)
