package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/*
  * 클래스 : CurriculumData
  * */
data class CurriculumData(
    @SerializedName("unitList")
    @Expose
    private var unitList: ArrayList<CurriculumUnit>? = null,

    @SerializedName("unitInfo")
    @Expose
    private var unitInfo: CurriculumUnitInfo? = null

)
