/*
 * Two plain constants with no duration attached, whose ordinals are MONTH 0 and YEAR 1.
 */
package net.peltevia.peltevia.enums

enum class SubscriptionPeriod {
    MONTH, YEAR
}
