/*
 * Models one lesson item that Gson fills from JSON: text fields, movie URLs, an image, a list of
 * phonetic keywords, a list of LessonPopupData popups, and several Int and Boolean fields. The
 * class has no constructor parameters and every property starts null, so any key missing from the
 * payload stays null after parsing. No accessors are declared; equals, hashCode and toString read
 * the fields and cover all fifteen in one shared order that differs from the declaration order.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.peltevia.peltevia.util.CustomArrayList

class LessonContentData {
    /**
     * Parsed as a CustomArrayList of PhoneticKeywordData, so its equality and hash come from
     * CustomArrayList and that element type.
     */
    @SerializedName("phonetic_keyword")
    @Expose
    private var phonetic_keyword: CustomArrayList<PhoneticKeywordData>? = null

    @SerializedName("movie_time")
    @Expose
    private var movie_time: String? = null

    @SerializedName("phonetic")
    @Expose
    private var phonetic: String? = null

    @SerializedName("title_local")
    @Expose
    private var title_local: String? = null

    @SerializedName("title")
    @Expose
    private var title: String? = null

    /**
     * seq is a String, so equals compares it as text and this class never parses it as a number.
     */
    @SerializedName("seq")
    @Expose
    private var seq: String? = null

    @SerializedName("movie_st_url")
    @Expose
    private var movie_st_url: String? = null

    @SerializedName("movie_low_url")
    @Expose
    private var movie_low_url: String? = null

    @SerializedName("image")
    @Expose
    private var image: String? = null

    @SerializedName("seq_record")
    @Expose
    private var seq_record: String? = null

    /**
     * The Kotlin name followingAd differs from the JSON key following_ad. The property can be
     * renamed freely, but changing the SerializedName value breaks the mapping.
     */
    @SerializedName("following_ad")
    @Expose
    private var followingAd: Int? = null

    @SerializedName("enabled")
    @Expose
    private var enabled: Boolean? = null

    @SerializedName("feedbackSubmit")
    @Expose
    private var feedbackSubmit: Boolean? = null

    /**
     * Each LessonPopupData also carries its unexposed time_in_num and time_out_num, which that
     * class's equals compares.
     */
    @SerializedName("popup")
    @Expose
    private var popup: CustomArrayList<LessonPopupData>? = null

    @SerializedName("complete")
    @Expose
    private var complete: Int? = null

    /**
     * Starts with seq and title, then walks through the rest. A field that is null on one side and
     * set on the other makes the pair unequal. The final feedbackSubmit check returns true only
     * when both sides are null or both hold the same value.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o::class.java) return false
        val that = o as LessonContentData
        if (if (seq != null) seq != that.seq else that.seq != null) return false
        if (if (title != null) title != that.title else that.title != null) return false
        if (if (title_local != null) title_local != that.title_local else that.title_local != null) return false
        if (if (phonetic != null) phonetic != that.phonetic else that.phonetic != null) return false
        if (if (movie_time != null) movie_time != that.movie_time else that.movie_time != null) return false
        if (if (phonetic_keyword != null) phonetic_keyword != that.phonetic_keyword else that.phonetic_keyword != null) return false
        if (if (movie_st_url != null) movie_st_url != that.movie_st_url else that.movie_st_url != null) return false
        if (if (movie_low_url != null) movie_low_url != that.movie_low_url else that.movie_low_url != null) return false
        if (if (seq_record != null) seq_record != that.seq_record else that.seq_record != null) return false
        if (if (image != null) image != that.image else that.image != null) return false
        if (if (popup != null) popup != that.popup else that.popup != null) return false
        if (if (complete != null) complete != that.complete else that.complete != null) return false
        if (if (followingAd != null) followingAd != that.followingAd else that.followingAd != null) return false
        if (if (enabled != null) enabled != that.enabled else that.enabled != null) return false
        return if (feedbackSubmit != null) feedbackSubmit == that.feedbackSubmit else that.feedbackSubmit == null
    }

    /**
     * Uses exactly the field order of equals, so objects that are equal under equals always get
     * the same hash; a null field contributes 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = if (seq != null) seq.hashCode() else 0
        result = 31 * result + if (title != null) title.hashCode() else 0
        result = 31 * result + if (title_local != null) title_local.hashCode() else 0
        result = 31 * result + if (phonetic != null) phonetic.hashCode() else 0
        result = 31 * result + if (movie_time != null) movie_time.hashCode() else 0
        result = 31 * result + if (phonetic_keyword != null) phonetic_keyword.hashCode() else 0
        result = 31 * result + if (movie_st_url != null) movie_st_url.hashCode() else 0
        result = 31 * result + if (movie_low_url != null) movie_low_url.hashCode() else 0
        result = 31 * result + if (seq_record != null) seq_record.hashCode() else 0
        result = 31 * result + if (image != null) image.hashCode() else 0
        result = 31 * result + if (popup != null) popup.hashCode() else 0
        result = 31 * result + if (complete != null) complete.hashCode() else 0
        result = 31 * result + if (followingAd != null) followingAd.hashCode() else 0
        result = 31 * result + if (enabled != null) enabled.hashCode() else 0
        result = 31 * result + if (feedbackSubmit != null) feedbackSubmit.hashCode() else 0
        return result
    }

    /**
     * Renders followingAd under its Kotlin name rather than the JSON key following_ad.
     */
    override fun toString(): String {
        return "LessonContentData(" +
                "seq=" + seq +
                ", title=" + title +
                ", title_local=" + title_local +
                ", phonetic=" + phonetic +
                ", movie_time=" + movie_time +
                ", phonetic_keyword=" + phonetic_keyword +
                ", movie_st_url=" + movie_st_url +
                ", movie_low_url=" + movie_low_url +
                ", seq_record=" + seq_record +
                ", image=" + image +
                ", popup=" + popup +
                ", complete=" + complete +
                ", followingAd=" + followingAd +
                ", enabled=" + enabled +
                ", feedbackSubmit=" + feedbackSubmit +
                ')'
    }
}
