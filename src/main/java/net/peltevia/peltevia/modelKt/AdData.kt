package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The advertised series of a branded content: its header, progress, tags and the ad link. */
data class AdData(
    @Expose @field:SerializedName("image_url") var imageUrl: String? = null,
    @Expose @field:SerializedName("title") var title: String? = null,
    @Expose @field:SerializedName("author") var author: String? = null,
    @Expose @field:SerializedName("episode_count") var episodeCount: Int? = null,
    @Expose @field:SerializedName("current_episode") var currentEpisode: Int? = null,
    @Expose @field:SerializedName("floating_image_url") var floatingImageUrl: String? = null,
    @Expose @field:SerializedName("floating_enabled") var floatingEnabled: Boolean? = null,
    @Expose @field:SerializedName("tags") var tags: ArrayList<String>? = null,
    @Expose @field:SerializedName("link_title") var linkTitle: String? = null,
    @Expose @field:SerializedName("link_url") var linkUrl: String? = null
)
