/*
 * Drives a login screen. It sets up Google and Facebook sign-in clients, fetches a Firebase
 * messaging token, and posts one event per login button after recording it with
 * MixpanelDataManager. initSignIn must run first: before it, createSignInIntent returns null and
 * callbackManager is null. In debug builds, a sequence of logo taps alternated with
 * checkServerChange calls posts a "change server" event. The token arrives asynchronously through
 * a companion handler that stores it and hands it to userShareds.
 */
package net.peltevia.peltevia.viewModel

import android.content.Context
import android.content.Intent
import android.view.View

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

import net.peltevia.peltevia.PelteviaApplication
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

class LoginMainViewModel(private val userShareds: UserShareds?) : BaseViewModel() {

    /*============================================================================================
    Variables
    ============================================================================================*/

    private var tapCount: Int = 1
    /**
     * Advances in step with tapCount. countLogoTap only raises tapCount while the two are equal,
     * and checkServerChange only raises this one while tapCount is one ahead. Starting from 1 and
     * 1, three count-and-check pairs reach 4 and 4, which posts the event and resets both to 0.
     * After a reset, four pairs are needed. A second countLogoTap without a check in between does
     * nothing.
     */
    private var serverTapCount: Int = 1
    /**
     * Null until a token fetch succeeds.
     */
    private var token: String? = null

    private var googleSignInClient: GoogleSignInClient? = null

    /**
     * Created by initSignIn and registered with the Facebook LoginManager. It is null before that.
     */
    var callbackManager: CallbackManager? = null
        private set


    /*============================================================================================
    Interface
    ============================================================================================*/

    fun fetchFcmToken(){
        // The fetch completes asynchronously, so getToken returns null until onTokenReceived has
        // stored a result.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String?> -> onTokenReceived(this, task) }
    }
    /*============================================================================================
    Handle google sign in
    ============================================================================================*/

    fun createSignInIntent(): Intent? {
        // Returns null until initSignIn has built the Google client.
        return googleSignInClient?.signInIntent
    }

    /*============================================================================================
    Handle facebook sign in
    ============================================================================================*/

    fun initSignIn(context: Context, mFacebookCallback: FacebookCallback<LoginResult>) {
        // Any unexpired Facebook session is logged out here, and the Google client is signed out
        // right after it is created, before the Facebook callback is registered.
        val accessToken = AccessToken.getCurrentAccessToken()
        val isLoggedIn = accessToken != null && !accessToken.isExpired
        if (isLoggedIn) {
            LoginManager.getInstance().logOut()
        }
        // A new CallbackManager is created on every call and registered with the LoginManager
        // singleton together with the given callback.
        callbackManager = CallbackManager.Factory.create()
        val googleSignInOptions: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        googleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions)
        googleSignInClient?.signOut()
        LoginManager.getInstance().registerCallback(callbackManager, mFacebookCallback)
    }

    /*============================================================================================
    Handle server change
    ============================================================================================*/

    fun countLogoTap() {
        // In non-debug builds, both tap methods return at once, so the counters never move.
        if (!PelteviaApplication.isDebug()) {
            return
        }
        if (tapCount == serverTapCount) {
            tapCount++
        }
    }

    fun checkServerChange() {
        if (!PelteviaApplication.isDebug()) {
            return
        }
        if (tapCount == serverTapCount + 1) {
            serverTapCount++
        }
        if (tapCount == 4 && serverTapCount == 4) {
            tapCount = 0
            serverTapCount = 0
            getEvent().postValue(Event(BaseEventData("change server")))
        }
    }

    fun getToken(): String? {
        return token
    }

    /*============================================================================================
    Handle users click
    ============================================================================================*/

    fun onAppleClick(view: View) {
        MixpanelDataManager.getInstance(view.context).track(true, "apple")
        getEvent().postValue(Event(BaseEventData("apple")))
    }
    fun onGoogleClick( view : View) {
        MixpanelDataManager.getInstance(view.context).track(true, "google")
        getEvent().postValue(Event(BaseEventData("google")))
    }

    fun onSigninEmailClick(view: View) {
        MixpanelDataManager.getInstance(view.context).track(true, "email")
        getEvent().postValue(Event(BaseEventData("signin email")))
    }

    fun onSignupEmailClick(view: View) {
        // Sign-up passes false to track, while every sign-in handler passes true.
        MixpanelDataManager.getInstance(view.context).track(false, "email")
        getEvent().postValue(Event(BaseEventData("signup email")))
    }

    fun onFacebookClick(view: View) {
        MixpanelDataManager.getInstance(view.context).track(true, "facebook")
        getEvent().postValue(Event(BaseEventData("facebook")))
    }

    /*============================================================================================
    Companion
    ============================================================================================*/

    companion object {
        /**
         * On success, the result is stored, even if it is null, then saved when userShareds is
         * non-null, then logged. On failure, only the exception is logged and any earlier token
         * stays in place.
         */
        private fun onTokenReceived(model: LoginMainViewModel, task: Task<String?>) {
            if (task.isSuccessful) {
                model.token = task.result
                model.userShareds?.saveFcmToken(model.token)
                Dlog.debug("get token : " + model.token)
            } else {
                Dlog.debug("getInstanceId fail " + task.exception)
            }
        }
    }
}
