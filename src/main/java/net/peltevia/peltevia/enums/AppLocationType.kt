package net.peltevia.peltevia.enums

/** Where in the app a full-screen ad is asked for (AdManager). */
enum class AppLocationType {
    /**
     * Adding a location breaks exhaustive when expressions until it is handled.
     */
    CURRICULUM_PLAY,
    STORY_PLAY,
}
