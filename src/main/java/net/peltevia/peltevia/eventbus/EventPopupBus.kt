/*
 * Event payload holding only a mutable update flag, true by default.
 */
package net.peltevia.peltevia.eventbus

data class EventPopupBus(
    var isUpdate: Boolean = true
)
