package net.peltevia.peltevia.enums

/** Who speaks a line of a conversation: the learner (USER) or the video (NORMAL). */
enum class ContentSubscriptType {
    /**
     * USER lines are spoken by the learner; NORMAL lines come from the video.
     */
    USER, NORMAL
}
