package net.peltevia.peltevia.enums

/**
 * The server's answer to whether this app version must be updated before use.
 */
enum class ForceUpdate {
    /**
     * REQUIRED blocks use until the app is updated; NONE lets it run.
     */
    REQUIRED, NONE
}
