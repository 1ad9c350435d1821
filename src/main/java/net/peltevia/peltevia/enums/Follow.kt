package net.peltevia.peltevia.enums

/**
 * Follow relations as the backend names them. On a user or a row: FOLLOW when the signed-in user
 * follows that user. As a list type: FOLLOWING lists whom a user follows, FOLLOW lists who follows
 * that user.
 */
enum class Follow {
    /**
     * FOLLOW means one thing on a row and another as a list type.
     */
    FOLLOW, FOLLOWING, NONE
}
