/*
 * Runs the email login screen: it binds the layout, attaches a LoginFormState and reacts to
 * one-shot events from that state by their key. A login event sends the email, password and device
 * id through NetworkClient. The callback records analytics, then either marks the form or shows an
 * alert for a known error code, or applies the returned language, saves the token and navigates.
 * onCreate must bind the state before observeViewModelEvents runs, because every state access goes
 * through state() with safe calls and does nothing when it is null.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import i6.LoginViewModel
import k6.ResponseCallback
import l6.AnalyticsTracker
import l6.NetworkClient
import m6.ApiResponse
import m6.LoginData
import net.peltevia.peltevia.R
import q6.BackgroundTask
import q6.DialogUtils
import q6.LanguageResolver
import r6.BaseActivity
import w6.LoginFormState

class LoginEmailActivitySub : BaseActivity() {

    /**
     * The first access inflates the layout and sets it as the content view, so this happens on the
     * first viewModel use in onCreate, after super.onCreate.
     */
    private val binding: LoginViewModel by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_login_email_sub)
    }

    private val viewModel: LoginViewModel
        get() = binding

    private fun observeViewModelEvents() {
        // If state() or liveEvents() returns null, nothing is observed and no event is ever
        // handled.
        viewModel.state()?.liveEvents()?.observe(
            this,
            Observer { event ->
                event.contentIfNotHandled()?.also { loginEvent ->
                    when (loginEvent.key()) {
                        "login" -> attemptLogin(
                            this@LoginEmailActivitySub.viewModel.state()?.getEmail(),
                            this@LoginEmailActivitySub.viewModel.state()?.getPassword()
                        )

                        "forgot password" -> {
                            BackgroundTask().execute {
                                val intent =
                                    Intent(
                                        this@LoginEmailActivitySub, ResetPasswordActivitySub::class.java
                                    )
                                startActivity(intent)
                            }
                        }

                        "finish" -> finish()
                    }
                }
            }
        )
    }

    private fun attemptLogin(email: String?, password: String?) {
        // The progress shown here is hidden first thing in the callback, on every response.
        showProgress()

        val callback: ResponseCallback<ApiResponse<LoginData, Class<*>>> =
            object : ResponseCallback<ApiResponse<LoginData, Class<*>>> {
                override fun onResponse(
                    response: ApiResponse<LoginData, Class<*>>?,
                    successful: Boolean,
                    errorCode: String?
                ) {
                    hideProgress()
                    AnalyticsTracker
                        .getInstance(this@LoginEmailActivitySub)
                        .trackLogin(true, "email", successful, errorCode)
                    if (successful) {
                        LanguageResolver(this@LoginEmailActivitySub).apply(response?.data?.language)
                    } else {
                        // Known codes get field highlighting or an alert; any other code,
                        // including null, goes to showError.
                        when (errorCode) {
                            "not.same.email.or.passwd" -> {
                                viewModel.state()?.emailError?.postValue(false)
                                viewModel.state()?.emailBackground?.postValue(
                                    DialogUtils.getCompatDrawable(
                                        this@LoginEmailActivitySub,
                                        R.drawable.line_input_box_wrong
                                    )
                                )
                                viewModel.state()?.passwordError?.postValue(false)
                                viewModel.state()?.passwordBackground?.postValue(
                                    DialogUtils.getCompatDrawable(
                                        this@LoginEmailActivitySub,
                                        R.drawable.line_input_box_wrong
                                    )
                                )

                                viewModel.passwordErrorHint.setText(
                                    this@LoginEmailActivitySub.getString(R.string.password_input_error_hint2)
                                )
                                return
                            }

                            "not.same.sns.login.type" -> {
                                this@LoginEmailActivitySub.showAlert(
                                    this@LoginEmailActivitySub.getString(R.string.login_error),
                                    this@LoginEmailActivitySub.getString(R.string.already_registered_another_login_method)
                                )
                                return
                            }

                            else -> {
                                this@LoginEmailActivitySub.showError(errorCode)
                                return
                            }
                        }
                    }
                    // This is reached only on success, since every error branch above returns
                    // before it.
                    userSession()?.saveToken(response?.data?.token)
                    // Comparing to true makes a null response, data or flag count as not new,
                    // which leads to the verify path.
                    val isNewUser = response?.data?.isNewUser == true
                    if (isNewUser) {
                        this@LoginEmailActivitySub.goToHome()
                    } else {
                        this@LoginEmailActivitySub.hideKeyboard()
                        this@LoginEmailActivitySub.goToVerify()
                    }
                }
            }
        // The device id comes from the user session; without a session, null is sent in its place.
        NetworkClient.getInstance(this@LoginEmailActivitySub)
            .login(email, password, userSession()?.deviceId(), callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            setLifecycleOwner(this@LoginEmailActivitySub)
            bindState(LoginFormState(this@LoginEmailActivitySub))
        }
        observeViewModelEvents()
    }
}
