package net.peltevia.peltevia.enums

/**
 * The languages a user can study.
 */
enum class StudyLanguage {
    KO_KR, JA_JP, ES_MX
}
