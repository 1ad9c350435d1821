/*
 * Event pairing a nullable EventButton with an update flag defaulting to true.
 */
package net.peltevia.peltevia.eventbus

import net.peltevia.peltevia.modelKt.EventButton

data class EventPopupClickBus(
    val data: EventButton?,
    val isUpdate: Boolean = true
)
