/*
 * Kinds of widget event reported in a WidgetEventRequest.
 */
package net.peltevia.peltevia.request

enum class WidgetEvent {
    CREATE,
    CLICK,
    DELETE
}
