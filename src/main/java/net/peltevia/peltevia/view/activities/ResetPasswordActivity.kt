/*
 * Runs a password-reset flow in three server requests: send a code to an email, check the code,
 * then submit a new password. The view model publishes events. The activity observes them, drops
 * repeats and sends each to one of the request methods. Every network callback first hides the
 * loading dialog. It then either posts new values to the view model's LiveData flags to reveal the
 * next stage, or shows an error. The email returned by the send or check step is stored and reused
 * by the later requests.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityResetPasswordBinding
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.request.ForgotPasswordCodeRequest
import net.peltevia.peltevia.request.ForgotPasswordEmailRequest
import net.peltevia.peltevia.request.ForgotPasswordRequest
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.getDrawableCompat
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.viewModel.ResetPasswordViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

class ResetPasswordActivity : BaseActivity() {
    /**
     * Null until a send or check request returns data, and passed unchanged into later requests,
     * so it is still null if a check or reset runs before any successful send.
     */
    private var email: String? = null
    /**
     * 0 until the first successful send, then 1; it only selects which alert text the send step
     * shows.
     */
    private var step = 0

    /**
     * Being lazy, the content view is set on first access, which happens in onCreate after
     * super.onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityResetPasswordBinding>(
            this,
            R.layout.J
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = ResetPasswordViewModel(this)

        initObserve()
    }

    private fun initObserve() {
        // The anonymous observer keeps its own lastClickTime across events. Only BaseEventData
        // contents are handled, and each value is cast with "as String", so a non-String value
        // throws ClassCastException.
        binding.viewModel?.event?.observe(this, object : Observer<Event> {
            private var lastClickTime: Long = 0

            override fun onChanged(event: Event) {
                (event.getContentIfNotHandled() as? BaseEventData)?.let {
                    // ignore events arriving within 500 ms of the last handled one
                    val now: Long = SystemClock.uptimeMillis()
                    // Example: handled at 1000 ms, a second event at 1400 ms gives 400 <= 500 and
                    // is dropped, while one at 1501 ms passes. Dropped events do not move
                    // lastClickTime.
                    if (now - lastClickTime <= 500)
                        return

                    lastClickTime = now

                    when (it.type) {
                        "verity" -> requestForgetPasswordCheckAuth(it.value as String)
                        "change password" -> requestForgetPasswordReset(it.value as String)
                        "send email" -> requestForgetPasswordSendAuth(it.value as String)
                        "back btn" -> finish()
                    }
                }
            }

        })
    }


    private fun requestForgetPasswordCheckAuth(code: String) {
        showLoadingDialog()
        NetworkManager.getInstance(this)
            .requestForgotPasswordCheck(ForgotPasswordCodeRequest(email, code)) { data, error ->
                hideLoadingDialog()

                data?.let {
                    // The server's email replaces the stored one and is used by the later reset
                    // request.
                    email = it.data?.email

                    // Sets the verified flag and posts false to the email, code, password and
                    // resend flags together, so the form changes stage in one step.
                    binding.viewModel?.isCodeVerified = true
                    binding.viewModel?.verifiedLiveData?.postValue(true)
                    binding.viewModel?.emailLiveData?.postValue(false)
                    binding.viewModel?.codeLiveData?.postValue(false)
                    binding.viewModel?.passwordLiveData?.postValue(false)
                    binding.viewModel?.resendLiveData?.postValue(false)
                    binding.messageView.text = getString(R.string.N4)

                    // Returning here keeps the error branch from also running when both data and
                    // error are present.
                    return@requestForgotPasswordCheck
                }

                error?.let {
                    when (it.errorCode) {
                        "fail.email.auth", "empty.auth.code" -> {
                            // Code failures only post false to the error flag; they show no
                            // dialog.
                            binding.viewModel?.errorLiveData?.postValue(false)
                            return@requestForgotPasswordCheck
                        }

                        "check.login" -> {
                            openLoginPage()
                            return@requestForgotPasswordCheck
                        }

                        else -> showAlertDialog(getString(R.string.E0), getString(R.string.I4))
                    }
                }
            }
    }

    private fun requestForgetPasswordReset(pwd: String) {
        showLoadingDialog()
        // The single pwd is sent as both password fields, so they always match.
        NetworkManager.getInstance(this).requestForgotPasswordReset(
            ForgotPasswordRequest(
                email, pwd,
                pwd
            )
        ) { data, error ->
            hideLoadingDialog()

            data?.let {
                // finish() is called before the login screen is started; the start is posted to a
                // DiskIOThreadExecutor and uses this activity as the Intent context.
                finish()
                val executor = DiskIOThreadExecutor()
                executor.execute { startActivity(Intent(this, LoginEmailActivity::class.java)) }
                return@requestForgotPasswordReset
            }

            error?.let {
                if (it.errorCode == "check.login")
                    openLoginPage()
                else
                    showErrorDialog(it.errorCode)
            }
        }
    }


    /**
     * The parameter shadows the email property, which is why the callback writes this.email.
     */
    private fun requestForgetPasswordSendAuth(email: String) {
        showLoadingDialog()
        NetworkManager.getInstance(this).requestForgotPasswordEmail(ForgotPasswordEmailRequest(email)) { data, error ->
            hideLoadingDialog()

            data?.let {
                this.email = it.data?.email

                if (step == 0) {
                    showAlertDialog(getString(R.string.r3), getString(R.string.F))
                } else {
                    showAlertDialog(getString(R.string.S2), getString(R.string.F))
                }

                binding.actionButton.text = getString(R.string.R2)

                // Clears both the view model's code and the visible input, so a resend starts from
                // an empty field.
                binding.viewModel?.code = ""

                binding.codeInput.setText("")

                binding.viewModel?.codeLiveData?.postValue(true)
                binding.viewModel?.resendLiveData?.postValue(true)
                binding.codeInput.requestFocus()
                binding.viewModel?.errorLiveData?.postValue(true)

                // From here on, a later resend shows the alternate alert.
                step = 1
                return@requestForgotPasswordEmail
            }

            error?.let {
                when (it.errorCode) {
                    "not.found.record" -> {
                        // A missing account is reported inline through the icon and message
                        // LiveData, not with a dialog.
                        binding.viewModel?.iconLiveData?.postValue(
                            getDrawableCompat(
                                this,
                                R.drawable.R
                            )
                        )
                        binding.viewModel?.iconVisibleLiveData?.postValue(true)
                        binding.viewModel?.messageLiveData?.postValue(getString(R.string.x0))
                        return@requestForgotPasswordEmail
                    }

                    "already.email.google" -> {
                        showAlertDialog(
                            getString(R.string.E0),
                            getString(R.string.p2)
                        )
                        return@requestForgotPasswordEmail
                    }

                    "already.email.facebook" -> {
                        showAlertDialog(
                            getString(R.string.E0),
                            getString(R.string.o2)
                        )
                        return@requestForgotPasswordEmail
                    }

                    "check.login" -> {
                        openLoginPage()
                        return@requestForgotPasswordEmail
                    }
                }

                // Reached only by codes the when does not match, because every matched branch
                // returns first.
                showErrorDialog(it.errorCode)
            }
        }
    }
}
