package net.peltevia.peltevia.enums

/** A part of an adventure video: the actors speak, or the learner says one line or picks one of several. */
enum class SituationType {
    ACTOR, USER_SINGLE, USER_MULTIPLE
}
