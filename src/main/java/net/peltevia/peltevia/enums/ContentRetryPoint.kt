/*
 * Declares two constants with no fields or methods, whose ordinals follow declaration order:
 * LESSON_MAIN 0, SUMMARY 1.
 */
package net.peltevia.peltevia.enums

enum class ContentRetryPoint {
    LESSON_MAIN, SUMMARY
}
