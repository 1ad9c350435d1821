/*
 * Three plain constants, so a when over them is exhaustive only if it covers all three.
 */
package net.peltevia.peltevia.enums

enum class YearEndButton {
    CONFIRM,
    CANCEL,
    SHARE
}
