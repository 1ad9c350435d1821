package net.peltevia.peltevia.manager

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import net.peltevia.peltevia.R
import org.json.JSONObject

/**
 * The app's product analytics, handed on to the Mixpanel SDK.
 */
class MixpanelDataManager private constructor(private val context: Context) {
    private var mixpanel: MixpanelAPI? = null

    companion object {
        @Volatile
        private var instance: MixpanelDataManager? = null

        /** The one instance of the running application. */
        fun getInstance(context: Context): MixpanelDataManager = synchronized(this) {
            instance?.takeIf { it.context === context.applicationContext }
                ?: MixpanelDataManager(context.applicationContext).also { instance = it }
        }
    }

    fun initialize() {
        if (mixpanel == null) {
            mixpanel = MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_token), false)
        }
    }

    fun track(event: String, properties: JSONObject) {
        initialize()
        mixpanel?.track(event, properties)
    }

    // region account (issue 3)
    // endregion

    // region main (issue 4)
    // endregion

    // region lesson (issue 5)
    // endregion

    // region conversation (issue 6)
    // endregion

    // region vocab (issue 7)
    // endregion

    // region settings (issue 8)
    // endregion

    // region premium (issue 9)
    /** The user's first purchase, kept on the user's profile. */
    fun setFirstPurchase(properties: JSONObject) {
        initialize()
        mixpanel?.people?.set(properties)
    }
    // endregion

    // region community (issue 10)
    // endregion
}
