package net.peltevia.peltevia.modelKt

import net.peltevia.peltevia.enums.StudyLanguage

/*
 * 클래스 : CoursesData
 * 설명 : 과정 클래스
 * */
data class CoursesData(
    val icon: String?,
    val name: String?,
    var isCheck: Boolean,
    val enum: StudyLanguage?
)
