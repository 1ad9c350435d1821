/*
 * Holds one user's account and settings record as Gson fills it from JSON, each field mapped to
 * the key named in its @SerializedName. Every field is private and nullable, and the class
 * declares no getter, so outside code can only compare, hash or print the object. A key absent
 * from the JSON leaves its field null.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.peltevia.peltevia.enums.Language

/**
 * Has only the implicit no-argument constructor, so every field starts null until Gson sets it by
 * reflection, which the private modifier does not block.
 */
class UserInfoData {
    @SerializedName("seq") @Expose
    private var seq: String? = null
    @SerializedName("email") @Expose
    private var email: String? = null
    @SerializedName("username") @Expose
    private var username: String? = null
    @SerializedName("birth") @Expose
    private var birth:String? = null
    @SerializedName("gender") @Expose
    private var gender: String? = null

    @SerializedName("lang") @Expose
    private var lang: Language? = null

    @SerializedName("sns_type") @Expose
    private var sns_type: String? = null
    @SerializedName("email_confirm") @Expose
    private var email_confirm: Int? = null
    @SerializedName("email_unsub") @Expose
    private var email_unsub: Int? = null
    @SerializedName("isguest") @Expose
    private var isguest: Boolean? = null
    @SerializedName("servicedt") @Expose
    private var servicedt: String? = null
    @SerializedName("serviceday") @Expose
    private var serviceday: Int? = null

    @SerializedName("coupon_code") @Expose
    private var couponCode: String? = null

    @SerializedName("subtitles") @Expose
    private var subtitles: SubTitles? = null

    @SerializedName("abTypeAdPush") @Expose
    private var abTypeAdPush: String? = null

    @SerializedName("adCount") @Expose
    private var adCount: Int? = null

    /**
     * Two records are equal only when all sixteen fields match, each compared with its own equals,
     * and two nulls count as a match. A record that differs from another only in adCount is
     * therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfoData) return false

        if (seq != other.seq) return false
        if (email != other.email) return false
        if (username != other.username) return false
        if (birth != other.birth) return false
        if (gender != other.gender) return false
        if (lang != other.lang) return false
        if (sns_type != other.sns_type) return false
        if (email_confirm != other.email_confirm) return false
        if (email_unsub != other.email_unsub) return false
        if (isguest != other.isguest) return false
        if (servicedt != other.servicedt) return false
        if (serviceday != other.serviceday) return false
        if (couponCode != other.couponCode) return false
        if (subtitles != other.subtitles) return false
        if (abTypeAdPush != other.abTypeAdPush) return false
        if (adCount != other.adCount) return false

        return true
    }

    /**
     * Folds the same sixteen fields, in the same order as equals, by multiplying by 31 before each
     * add and counting null as 0, so equal records hash alike. With only adCount = 5 set, the
     * result is 5, and larger sums wrap around Int.
     */
    override fun hashCode(): Int {
        var result = seq?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + (birth?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (lang?.hashCode() ?: 0)
        result = 31 * result + (sns_type?.hashCode() ?: 0)
        result = 31 * result + (email_confirm?.hashCode() ?: 0)
        result = 31 * result + (email_unsub?.hashCode() ?: 0)
        result = 31 * result + (isguest?.hashCode() ?: 0)
        result = 31 * result + (servicedt?.hashCode() ?: 0)
        result = 31 * result + (serviceday?.hashCode() ?: 0)
        result = 31 * result + (couponCode?.hashCode() ?: 0)
        result = 31 * result + (subtitles?.hashCode() ?: 0)
        result = 31 * result + (abTypeAdPush?.hashCode() ?: 0)
        result = 31 * result + (adCount?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including email, username and birth, under its Kotlin name rather than
     * its JSON key, for example sns_type and couponCode.
     */
    override fun toString(): String {
        return "UserInfoData(seq=$seq, email=$email, username=$username, birth=$birth, gender=$gender, lang=$lang, sns_type=$sns_type, email_confirm=$email_confirm, email_unsub=$email_unsub, isguest=$isguest, servicedt=$servicedt, serviceday=$serviceday, couponCode=$couponCode, subtitles=$subtitles, abTypeAdPush=$abTypeAdPush, adCount=$adCount)"
    }

}
