/*
 * Runs a three-step password reset in which the view model sends named events and each one starts
 * a network call whose callback updates the view model's LiveData and the bound views. sendEmail
 * stores the token from its response. verifyCode sends that token and replaces it with a new one,
 * and changePassword sends the replaced token, so the three calls only work in that order. Each
 * call shows the loading state before its request and hides it first in the callback, whether or
 * not the call succeeded.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import base.BaseActivity
import callback.ResponseCallback
import databinding.ResetPasswordBinding
import helper.BackgroundTask
import helper.DialogUtils
import manager.NetworkClient
import model.ApiBody
import model.ApiResponse
import net.peltevia.peltevia.R
import viewmodel.Event
import viewmodel.EventData
import viewmodel.ResetPasswordViewModel

class ResetPasswordActivitySub : BaseActivity() {

    /**
     * The layout is inflated and set as the content view on the first access, which happens at the
     * lifecycleOwner assignment in onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ResetPasswordBinding>(this, R.layout.activity_reset_password_sub)
    }
    // Token returned by the server, passed on to verification and password change
    private var authToken: String? = null
    /**
     * Is 0 until the first successful send and is then set to 1 for good, so every later success
     * shows the resent title instead of the sent title.
     */
    private var sendCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = ResetPasswordViewModel(this)

        observeEvents()
    }

    private fun observeEvents() {
        // The observer is bound to this activity's lifecycle. Events with null content, and names
        // not matched below, are ignored. Each value is cast to String, so an event with a
        // non-String value throws ClassCastException.
        binding.viewModel?.events?.observe(this, Observer<Event<EventData>> { event ->
            event.content?.let { eventData ->
                when (eventData.name) {
                    "send email" -> {
                        sendEmail(eventData.value as String)
                    }
                    "verity" -> {
                        verifyCode(eventData.value as String)
                    }
                    "change password" -> {
                        changePassword(eventData.value as String)
                    }
                    "back btn" -> {
                        finish()
                    }
                }
            }
        })
    }

    private fun sendEmail(email: String) {
        showLoading()
        NetworkClient.getInstance(this).sendEmail(email, object : ResponseCallback<ApiResponse<ApiBody, Class<*>>> {
            override fun onResponse(response: ApiResponse<ApiBody, Class<*>>?, success: Boolean, errorCode: String?) {
                hideLoading()
                if (success) {
                    // If the response has no body or no token, the token becomes null, and that
                    // null is what verifyCode then sends.
                    authToken = response?.body?.token
                    if (sendCount == 0) {
                        showMessage(getString(R.string.sent), getString(R.string.forgot_password_sent_popup_hint))
                    } else {
                        showMessage(getString(R.string.resent), getString(R.string.forgot_password_sent_popup_hint))
                    }
                    binding.resendText.text = getString(R.string.resend_code)
                    // The code is cleared in both the view model and the input field, so a code
                    // typed for an earlier send is not verified against the new one.
                    binding.viewModel?.code = ""
                    binding.codeInput.setText("")
                    binding.viewModel?.sendCodeVisible?.postValue(true)
                    binding.viewModel?.resendEnabled?.postValue(true)
                    binding.codeInput.requestFocus()
                    binding.viewModel?.resendVisible?.postValue(true)
                    sendCount = 1
                } else {
                    // On "not.found.record", the email field gets the wrong-input background and
                    // an inline error. Facebook and Google accounts get a popup instead, and any
                    // other code goes to showError.
                    when (errorCode) {
                        "check.login" -> handleCheckLogin()
                        "not.found.record" -> {
                            binding.viewModel?.emailBackground?.postValue(
                                DialogUtils.getDrawable(this@ResetPasswordActivitySub, R.drawable.line_input_box_wrong)
                            )
                            binding.viewModel?.emailErrorVisible?.postValue(true)
                            binding.viewModel?.emailErrorText?.postValue(getString(R.string.email_not_found_hint))
                        }
                        "already.email.facebook" -> showMessage(getString(R.string.error), getString(R.string.password_forgot_popup_error_facebook))
                        "already.email.google" -> showMessage(getString(R.string.error), getString(R.string.password_forgot_popup_error_google))
                        else -> showError(errorCode)
                    }
                }
            }
        })
    }

    private fun verifyCode(code: String) {
        showLoading()
        NetworkClient.getInstance(this).verifyCode(code, authToken, object : ResponseCallback<ApiResponse<ApiBody, Class<*>>> {
            override fun onResponse(response: ApiResponse<ApiBody, Class<*>>?, success: Boolean, errorCode: String?) {
                hideLoading()
                if (success) {
                    // The verification response brings its own token, and changePassword uses that
                    // one rather than the token from sendEmail.
                    authToken = response?.body?.token
                    binding.viewModel?.isCodeVerified = true
                    binding.viewModel?.codeVerified?.postValue(true)
                    binding.viewModel?.passwordFormVisible?.postValue(false)
                    binding.viewModel?.sendCodeVisible?.postValue(false)
                    binding.viewModel?.verifyCodeEnabled?.postValue(false)
                    binding.viewModel?.resendEnabled?.postValue(false)
                    binding.statusText.text = getString(R.string.verifyed)
                } else {
                    when (errorCode) {
                        "check.login" -> handleCheckLogin()
                        "empty.auth.code", "fail.email.auth" -> binding.viewModel?.resendVisible?.postValue(false)
                        else -> showMessage(getString(R.string.error), getString(R.string.unstable_network_error))
                    }
                }
            }
        })
    }

    private fun changePassword(password: String) {
        showLoading()
        NetworkClient.getInstance(this).changePassword(password, authToken, object : ResponseCallback<ApiResponse<ApiBody, Class<*>>> {
            override fun onResponse(response: ApiResponse<ApiBody, Class<*>>?, success: Boolean, errorCode: String?) {
                hideLoading()
                if (success) {
                    // This screen is finished first, and then the email login screen is opened
                    // through BackgroundTask using this activity as the context.
                    finish()
                    BackgroundTask().execute { openLogin(this@ResetPasswordActivitySub) }
                } else {
                    if (errorCode == "check.login") {
                        handleCheckLogin()
                    } else {
                        showError(errorCode)
                    }
                }
            }

            private fun openLogin(activity: ResetPasswordActivitySub) {
                val intent = Intent(activity, LoginEmailActivitySub::class.java)
                activity.startActivity(intent)
            }
        })
    }

}
