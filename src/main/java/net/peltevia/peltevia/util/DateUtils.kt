package net.peltevia.peltevia.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as the app reports them (analytics properties). */
class DateUtils(private val context: Context) {
    /** Now, as "yyyy-MM-dd HH:mm:ss" on the device's clock. */
    fun currentDate(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
}
