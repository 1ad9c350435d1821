package net.peltevia.peltevia.modelKt

import net.peltevia.peltevia.enums.AppLocationType

/** The ad a screen asked AdManager for: where, for which content, and whether one was shown. */
data class GetAdData(
    var location: AppLocationType? = null,
    var seq: String? = null,
    var isShown: Boolean = false,
)
