package net.peltevia.peltevia.enums

/** Where a unit list comes from: a branded (sponsored) story. */
enum class CurationContentType {
    /**
     * This is the sole constant, so an exhaustive when needs only this branch.
     */
    BRAND
}
