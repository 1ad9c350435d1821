package net.peltevia.peltevia.enums

/** What a key unlocks, as the backend names it. */
enum class KeyContentType {
    /**
     * Constant names follow the backend's naming; keep their spelling as it is.
     */
    CURRICULUM, CYOA, CHAPTER
}
