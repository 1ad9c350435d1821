package net.peltevia.peltevia.enums

/**
 * The languages the app teaches (a course each), as the backend names them.
 */
enum class StudyLanguage {
    ES_MX, JA_JP, KO_KR
}
