package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Same "item"/"list" shape as PelteviaData, but as a data class it adds value equality and copy.
 */
data class PelteviaDatas  <I, T>(
    @Expose
    @SerializedName("item")
    var item: I? = null,
    @Expose
    @SerializedName("list")
    var list: ArrayList<T>? = null
)
