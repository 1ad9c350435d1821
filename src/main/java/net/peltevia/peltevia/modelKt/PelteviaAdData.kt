/*
 * Holds one ad record that Gson reads from JSON, using the key in each @SerializedName. Only id
 * and videoUrl are public; they are renamed from "seq" and "stream_url".
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys missing from
 * the JSON stay null. Being Serializable, the whole record can go through Java serialization.
 */
data class PelteviaAdData (
    @Expose
    @SerializedName("seq")
    var id: String? = null,
    @Expose
    @SerializedName("title")
    private var title: String? = null,
    @Expose
    @SerializedName("image_url")
    private var image_url : String? = null,
    @Expose
    @SerializedName("stream_url")
    var videoUrl: String? = null,
    @Expose
    @SerializedName("link_url")
    private var link_url: String? = null,
    @Expose
    @SerializedName("link_title")
    private var link_title: String? = null,
    @Expose
    @SerializedName("button_text")
    private var button_text: String? = null,
    @Expose
    @SerializedName("button_color")
    private var button_color: String? = null,
    @Expose
    @SerializedName("description")
    private var description: String? = null,
    @Expose
    @SerializedName("period")
    private var period: Int? = null,
    @Expose
    @SerializedName("complete_time")
    private var complete_time: Int? = null
) : Serializable {
}
