package net.peltevia.peltevia.enums

/** How a unit is opened: free for everyone, or with a key. */
enum class OpenType {
    FREE, OPEN_KEY
}
