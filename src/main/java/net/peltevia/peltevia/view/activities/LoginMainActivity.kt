/*
 * Drives the login screen, which signs a user in through Facebook, Google or Apple and then logs
 * in, or signs up, with the app's own server. onCreate builds the binding and view model, starts
 * Facebook setup, and subscribes to the view model's event stream; initObserve turns each UI event
 * into a provider sign-in or into starting another screen. Every provider path ends in
 * requestSnsLogin with an email, a provider name, a provider user id and the view model's FCM
 * token. That call stores the returned login token and either loads the user's profile and
 * navigates, or falls back to signUp when the server reports no matching account.
 */
package net.peltevia.peltevia.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityLoginMainBinding
import net.peltevia.peltevia.enums.Language
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.request.LoginRequest
import net.peltevia.peltevia.request.SignUpLogRequest
import net.peltevia.peltevia.util.DateUtils
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.util.getDeviceLocale
import net.peltevia.peltevia.util.getTimeZoneId
import net.peltevia.peltevia.util.setupSystemUi
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.viewModel.LoginMainViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event
import org.json.JSONObject

class LoginMainActivity : BaseActivity() {

    /**
     * Receives the Google sign-in screen's result. Only RESULT_OK with a non-null account reaches
     * the server login; any other outcome is just sent to analytics with a reason string.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            val account = task.result
            if (account != null) {
                val email = account.email
                val snsId = account.id
                requestSnsLogin(email, "google", snsId, binding.viewModel?.getToken())
            } else {
                MixpanelDataManager.getInstance(this).trackLogin(true, "google", false, "cannot_get_signin_data")
            }
        } else {
            MixpanelDataManager.getInstance(this).trackLogin(false, "email", false, "result_fail")
        }
    }

    /**
     * Lazy, so setContentView runs on first access, which is the lifecycleOwner assignment in
     * onCreate, after super.onCreate.
     */
    private val binding: ActivityLoginMainBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_login_main)
    }

    /**
     * Order matters: the view model has to be assigned before initFacebook and initObserve read it
     * through the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pelteviaApplication?.getActivityList()?.add(this)
        binding.lifecycleOwner = this
        binding.viewModel = LoginMainViewModel(userShareds)
        binding.viewModel?.fetchFcmToken()

        // Facebook setup is handed to DiskIOThreadExecutor instead of running inline, with
        // facebookCallback as the result handler.
        DiskIOThreadExecutor().execute { initFacebook() }
        LocaleHelper(this).applyLocale()
        setupSystemUi(this)
        initObserve()
    }

    /**
     * Handles the Facebook login result: success moves on to a Graph request for the email, while
     * cancel and error are only tracked, with the exception message appended to the error reason.
     */
    private val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            requestFacebookLogin(result.accessToken)
        }

        override fun onCancel() {
            MixpanelDataManager.getInstance(this@LoginMainActivity).trackLogin(
                true,
                "facebook", false, "cancel"
            )
        }

        override fun onError(e: FacebookException) {
            Dlog.e("message : ${e.message}")
            MixpanelDataManager.getInstance(this@LoginMainActivity).trackLogin(
                true, "facebook",
                false,
                "error_" + e.message
            )
        }
    }

    private fun initFacebook() {
        binding.viewModel?.initSignIn(
            this,
            facebookCallback
        )
    }

    /**
     * Asks the Graph "me" endpoint for the email field and, only when the returned JSON text
     * contains "email", reads "email" and "id" and logs in with provider "facebook". Otherwise the
     * user sees the missing-email alert and no server call is made.
     */
    private fun requestFacebookLogin(accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(
            accessToken
        ) { data, response ->
            if (data != null && data.toString().contains("email")) {
                val email = data.getString("email")
                val snsId = data.getString("id")
                requestSnsLogin(email, "facebook", snsId, binding.viewModel?.getToken())
            } else {
                showAlertDialog(
                    getString(R.string.sns_email_missing_title),
                    getString(R.string.sns_email_missing_message)
                )
            }
        }

        val parameters = Bundle()
        parameters.putString("fields", "email")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Registers a new account after the server login rejects an unknown SNS user. On success it
     * records the email, method and current date as Mixpanel people properties (failures there are
     * printed and ignored), stores the login token and goes home. On failure it shows the error
     * dialog. Both outcomes are tracked, with success meaning data != null.
     */
    private fun signUp(
        email: String?,
        snsType: String,
        snsId: String?,
        language: Language,
        timeZone: String?,
        fcmToken: String?
    ) {
        showLoadingDialog()
        NetworkManager.getInstance(this)
            .requestSignUpLog(
                SignUpLogRequest(
                    email = email,
                    snsId = snsId,
                    snsType = snsType,
                    language = language.toString(),
                    timeZone = timeZone,
                    locale = getDeviceLocale(this),
                    fcmToken = fcmToken
                )
            ) { data, error ->
                hideLoadingDialog()
                if (data != null) {
                    try {
                        var properties = JSONObject()
                        properties.put("email", email)
                        properties.put("method", snsType)
                        properties.put("signup_date", DateUtils(this).currentDate())
                        MixpanelDataManager.getInstance(this).setPeopleProperties(properties)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This token is written before navigateToHome, so the next screen already has
                    // it.
                    userShareds?.token = data.loginData?.login_token
                    navigateToHome()
                } else {
                    error?.let { showErrorDialog(it.errorCode) }
                }
                MixpanelDataManager.getInstance(this).trackLogin(false, snsType, data != null, error?.errorCode)
            }
    }


    /**
     * Logs in with the server using the provider's email (userId), provider name, provider id, FCM
     * token and this device's id. On success it stores the token, then fetches the user's profile
     * through requestMe and stores it before navigating. The loading dialog is hidden only after
     * that profile callback runs.
     */
    private fun requestSnsLogin(userId: String?, snsType: String, snsId: String?, fcmToken: String?) {
        showLoadingDialog()
        NetworkManager.getInstance(this)
            .requestLogin(
                LoginRequest(
                    locale = getDeviceLocale(this),
                    deviceToken = fcmToken,
                    userId = userId,
                    snsId = snsId,
                    snsType = snsType,
                    deviceId = UserShareds.getInstance(this).getDeviceId()
                )
            ) { data, error ->
                if (data != null) {
                    userShareds?.token = data.loginData?.login_token
                    pelteviaApplication?.requestMe({
                        userShareds?.meData = it
                        // is_signup_next == true goes to navigateToHome; false or a missing value
                        // restarts the main page instead.
                        if (data.loginData?.is_signup_next == true) {
                            navigateToHome()
                        } else {
                            restartMainPage()
                        }
                        hideLoadingDialog()
                    })
                } else {
                    error?.let {
                        // Here the loading dialog stays up: signUp shows its own and hides it when
                        // the sign-up request returns.
                        if (it.errorCode == "not.same.email.or.passwd") {
                            // No account for this SNS login yet, so register one
                            val language = LocaleHelper(this).getLanguage()
                            signUp(
                                userId,
                                snsType,
                                snsId,
                                language,
                                getTimeZoneId(),
                                fcmToken
                            )
                        } else if (it.errorCode == "not.same.sns.login.type") {
                            // Shown when the server reports that this account belongs to a
                            // different SNS login type.
                            hideLoadingDialog()
                            showAlertDialog(
                                getString(R.string.sns_login_type_mismatch_title),
                                getString(R.string.sns_login_type_mismatch_message)
                            )
                        } else {
                            hideLoadingDialog()
                            showErrorDialog(error.errorCode)
                        }
                    }
                }
            }
    }

    /**
     * Subscribes to the view model's one-shot events and dispatches them by their type string.
     * Types that match no branch do nothing.
     */
    private fun initObserve() {
        binding.viewModel?.event?.observe(this, object : Observer<Event> {
            // Kept inside the observer object, so the debounce window is per subscription and is
            // updated only by events that pass it.
            var lastEventTime = 0L
            override fun onChanged(t: Event) {
                t.getContentIfNotHandled()?.let {
                    // Ignore events that arrive within 500 ms of the previous one
                    val timeSinceBoot = SystemClock.uptimeMillis()
                    // Example: an event accepted at uptime 1000 ms sets lastEventTime to 1000. One
                    // at 1400 (difference 400 ≤ 500) is dropped without moving lastEventTime, and
                    // one at 1600 (difference 600) is handled. Because lastEventTime starts at 0,
                    // the first event passes unless uptime is still 500 ms or less.
                    if (timeSinceBoot - lastEventTime <= 500)
                        return
                    lastEventTime = timeSinceBoot
                    // Every event's content is cast to BaseEventData; the type string picks the
                    // branch and value carries any payload.
                    val eventData = it as BaseEventData
                    when (eventData.type) {
                        "change server" -> DiskIOThreadExecutor().execute {
                            val intent = Intent(
                                this@LoginMainActivity,
                                SelectServerActivity::class.java
                            )
                            startActivity(intent)
                        }
                        "signup email" -> {
                            DiskIOThreadExecutor().execute {
                                val intent = Intent(
                                    this@LoginMainActivity,
                                    RegisterActivity::class.java
                                )
                                startActivity(intent)
                            }
                        }
                        "signin email" -> {
                            DiskIOThreadExecutor().execute {
                                startActivity(
                                    Intent(
                                        this@LoginMainActivity,
                                        LoginEmailActivity::class.java
                                    )
                                )
                            }
                        }
                        "error" -> {
                            (eventData.value as ArrayList<String>).let {
                                // The payload is read as a list whose first element is the dialog
                                // title and second is the message.
                                showAlertDialog(it[0], it[1])
                            }
                        }
                        "facebook" -> {
                            // Does nothing while the view model or its callbackManager is null.
                            // Otherwise it asks for public_profile and email, and the result
                            // arrives in facebookCallback.
                            binding.viewModel?.let {
                                it.callbackManager?.let { callbackManager ->
                                    LoginManager.getInstance().logInWithReadPermissions(
                                        this@LoginMainActivity,
                                        callbackManager, listOf("public_profile", "email")
                                    )
                                }
                            }
                        }
                        "google" -> {
                            // The sign-in intent comes from the view model; its result is handled
                            // by signInLauncher.
                            signInLauncher.launch(binding.viewModel?.createSignInIntent())
                        }
                        "apple" -> {
                            // Apple sign-in goes through Firebase Auth's OAuth provider for
                            // "apple.com", asking for email and name scopes with the locale
                            // parameter fixed to "en".
                            val provider = OAuthProvider.newBuilder("apple.com")

                            val scopes: MutableList<String> =
                                ArrayList()

                            scopes.add("email")
                            scopes.add("name")
                            provider.scopes = scopes
                            provider.addCustomParameter("locale", "en")

                            val mAuth = FirebaseAuth.getInstance()

                            // pendingAuthResult is non-null when Firebase already holds a sign-in
                            // flow started earlier; its result is handled with the same steps as a
                            // new sign-in.
                            val pendingResultTask = mAuth.pendingAuthResult
                            if (pendingResultTask != null) {
                                pendingResultTask
                                    .addOnSuccessListener {
                                        val user = it.user

                                        // The provider id sent to the server is the uid of the
                                        // user's second providerData entry. An empty uid or email
                                        // is turned into null, and the display name is only
                                        // logged.
                                        val credentialUserInfo = user?.providerData?.get(1)

                                        val uid =
                                            if (credentialUserInfo?.uid != "") credentialUserInfo?.uid else null
                                        val userName =
                                            if (user?.displayName.isNullOrEmpty()) "" else user?.displayName
                                        val email =
                                            if (user?.email != "") user?.email else null
                                        Dlog.debug("uid : $uid, userName : $userName, email : $email ")

                                        requestSnsLogin(
                                            email,
                                            "apple",
                                            uid,
                                            binding.viewModel?.getToken()
                                        )
                                    }
                                    .addOnFailureListener {
                                        Dlog.debug("Apple addOnFailureListener -> ${it.message}")
                                    }
                            }
                            // A new provider sign-in is started whether or not a pending result
                            // was found above. Failures are only printed.
                            mAuth.startActivityForSignInWithProvider(this@LoginMainActivity, provider.build())
                                .addOnSuccessListener {
                                    val user = it.user

                                    val credentialUserInfo = user?.providerData?.get(1)

                                    val uid =
                                        if (credentialUserInfo?.uid != "") credentialUserInfo?.uid else null
                                    val userName =
                                        if (user?.displayName.isNullOrEmpty()) "" else user?.displayName
                                    val email =
                                        if (user?.email != "") user?.email else null
                                    Dlog.debug("uid : $uid, userName : $userName, email : $email ")

                                    requestSnsLogin(
                                        email,
                                        "apple",
                                        uid,
                                        binding.viewModel?.getToken()
                                    )
                                }
                                .addOnFailureListener { it.printStackTrace() }
                        }
                    }
                }
            }
        })
    }


}
