package net.peltevia.peltevia.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date

/** Dates as the user reads them, in the app's language. */
class DateUtils(private val context: Context) {
    /** The time (milliseconds since the epoch) in the given pattern; "" when there is none. */
    fun formatDate(time: Long?, pattern: String): String {
        val locale = java.util.Locale(LocaleHelper(context).getLanguage().getLocaleString().substring(0, 2))
        return time?.let { SimpleDateFormat(pattern, locale).format(Date(it)) } ?: ""
    }
}
