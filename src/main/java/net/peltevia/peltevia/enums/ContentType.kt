package net.peltevia.peltevia.enums

/** The kind of content a log or request is about. */
enum class ContentType {
    /**
     * CYOA and CHOOSE_YOUR_OWN_ADVENTURE are distinct constants and never compare equal.
     */
    LESSON, CONVERSATION, CURRICULUM, CHAPTER, BRAND, CYOA, CHOOSE_YOUR_OWN_ADVENTURE
}
