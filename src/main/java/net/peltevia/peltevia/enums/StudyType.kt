package net.peltevia.peltevia.enums

/** The kind of study a curriculum content is (a finished content is reported with it). */
enum class StudyType {
    REVIEW_QUIZ, PRACTICE, VOCABULARY, EXPRESSION, GRAMMAR, CONVERSATION, ALPHABET
}
