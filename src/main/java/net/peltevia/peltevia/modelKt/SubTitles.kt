/*
 * Holds three Gson-mapped subtitle display flags, korean, local and romanization, each defaulting
 * to false, with hand-written value equality, hash and string form.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubTitles {

    @Expose
    @SerializedName("korean")
    private var korean: Boolean = false

    @Expose
    @SerializedName("local")
    private var local: Boolean = false

    @Expose
    @SerializedName("romanization")
    private var romanization: Boolean = false

    /**
     * Equal only when all three flags match; the identity check returns early for the same
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubTitles) return false

        if (korean != other.korean) return false
        if (local != other.local) return false
        return romanization == other.romanization
    }

    /**
     * Folds the flags in the same order equals compares them, with multiplier 31, so objects equal
     * under equals hash alike.
     */
    override fun hashCode(): Int {
        var result = korean.hashCode()
        result = 31 * result + local.hashCode()
        result = 31 * result + romanization.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubTitles(korean=$korean, local=$local, romanization=$romanization)"
    }

}
