/*
 * Lets a signed-in user change their password: three text fields feed ChangePasswordViewModel, and
 * its events either close the screen or start the request. onPasswordChangeRequested sends the
 * three values through NetworkManager. On success, it clears stored user data and restarts at
 * LoginEmailActivitySub as a fresh task. Known error codes are shown on the matching field through
 * the view model's LiveData, and other codes go to a generic error dialog.
 */
package net.peltevia.peltevia.view.activities.settings

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityWhitePasswordChangeBinding
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.request.ChangePasswordRequest
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.loadDrawable
import net.peltevia.peltevia.util.setOnTextChangedListener
import net.peltevia.peltevia.view.activities.BasicActivity
import net.peltevia.peltevia.view.activities.LoginEmailActivitySub
import net.peltevia.peltevia.viewModel.ChangePasswordViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData

class WhitePasswordChangeActivity : BasicActivity(true) {

    private val binding by lazy {
        // The first access inflates and sets the layout. That happens in onCreate right after
        // super.onCreate.
        DataBindingUtil.setContentView<ActivityWhitePasswordChangeBinding>(
            this,
            R.layout.e0,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = ChangePasswordViewModel()
        binding.viewModel?.attach(this)

        observeEvents()
        setupInputs()
    }

    private fun setupInputs() {
        // The fields are cleared before any listener is attached, so clearing them pushes no empty
        // strings into the view model.
        binding.editorCurrentPassword.setText("")
        binding.editorNewPassword.setText("")
        binding.editorConfirmPassword.setText("")

        binding.editorCurrentPassword.setOnTextChangedListener(12F, 16F) {
            binding.viewModel?.setCurrentPassword(it.toString())
        }
        binding.editorNewPassword.setOnTextChangedListener(12F, 16F) {
            binding.viewModel?.setNewPassword(it.toString())
        }
        binding.editorConfirmPassword.setOnTextChangedListener(12F, 16F) {
            binding.viewModel?.setConfirmPassword(it.toString())
        }
    }

    private fun observeEvents() {
        // The observer lambda shares this value across all events. Each event, dropped or not,
        // restarts the 500 ms window, so back taps 300 ms apart after the first are all ignored.
        var lastClickTimeInMillis = 0L
        binding.viewModel?.eventLiveData()?.observe(
            this,
            Observer { event ->
                event.payload?.let {
                    val now = SystemClock.uptimeMillis()
                    val elapsedTime = now - lastClickTimeInMillis
                    lastClickTimeInMillis = now
                    // ignore events fired within 500 ms of the previous one
                    if (elapsedTime <= 500L) {
                        return@let
                    }
                    // handle event of each view, use getter of eventName in BaseEventData as defined name
                    when ((it as BaseEventData).eventName()) {
                        "back" -> {
                            finish()
                        }
                        "change password" -> {
                            onPasswordChangeRequested()
                        }
                    }
                }
            },
        )
    }

    private fun onPasswordChangeRequested() {
        // The dialog is shown before the request and hidden first thing in the callback, whatever
        // the outcome.
        showLoadingDialog()

        var vm = binding.viewModel

        NetworkManager.getInstance(this).requestPasswordChange(
            ChangePasswordRequest(
                vm?.currentPassword,
                vm?.newPassword,
                vm?.confirmPassword,
            ),
        ) { response, error ->
            hideLoadingDialog()
            // A non-null response wins even if error is also set. If both are null, only the
            // loading dialog is hidden.
            if (response != null) {
                userShareds?.clearUserData()

                val executor = DiskIOThreadExecutor()
                // The login screen is started from a task run by DiskIOThreadExecutor rather than
                // directly in the callback.
                executor.execute {
                    val intent = Intent(this, LoginEmailActivitySub::class.java)
                    // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with
                    // FLAG_ACTIVITY_NEW_TASK. Together they drop the existing back stack, so back
                    // cannot return to signed-in screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            } else if (error != null) {
                when (error.errorCode) {
                    "exception.wrong.password" -> {
                        // postValue is used because LiveData accepts it from any thread. The
                        // current password field then gets its error icon and text from resources.
                        binding.viewModel?.currentPasswordErrorShown?.postValue(false)
                        binding.viewModel?.currentPasswordErrorIcon?.postValue(
                            loadDrawable(
                                this,
                                net.peltevia.peltevia.R.drawable.t0,
                            ),
                        )
                        binding.viewModel?.currentPasswordErrorText?.postValue(getString(R.string.K0))
                    }
                    "validate.not.equals.new.password" -> {
                        // The same three updates as above are applied to the new password field
                        // for this code.
                        binding.viewModel?.newPasswordErrorShown?.postValue(false)
                        binding.viewModel?.newPasswordErrorIcon?.postValue(
                            loadDrawable(
                                this,
                                net.peltevia.peltevia.R.drawable.t0,
                            ),
                        )
                        binding.viewModel?.newPasswordErrorText?.postValue(getString(R.string.L0))
                    }
                    "check.login" -> {
                        // This code sends the user to the login page instead of showing a field
                        // error.
                        openLoginPage()
                    }
                    else -> {
                        showErrorDialog(error.errorCode)
                    }
                }
            }
        }
    }
}
