package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Generic wrapper for a payload with one "item" object and a "list" array; both stay null when
 * absent.
 */
class PelteviaData<I, L> {
    @Expose
    @SerializedName("item")
    var item: I? = null

    /**
     * Gson fills this through reflection on the declared type, so L resolves only when parsed with
     * a full TypeToken.
     */
    @Expose
    @SerializedName("list")
    var list: ArrayList<L>? = null
}
