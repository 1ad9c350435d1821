package net.peltevia.peltevia.modelKt
// TEMPORARY (not to be committed): the events the chapter screen receives from other areas' screens
// TEMP lesson: a lesson finished (the real one is LessonContentData.kt; ChapterDetailActivity reads its seq)
class LessonContentData(val seq: String? = null)
// TEMP conversation: a conversation finished (the real one is ConvContentData.kt)
class ConvContentData(val seq: String? = null)
