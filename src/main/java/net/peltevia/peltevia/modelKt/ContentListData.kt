/*
 * One content list entry: seq, titles, image, movie_time, score and complete map from JSON. Index
 * and type carry no @Expose, so a Gson built to require @Expose skips them. All parameters have
 * defaults, so Gson's no-arg construction leaves index 0 and type "less".
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContentListData(
    @field:Expose
    @field:SerializedName("seq")
    val seq: String? = null,
    @field:Expose
    @field:SerializedName("title")
    val title: String? = null,
    @field:Expose
    @field:SerializedName("title_local")
    val title_local: String? = null,
    @field:Expose
    @field:SerializedName("image")
    val image: String? = null,
    @field:Expose
    @field:SerializedName("movie_time")
    val movie_time: String? = null,
    @field:Expose
    @field:SerializedName("score")
    val score: Int? = 0,
    @field:Expose
    @field:SerializedName("complete")
    var complete: Int? = 0,

    // 선택된 row 인덱스
    var index: Int = 0,

    // 섹션 카드 타입 인지 아닌지 (기본 less)
    var type: String = "less"
)
