package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @Expose @SerializedName("category_list") var categoryList: ArrayList<CommunityCategory>? = null,
)
