/*
 * Describes one popup that Gson maps from the keys popup_type, time_in, time_out and list, where
 * list holds LessonSpeakData entries. Two further Int? fields, time_in_num and time_out_num, have
 * no @Expose and default to 0 rather than null. Every parameter has a default, so Kotlin emits a
 * no-argument constructor and those two fields start at 0.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.peltevia.peltevia.util.CustomArrayList

class LessonPopupData(
    @SerializedName("popup_type")
    @Expose
    private var popup_type: String? = null,

    @SerializedName("time_in")
    @Expose
    private var time_in: String? = null,

    @SerializedName("time_out")
    @Expose
    private var time_out: String? = null,

    @SerializedName("list")
    @Expose
    private var list: CustomArrayList<LessonSpeakData>? = null,

    private var time_in_num: Int? = 0,
    private var time_out_num: Int? = 0
) {

    /**
     * Compares all six fields, including the two numeric ones, so popups with the same JSON values
     * but a different time_in_num or time_out_num are unequal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o::class.java) return false
        val that = o as LessonPopupData
        if (if (popup_type != null) popup_type != that.popup_type else that.popup_type != null) return false
        if (if (time_in != null) time_in != that.time_in else that.time_in != null) return false
        if (if (time_out != null) time_out != that.time_out else that.time_out != null) return false
        if (if (list != null) list != that.list else that.list != null) return false
        if (if (time_in_num != null) time_in_num != that.time_in_num else that.time_in_num != null) return false
        return if (time_out_num != null) time_out_num == that.time_out_num else that.time_out_num == null
    }

    /**
     * Hashes the same six fields in the same order. A time_in_num of 0 adds 0 just as a null one
     * does, so the hash cannot tell them apart while equals can.
     */
    override fun hashCode(): Int {
        var result = if (popup_type != null) popup_type.hashCode() else 0
        result = 31 * result + if (time_in != null) time_in.hashCode() else 0
        result = 31 * result + if (time_out != null) time_out.hashCode() else 0
        result = 31 * result + if (list != null) list.hashCode() else 0
        result = 31 * result + if (time_in_num != null) time_in_num.hashCode() else 0
        result = 31 * result + if (time_out_num != null) time_out_num.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "LessonPopupData(" +
                "popup_type=" + popup_type +
                ", time_in=" + time_in +
                ", time_out=" + time_out +
                ", list=" + list +
                ", time_in_num=" + time_in_num +
                ", time_out_num=" + time_out_num +
                ')'
    }
}
