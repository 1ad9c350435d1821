package net.peltevia.peltevia.util
// TEMPORARY (not to be committed)
import android.app.Activity
import net.peltevia.peltevia.enums.PaymentInner
// TEMP premium: opens the payment page (the premium area's), told where it was opened from
fun Activity.openPaymentPage(inner: PaymentInner) {}
