package net.peltevia.peltevia.enums

/** What the adventure screen shows now: no lines, an actor's line, one line or a choice to speak. */
enum class CYAType {
    /**
     * USER_TIME_ONE is a single line to speak; USER_TIME_MULTI is a choice among several.
     */
    NOT_SUBTITLE, ACTOR_TIME, USER_TIME_ONE, USER_TIME_MULTI
}
