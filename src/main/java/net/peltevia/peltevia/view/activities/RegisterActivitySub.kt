/*
 * Runs the email sign-up screen. The view model emits "back", which closes the screen, or
 * "signup". Sign-up reads the email and password from the view model, adds the language, device id
 * and session push token, and sends createAccount. Success logs analytics, stores the user id and
 * goes home. "already.email" opens a dialog that leads to email login, and any other error is
 * shown as a message. The signingUp flag is set before the request and cleared in its callback.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import i6.ActivityRegisterSubBinding

import k6.ResponseCallback

import l6.AnalyticsTracker
import l6.NetworkClient

import m6.ApiResponse
import m6.AuthResult

import net.peltevia.peltevia.R

import org.json.JSONObject

import q6.BackgroundTask
import q6.DateHelper
import q6.DialogUtils
import q6.LanguageResolver

import r6.BaseActivity

import t6.PermissionDialog

import w6.Event
import w6.LoginEvent
import w6.RegisterViewModel

class RegisterActivitySub : BaseActivity() {

    // Guards against submitting the sign-up twice while a request is running
    private var signingUp = false

    private val binding: ActivityRegisterSubBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_register_sub)
    }

    private fun observeEvents() {
        binding.viewModel?.let { vm ->
            vm.events?.observe(this, object : Observer<Event> {
                override fun onChanged(t: Event) {
                    val content = t.getContentIfNotHandled()
                    content?.let {
                        val event = it as LoginEvent
                        if (event.type == "back") {
                            finish()
                        } else if (event.type == "signup" && !signingUp) {
                            submitSignUp()
                        }
                    }
                }
            })
        }
    }

    private fun submitSignUp() {
        signingUp = true
        showProgress()
        val email = binding.viewModel?.email
        val password = binding.viewModel?.password
        val language = LanguageResolver(this).language
        val deviceId = DialogUtils.getDeviceId()
        val pushToken = session?.deviceToken
        NetworkClient.from(this).createAccount(email, password, language, deviceId, pushToken, object : ResponseCallback<ApiResponse<AuthResult, Class<*>>> {
            override fun onResult(response: ApiResponse<AuthResult, Class<*>>?, success: Boolean, errorMessage: String?) {
                // The flag is cleared before anything else, so a failed attempt can be retried
                // straight away.
                signingUp = false
                hideProgress()
                if (success) {
                    try {
                        val payload = JSONObject()
                        payload.put("email", email)
                        payload.put("method", "email")
                        payload.put("signup_date", DateHelper.now())
                        AnalyticsTracker.from(this@RegisterActivitySub).logSignUp(payload)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // This login event is logged for both outcomes, with method "email", the success
                // flag and the server's error message.
                AnalyticsTracker.from(this@RegisterActivitySub).logLogin(false, "email", success, errorMessage)
                if (success) {
                    val userId = response?.data?.userId
                    session?.userId = userId
                    navigateHome()
                } else if (errorMessage == "already.email") {
                    showDialog(getString(R.string.email_aleady_exist), getString(R.string.please_login_in))
                } else {
                    showErrorMessage(errorMessage)
                }
            }
        })
    }

    /**
     * Tapping outside dismisses the dialog. The transparent window background leaves only the
     * dialog's own layout visible. The confirm button is labelled with the go-to-login text and
     * calls onDialogConfirmed.
     */
    private fun showDialog(title: String?, message: String?) {
        val dialog = PermissionDialog(this)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(getColorCompat(R.color.transparent)))
        dialog.configure(title, message, getString(R.string.go_to_login_page), null, { onDialogConfirmed() }, null)
        dialog.show()
    }

    /**
     * Finishes this screen before opening email login, so pressing back from login does not return
     * to registration.
     */
    private fun onDialogConfirmed() {
        finish()
        BackgroundTask().execute { openLoginEmail() }
    }

    private fun openLoginEmail() {
        startActivity(Intent(this, LoginEmailActivitySub::class.java))
    }

    /**
     * The view model must be bound before observeEvents, which does nothing while
     * binding.viewModel is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = RegisterViewModel(this)
        observeEvents()
    }
}
