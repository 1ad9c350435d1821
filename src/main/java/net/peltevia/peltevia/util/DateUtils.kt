package net.peltevia.peltevia.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as the app reports them (analytics properties) and as the user reads them. */
class DateUtils(private val context: Context) {
    /** Now, as "yyyy-MM-dd HH:mm:ss" on the device's clock. */
    fun currentDate(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    /** The time (milliseconds since the epoch) in the given pattern, in the app's language; "" when there is none. */
    fun formatDate(time: Long?, pattern: String): String {
        // Only the first two characters are used, e.g. "ko_KR" gives "ko". A shorter locale string
        // throws.
        val locale = Locale(LocaleHelper(context).getLanguage().getLocaleString().substring(0, 2))
        // A null time gives "".
        return time?.let { SimpleDateFormat(pattern, locale).format(Date(it)) } ?: ""
    }
}
