package net.peltevia.peltevia.enums

/** The order of the review lists. */
enum class ReviewSort {
    /**
     * The backend gets this by name, so renaming a constant changes the request.
     */
    NEWEST, OLDEST
}
