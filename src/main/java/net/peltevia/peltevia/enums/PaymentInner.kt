package net.peltevia.peltevia.enums

/** Where in the app the payment page was opened from. */
enum class PaymentInner {
    UNLOCK_KEY_POPUP
}
