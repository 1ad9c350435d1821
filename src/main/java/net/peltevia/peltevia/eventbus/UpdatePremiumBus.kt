package net.peltevia.peltevia.eventbus

/** Posted when the user's premium state has changed, so screens reload what it locks. */
class UpdatePremiumBus
