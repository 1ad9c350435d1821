package net.peltevia.peltevia.modelKt
// TEMPORARY (not to be committed): the events the chapter screen receives from other areas' screens
// TEMP lesson: a lesson finished (the real one is LessonContentData.kt; ChapterDetailActivity reads its seq)
class LessonContentData(val seq: String? = null)
