/*
 * Runs the login screen: it turns view-model events into screen navigation, Google or Facebook
 * sign-in, and error dialogs. Google results come back through an activity-result launcher, and
 * Facebook results through a Graph request for the email. Both feed loginWithSocialAccount, which
 * sends the email, provider name, social id and push token to the server. If the server answers
 * "not.same.email.or.passwd", the same data registers a new account through registerWithEmail, and
 * a successful registration goes straight home. onCreate must bind the view model before
 * tryAutoSignIn and observeEvents run, because both read it through the binding and do nothing
 * while it is null.
 */
package net.peltevia.peltevia.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

import i6.ActivityLoginMainSubBinding

import k6.ResponseCallback

import l6.AnalyticsTracker
import l6.NetworkClient

import m6.ApiResponse
import m6.AuthResult

import net.peltevia.peltevia.R
import net.peltevia.peltevia.util.Language

import org.json.JSONObject

import q6.AppLog
import q6.BackgroundTask
import q6.DateHelper
import q6.DialogUtils
import q6.LanguageResolver

import r6.BaseActivity

import w6.Event
import w6.LoginEvent
import w6.LoginViewModel

class LoginMainActivitySub : BaseActivity() {

    /**
     * The first access inflates the layout and installs it as the content view. onCreate makes
     * that first access right after super.onCreate.
     */
    private val binding: ActivityLoginMainSubBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_login_main_sub)
    }

    /**
     * This is registered as a field initializer, so it exists before the activity reaches STARTED,
     * as the activity result API requires. Every result is handed to onGoogleSignInResult.
     */
    private val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onGoogleSignInResult(result)
        }

    /**
     * This callback is handed to the view model's autoSignIn. Only success continues toward a
     * server login; cancel and error are only logged to analytics, with the error reason built
     * from the exception message.
     */
    private val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(loginResult: LoginResult?) {
            requestFacebookEmail(loginResult?.accessToken)
        }

        override fun onCancel() {
            AnalyticsTracker.from(this@LoginMainActivitySub).logLogin(true, "facebook", false, "cancel")
        }

        override fun onError(exception: FacebookException) {
            AnalyticsTracker.from(this@LoginMainActivitySub).logLogin(true, "facebook", false, "error_" + exception.message)
        }
    }

    /**
     * Asks the Graph API for the token owner's profile, limited to the email field. The answer
     * arrives in onFacebookGraphResult.
     */
    private fun requestFacebookEmail(token: AccessToken?) {
        val request = GraphRequest.newMeRequest(token) { jso, response ->
            onFacebookGraphResult(jso, response)
        }
        val parameters = Bundle()
        parameters.putString("fields", "email")
        request.parameters = parameters
        request.j()
    }

    private fun onFacebookGraphResult(jso: JSONObject?, response: GraphResponse?) {
        // getString throws when the key is absent, so the JSON text is checked for "email" first.
        // Otherwise a signup error dialog is shown and no server call is made.
        if (jso != null && jso.toString().contains("email")) {
            val email = jso.getString("email")
            val socialId = jso.getString("id")
            loginWithSocialAccount(email, "facebook", socialId, binding.viewModel?.pushToken)
        } else {
            showErrorDialog(
                getString(R.string.signup_error),
                getString(R.string.signup_error_facebook_message)
            )
        }
    }

    /**
     * A non-OK result, such as the user backing out of the account picker, is only logged, with
     * reason "result_fail". A null account is logged as "cannot_get_signin_data".
     */
    private fun onGoogleSignInResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            val account = task.result
            if (account != null) {
                val email = account.email
                val socialId = account.id
                loginWithSocialAccount(email, "google", socialId, binding.viewModel?.pushToken)
            } else {
                AnalyticsTracker.from(this).logLogin(true, "google", false, "cannot_get_signin_data")
            }
        } else {
            AnalyticsTracker.from(this).logLogin(false, "email", false, "result_fail")
        }
    }

    /**
     * getContentIfNotHandled gives back each event's content only once, so an event is not acted
     * on again when the observer receives it a second time. Every event is cast to LoginEvent, and
     * its type string picks the action.
     */
    private fun observeEvents() {
        binding.viewModel?.let { vm ->
            vm.events?.observe(this, object : Observer<Event> {
                override fun onChanged(t: Event) {
                    val content = t.getContentIfNotHandled()
                    content?.let {
                        val event = it as LoginEvent
                        when (event.type) {
                            "signin email" -> {
                                BackgroundTask().execute {
                                    startActivity(Intent(this@LoginMainActivitySub, LoginEmailActivitySub::class.java))
                                }
                            }
                            "signup email" -> {
                                BackgroundTask().execute {
                                    startActivity(Intent(this@LoginMainActivitySub, RegisterActivitySub::class.java))
                                }
                            }
                            "google" -> {
                                // The sign-in intent comes from the view model. The result returns
                                // through signInLauncher.
                                signInLauncher.launch(binding.viewModel?.googleSignInIntent)
                            }
                            "facebook" -> {
                                // Facebook login starts only when the view model supplies a
                                // callback manager. It requests the public_profile and email
                                // permissions.
                                val manager = binding.viewModel?.callbackManager
                                manager?.let { cm ->
                                    LoginManager.getInstance().j(
                                        this@LoginMainActivitySub,
                                        cm,
                                        listOf("public_profile", "email")
                                    )
                                }
                            }
                            "error" -> {
                                // Error events carry a list whose first two items are the dialog
                                // title and the message, both cast to String.
                                val args = event.args as ArrayList<*>
                                showErrorDialog(args[0] as String, args[1] as String)
                            }
                        }
                    }
                }
            })
        }
    }

    private fun tryAutoSignIn() {
        binding.viewModel?.autoSignIn(this, facebookCallback)
    }

    /**
     * The progress indicator stays up until the server callback. On success, the returned language
     * is saved and the user id is stored in the session before the next screen is chosen.
     */
    private fun loginWithSocialAccount(email: String?, method: String?, socialId: String?, pushToken: String?) {
        showProgress()
        NetworkClient.from(this).loginWithSocial(email, method, socialId, pushToken, object : ResponseCallback<ApiResponse<AuthResult, Class<*>>> {
            override fun onResult(response: ApiResponse<AuthResult, Class<*>>?, success: Boolean, errorMessage: String?) {
                hideProgress()
                if (success) {
                    val result = response?.data
                    val userId = result?.userId
                    val isCompleted = result?.isProfileCompleted
                    LanguageResolver(this@LoginMainActivitySub).saveLanguage(result?.language)
                    session?.userId = userId
                    // A null completion flag counts as incomplete. The user is then sent to the
                    // setup wizard and the login flow is finished.
                    if (isCompleted == true) {
                        navigateHome()
                    } else {
                        openSetupWizard()
                        finishLoginFlow()
                    }
                } else {
                    AppLog.error("Fail error code : $errorMessage")
                    when (errorMessage) {
                        // No account for this social login yet: register it instead
                        "not.same.email.or.passwd" -> {
                            // The register call also needs the current language and device id, so
                            // they are gathered here. Email, method, social id and push token are
                            // passed through unchanged.
                            val language = LanguageResolver(this@LoginMainActivitySub).language
                            val deviceId = DialogUtils.getDeviceId()
                            registerWithEmail(email, method, socialId, language, deviceId, pushToken)
                        }
                        "not.same.sns.login.type" -> {
                            showErrorDialog(getString(R.string.login_error), getString(R.string.already_registered_another_login_method))
                        }
                        else -> showErrorMessage(errorMessage)
                    }
                }
            }
        })
    }

    /**
     * On success, a sign-up analytics event is sent first with email, method and the current date.
     * A login event is then logged for both outcomes, carrying the success flag and the error
     * message.
     */
    private fun registerWithEmail(email: String?, method: String?, socialId: String?, language: Language?, deviceId: String?, pushToken: String?) {
        showProgress()
        NetworkClient.from(this).registerAccount(email, method, socialId, language, deviceId, pushToken, object : ResponseCallback<ApiResponse<AuthResult, Class<*>>> {
            override fun onResult(response: ApiResponse<AuthResult, Class<*>>?, success: Boolean, errorMessage: String?) {
                hideProgress()
                if (success) {
                    // JSONObject.put can throw JSONException. Catching it keeps an analytics
                    // failure from stopping the move to the home screen.
                    try {
                        val payload = JSONObject()
                        payload.put("email", email)
                        payload.put("method", method)
                        payload.put("signup_date", DateHelper.now())
                        AnalyticsTracker.from(this@LoginMainActivitySub).logSignUp(payload)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                AnalyticsTracker.from(this@LoginMainActivitySub).logLogin(false, method, success, errorMessage)
                if (success) {
                    val userId = response?.data?.userId
                    session?.userId = userId
                    navigateHome()
                } else {
                    showErrorMessage(errorMessage)
                }
            }
        })
    }

    /**
     * lifecycleOwner lets LiveData bindings update the layout. The view model is assigned and
     * started before auto sign-in and event observation, since both read it through
     * binding.viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = LoginViewModel(session)
        binding.viewModel?.start()
        BackgroundTask().execute { tryAutoSignIn() }
        observeEvents()
    }
}
