/*
 * Holds one content item parsed by Gson: identifiers, titles, a thumbnail and two video URLs, an
 * intro object, the record sequence, subtitle collections, and unit and feedback fields. Subtitles
 * arrive as a map from a string key to a CustomArrayList of SubTitleNoneData. A separate list of
 * SubTitleUserData arrives under subtitles_user. Every field is nullable and has a default, so
 * absent keys leave null, 0 or false.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.HashMap
import net.peltevia.peltevia.util.CustomArrayList

/**
 * Numeric and boolean fields default to 0 or false rather than null, but an explicit JSON null
 * still overwrites them with null. Readers must therefore null-check followingAd, enabled,
 * unit_index and feedbackSubmit.
 */
data class ConvContentData(
    @field:Expose
    @field:SerializedName("seq")
    var seq: String? = null,
    // 컨텐츠 제목
    @field:Expose
    @field:SerializedName("title")
    var title: String? = null,
    // 컨텐츠 제목(한국어)
    @field:Expose
    @field:SerializedName("title_kr")
    var title_kr: String? = null,
    // 썸네일 주소
    @field:Expose
    @field:SerializedName("image")
    var image: String? = null,
    // 비디오 sd 주소
    @field:Expose
    @field:SerializedName("movie_st_url")
    var movie_st_url: String? = null,
    //비디오 low 주소
    @field:Expose
    @field:SerializedName("movie_low_url")
    var movie_low_url: String? = null,
    // 인트로 데이터
    @field:Expose
    @field:SerializedName("intro")
    var intro: ConvIntroData? = null,
    // 기록 시퀀스
    @field:Expose
    @field:SerializedName("seq_record")
    var seq_record: String? = null,
    // 서브 타이틀
    @field:Expose
    @field:SerializedName("subtitles")
    var subtitles: HashMap<String, CustomArrayList<SubTitleNoneData>>? = null,
    // 서브 타이틀 2
    @field:Expose
    @field:SerializedName("subtitles_user")
    var subtitles_user: CustomArrayList<SubTitleUserData>? = null,

    // 다음 광고
    @field:Expose
    @field:SerializedName("following_ad")
    var followingAd: Int? = 0,

    // 활성화 여부
    @field:Expose
    @field:SerializedName("enabled")
    var enabled: Boolean? = false,

    // 유닛 제목
    @field:Expose
    @field:SerializedName("unit_title")
    var unit_title: String?= null,

    // 유닛 순서
    @field:Expose
    @field:SerializedName("unit_index")
    var unit_index: Int? = 0,

    // 피드백 제출 여부
    @field:Expose
    @field:SerializedName("feedbackSubmit")
    var feedbackSubmit: Boolean? = false
)
