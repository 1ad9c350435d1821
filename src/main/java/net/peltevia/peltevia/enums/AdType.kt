package net.peltevia.peltevia.enums

/** The kinds of full-screen ad AdShowManager preloads and shows. */
enum class AdType {
    /**
     * Adding a kind breaks every exhaustive when over AdType until it is handled.
     */
    INTERSTITIAL,
    REWARD
}
