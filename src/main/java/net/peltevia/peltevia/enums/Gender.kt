/*
 * Three constants with no extra data, whose ordinals run 0 to 2 in declaration order.
 */
package net.peltevia.peltevia.enums

enum class Gender {
    F, M, O
}
