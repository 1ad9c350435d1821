/*
 * Carries four Gson-mapped values under the JSON keys forceUpdateLevel, isforce, ispopup and
 * message, and each stays null when its key is absent. The class declares no accessors; equals,
 * hashCode and toString read all four fields.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LegacyData(
    @SerializedName("forceUpdateLevel")
    @Expose
    private var forceUpdateLevel: String? = null,

    @SerializedName("isforce")
    @Expose
    private var isforce: Boolean? = null,

    @SerializedName("ispopup")
    @Expose
    private val ispopup: Boolean? = null,

    @SerializedName("message")
    @Expose
    private var message: InitMessage? = null
) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o::class.java) return false
        val that = o as LegacyData
        if (if (forceUpdateLevel != null) forceUpdateLevel != that.forceUpdateLevel else that.forceUpdateLevel != null) return false
        if (if (isforce != null) isforce != that.isforce else that.isforce != null) return false
        if (if (ispopup != null) ispopup != that.ispopup else that.ispopup != null) return false
        // The message check delegates to InitMessage's own equals. Each Boolean? field has three
        // states, so null matches only null.
        return if (message != null) message == that.message else that.message == null
    }

    override fun hashCode(): Int {
        var result = if (forceUpdateLevel != null) forceUpdateLevel.hashCode() else 0
        result = 31 * result + if (isforce != null) isforce.hashCode() else 0
        result = 31 * result + if (ispopup != null) ispopup.hashCode() else 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LegacyData(" +
                "forceUpdateLevel=" + forceUpdateLevel +
                ", isforce=" + isforce +
                ", ispopup=" + ispopup +
                ", message=" + message +
                ')'
    }
}
