package net.peltevia.peltevia.enums

/** The language a user studies. */
enum class StudyLanguage {
    KO_KR, JA_JP, ES_MX
}
