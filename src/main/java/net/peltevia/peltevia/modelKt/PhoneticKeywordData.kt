/*
 * Holds a keyword, its phonetic text, and a map from string keys to CustomArrayList of strings,
 * all parsed by Gson.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.peltevia.peltevia.util.CustomArrayList

data class PhoneticKeywordData(
    @SerializedName("keyword")
    @Expose
    var keyword: String? = null,

    @SerializedName("phonetic")
    @Expose
    var phonetic: String? = null,

    @SerializedName("list")
    @Expose
    var list: HashMap<String, CustomArrayList<String>>? = null
)
