package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The categories of one kind (FAQ, feedback, posts). */
class CategoryListResponse(
    @Expose @field:SerializedName("category_list") val categoryList: ArrayList<CommunityCategory>? = null
) : BaseResponse()
