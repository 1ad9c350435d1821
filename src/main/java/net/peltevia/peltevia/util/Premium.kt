package net.peltevia.peltevia.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.unity3d.ads.UnityAds
import java.text.DateFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale
import net.peltevia.peltevia.PelteviaApplication
import net.peltevia.peltevia.enums.PaymentInner
import net.peltevia.peltevia.view.activities.PremiumActivity

/** A price in a currency as the user's locale writes it, e.g. ("USD", 4.99f) gives "$4.99". */
fun formatPrice(currencyCode: String, price: Float): String {
    // Uses the device locale for the symbol position, separators and decimals; only the currency
    // is replaced below.
    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
    try {
        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // code. The number is then still formatted, in the locale's own currency.
        format.currency = Currency.getInstance(currencyCode)
    } catch (e: IllegalArgumentException) {
        Dlog.w("unknown currency $currencyCode")
    }
    return format.format(price)
}

/** A store price in micros less a discount in percent, in currency units: (9_990_000, 0) gives 9.99. */
fun discountedPrice(priceMicros: Long, discountRate: Int): Number =
    priceMicros / 1_000_000.0 * (100 - discountRate) / 100

/** A server date ("yyyy-MM-dd HH:mm:ss") as the user's locale writes a day, or null if it is none. */
fun formatDate(date: String?): String? = try {
    // Parsing with Locale.US reads the digits the same on every device. A null date parses as "",
    // which throws ParseException and so gives null.
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date ?: "")?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }
} catch (e: ParseException) {
    null
}

/** The store price before a discount in percent, in currency units: (9_990_000, 50) gives 19.98. */
fun calcOriginalPrice(priceMicros: Long, discountRate: Int): Float = priceMicros / 10_000f / (100 - discountRate)

/** Space of [size] px in [color] between a list's rows ([orientation] as RecyclerView's: 1 vertical). */
fun addDivider(view: RecyclerView, size: Float, color: Int, orientation: Int) {
    view.addItemDecoration(DividerItemDecoration(view.context, orientation).apply {
        // DividerItemDecoration takes the drawable's intrinsic height for vertical lists and its
        // width for horizontal ones, so both are set. A fractional size is cut: 1.5 gives 1 px.
        setDrawable(GradientDrawable().apply { setColor(color); setSize(size.toInt(), size.toInt()) })
    })
}

/** A short message at the bottom of the screen. */
fun showMessage(context: Context, message: String) {
    // Needs a context that can show UI, such as an activity or the application.
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** Ad networks serve test ads in debug builds. */
fun isTestMode(): Boolean = PelteviaApplication.isDebug()

/** Why a Unity ad did not load, for the log. */
fun toLoadErrorMessage(error: UnityAds.UnityAdsLoadError?): String = "Unity Ads load failed: ${error?.name}"

/** Opens the payment page (PremiumActivity) from the place [inner] names (the page shows the same plans for every place). */
fun Activity.openPaymentPage(inner: PaymentInner) {
    Dlog.i("payment page from $inner")
    // The place is only logged. PremiumActivity gets no extra from it.
    startActivity(Intent(this, PremiumActivity::class.java))
}
