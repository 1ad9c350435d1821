/*
 * Three plain constants, whose declaration order gives PREMIUM 0, FREETRIAL 1 and FREE 2.
 */
package net.peltevia.peltevia.enums

enum class SubscriptionPremiumState {
    PREMIUM, FREETRIAL, FREE
}
