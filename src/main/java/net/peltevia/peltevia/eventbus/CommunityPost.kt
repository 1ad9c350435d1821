/*
 * Carries a nullable CommunityCategory next to a separate nullable code string; both are required
 * constructor arguments.
 */
package net.peltevia.peltevia.eventbus

import net.peltevia.peltevia.modelKt.CommunityCategory

data class CommunityPost(
    val category: CommunityCategory?,
    val categoryCode: String?
)
