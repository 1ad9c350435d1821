/*
 * Collects the app's analytics calls in one place and passes them to one Mixpanel client per
 * application. The client is made lazily: every public method calls initialize first, so callers
 * never need to, and the token comes from the app's string resources. Event methods build a
 * JSONObject of properties and funnel into track(event, properties), while the profile methods set
 * people properties.
 */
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
            // A stored instance is reused only while it was built from the same application
            // context, compared by identity; otherwise a new instance replaces it.
            instance?.takeIf { it.context === context.applicationContext }
                ?: MixpanelDataManager(context.applicationContext).also { instance = it }
        }
    }

    fun initialize() {
        // The client is created on the first call and kept, so later calls do nothing here.
        if (mixpanel == null) {
            mixpanel = MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_token), false)
        }
    }

    fun track(event: String, properties: JSONObject) {
        initialize()
        mixpanel?.track(event, properties)
    }

    // region account
    /** A tap on a sign-in (isSignIn) or sign-up button, with its method (google, email, ...). */
    fun track(isSignIn: Boolean, method: String) {
        track(if (isSignIn) "loginClicked" else "signupClicked", JSONObject().put("method", method))
    }

    /** The result of a sign-in (isSignIn) or sign-up by the method, with the error code on failure. */
    fun trackLogin(isSignIn: Boolean, method: String, success: Boolean, error: String?) {
        // On Android's org.json, put with a null value removes the key, so a success with no error
        // sends no error property.
        track(if (isSignIn) "login" else "signup", JSONObject().put("method", method).put("success", success).put("error", error))
    }

    /** Properties of the user's Mixpanel profile. */
    fun setPeopleProperties(properties: JSONObject) {
        initialize()
        mixpanel?.people?.set(properties)
    }
    // endregion

    // region main
    /** A chapter opened from the home (entry: navigation, push, main_popup, welcome_popup). */
    fun trackChapterOpen(entry: String, title: String?, chapterId: String?, branded: Boolean, isPremium: Boolean?) {
        track("chapterOpened", JSONObject().apply {
            put("entry_point", entry)
            put("title", title)
            put("chapter_id", chapterId)
            put("branded", branded)
            // A null isPremium is sent as false.
            put("is_premium", isPremium == true)
        })
    }
    // endregion

    // region lesson
    // endregion

    // region conversation
    // endregion

    // region vocab
    // endregion

    // region settings
    /** The user changed the app's language (property language_code). */
    fun sendLanguageChangeEvent(properties: JSONObject) = track("languageChanged", properties)
    // endregion

    // region premium
    /** The user's first purchase, kept on the user's profile. */
    fun setFirstPurchase(properties: JSONObject) {
        // The same call as setPeopleProperties: the given properties go onto the profile and
        // replace any of the same name.
        initialize()
        mixpanel?.people?.set(properties)
    }
    // endregion

    // region community
    // endregion
}
