package net.peltevia.peltevia.modelKt

/** Posted when a lesson or conversation closes; open content screens finish on isFinish. */
data class ConversationBus(val isFinish: Boolean)
