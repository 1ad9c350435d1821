package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A notice, an FAQ entry or a terms page: its text is HTML shown in a WebView on its page. */
data class NoticeData(
    @Expose @field:SerializedName("notice_seq") var noticeSeq: String? = null,
    @Expose @field:SerializedName("category") var category: String? = null,
    @Expose @field:SerializedName("category_name") var categoryName: String? = null,
    @Expose @field:SerializedName("title") var title: String? = null,
    @Expose @field:SerializedName("subtitle") var subtitle: String? = null,
    @Expose @field:SerializedName("content") var content: String? = null,
    @Expose @field:SerializedName("date") var date: String? = null,
)
