package net.peltevia.peltevia.manager

import android.content.Context
import com.amplitude.ampli.ampli
import com.amplitude.android.events.Identify
import org.json.JSONObject

/**
 * The app's event analytics, handed on to the Amplitude SDK through the client ampli holds (one
 * client for both).
 */
class DataManager private constructor(private val context: Context) {
    companion object {
        private var instance: DataManager? = null

        fun getInstance(context: Context): DataManager = synchronized(this) {
            // A new instance, and a new ampli.load, is made only when the application context
            // differs from the one held.
            instance?.takeIf { it.context === context.applicationContext }
                ?: DataManager(context.applicationContext).also { instance = it }
        }
    }

    init {
        ampli.load(context)
    }

    fun setUserProperty(name: String, value: String) {
        ampli.client?.identify(Identify().set(name, value))
    }

    fun logEvent(name: String, properties: JSONObject) {
        // Only top-level keys are copied; nested objects go in as JSONObject values.
        ampli.client?.track(name, properties.keys().asSequence().associateWith { properties.opt(it) })
    }
}
