package net.peltevia.peltevia.manager

import android.content.Context
import net.peltevia.peltevia.util.Dlog

/**
 * The app's messaging-analytics events (Notifly). The Notifly SDK is not served to this build, so
 * an event is only written to the log, as a phone without the network would send nothing.
 */
class NotiflyManager private constructor(private val context: Context) {
    companion object {
        /**
         * Each call builds a new instance that holds only the application context, so no activity
         * is kept alive.
         */
        fun getInstance(context: Context): NotiflyManager = NotiflyManager(context.applicationContext)
    }

    fun trackEvent(name: String, properties: Map<String, Any?>) {
        Dlog.i("notifly $name $properties")
    }
}
