/*
 * Builds the account settings screen, which loads the signed-in user's profile, lets the user
 * rename themselves, opens the password change screen and deletes the account. onCreate inflates
 * the binding, attaches an AccountViewModel, wires the username field, fetches the profile and
 * then observes view model events. A single observer routes those events by name. It drops any
 * event that arrives within 500 ms of the one before. Each network request shows a loading dialog,
 * hides it in its callback, and sends a "check.login" error to the login page.
 */
package net.peltevia.peltevia.view.activities.settings

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityWhiteAccountBinding
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.util.addSizeTextWatcher
import net.peltevia.peltevia.util.showKeyboard
import net.peltevia.peltevia.util.ternary
import net.peltevia.peltevia.view.activities.BasicActivity
import net.peltevia.peltevia.view.dialog.fragment.WhiteAlertDialog
import net.peltevia.peltevia.viewModel.AccountViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

class WhiteAccountActivity : BasicActivity(true) {
    /**
     * The first read of binding calls setContentView, so the first use of it in onCreate is what
     * inflates the layout.
     */
    private val binding: ActivityWhiteAccountBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_white_account)
    }

    // region Private UI Methods
    private fun initLayout() {
        // While the field has focus the underline uses the focus color. When focus leaves, the
        // underline turns to the warning color if isValid(1) is false, and otherwise to the
        // default color.
        binding.editUsername.setOnFocusChangeListener { view, hasFocus ->
            binding.viewModel?.setLineColor(
                binding.usernameLine, ternary(hasFocus, R.color.line_focus,
                    ternary(binding.viewModel?.isValid(1) == false, R.color.warning, R.color.line_default))
            )
        }
        binding.editUsername.addSizeTextWatcher(12f, 16f) {
            binding.viewModel?.userName?.postValue(it.toString())
        }
    }
    // endregion

    // region Private Data Methods
    private fun initObserve() {
        // An anonymous object is used so that lastEvent keeps its value between deliveries.
        binding.viewModel?.event?.observe(this, object : Observer<Event<*>> {
            /** event 중복 체그 시 사용 변수 */
            private var lastEvent = 0L

            override fun onChanged(event: Event<*>) {
                // Content that has already been taken yields null, and the event is ignored.
                val content = event.getContentIfNotHandled() ?: return
                /** event 중복 체크 로직 */
                SystemClock.uptimeMillis().let { thisEvent ->
                    val gap = thisEvent - lastEvent
                    lastEvent = thisEvent
                    if (gap <= 500) return
                }
                // The cast throws if the content is not a BaseEventData.
                when ((content as BaseEventData).eventName) {
                    "finish" -> handleBackNavigation()
                    "change name" -> {
                        // Renaming takes two steps. The first press only unlocks the field,
                        // relabels the button as save and puts the cursor after the current name.
                        if (binding.editUsername.isEnabled.not()) {
                            binding.editUsername.isEnabled = true
                            binding.secondaryButton.text = getString(R.string.save)
                            binding.editUsername.requestFocus()
                            binding.editUsername.setSelection(
                                (binding.viewModel?.userName?.value ?: "").length
                            )
                            binding.editUsername.showKeyboard()
                            return
                        }
                        // A missing view model counts as invalid.
                        val isVerify = (binding.viewModel?.isValid(1) ?: false)
                        binding.viewModel?.showValidResult(binding.root, 1, isVerify)
                        // The current name is passed as it stands and may be null, since
                        // requestUpdateUserName takes a String?.
                        if (isVerify) binding.viewModel?.userName?.value.let {
                            requestUpdateUserName(it)
                        }
                        else binding.viewModel?.setLineColor(binding.usernameLine, R.color.warning)
                    }
                    "change password" -> startActivity(
                        Intent(
                            this@WhiteAccountActivity,
                            WhitePasswordChangeActivity::class.java
                        )
                    )
                    "delete account" -> {
                        showDialogDeleteAccount(
                            getString(R.string.delete_account_title), when {
                            // The flag on the view model picks between the warning message and the
                            // normal message.
                            binding.viewModel?.showDeleteWarning == true -> getString(R.string.delete_account_warning_message)
                            else -> getString(R.string.delete_account_message)
                        })
                    }
                }
            }
        })
    }

    private fun requestMeInfo() {
        showLoadingDialog()
        NetworkManager.getInstance(this).getMe { data, errorBaseResponse ->
            hideLoadingDialog()
            if (data != null) {
                // The language is read from the stored data before setMeData overwrites it, so the
                // old stored value is the one used.
                binding.viewModel?.setUserInfo(data, userShareds?.getMeData()?.language)
                userShareds?.setMeData(data)
            } else errorBaseResponse?.let {
                if (it.errorCode == "check.login") openLoginPage()
                else showErrorDialog(it.errorCode)
            }
        }
    }

    private fun requestUnsubscribe() {
        showLoadingDialog()
        NetworkManager.newInstance(this).unsubscribe(func = { data, errorBaseResponse ->
            // data => baseResponse
            hideLoadingDialog()
            if (data != null) {
                // The completion dialog opens before the stored user data is cleared. Its confirm
                // button then opens the login page.
                showDialogDeleteAccountComp(getString(R.string.delete_account), getString(R.string.delete_account_complete))
                userShareds?.clearUserData()
            } else errorBaseResponse?.let {
                if (it.errorCode == "check.login") openLoginPage()
                else showErrorDialog(it.errorCode)
            }
        })
    }

    private fun requestUpdateUserName(userName: String?) {
        showLoadingDialog()
        NetworkManager.newInstance(this).updateUserName(userName) { data, errorBaseResponse ->
            hideLoadingDialog()
            if (data != null) {
                // A successful save locks the field again and restores the change label, which
                // puts the next "change name" event back on the unlock step.
                binding.editUsername.isEnabled = false
                binding.viewModel?.userNameResult?.postValue(true)
                binding.secondaryButton.text = getString(R.string.change)
            } else errorBaseResponse?.let {
                // isProcess marks the error codes that are handled inline, and those turn the
                // underline to the warning color. Any other code falls through to the generic
                // error dialog.
                var isProcess = true
                when (it.errorCode) {
                    "check.username" -> {
                        binding.viewModel?.userNameResult?.postValue(false)
                        binding.viewModel?.userNameMessage?.postValue(getString(R.string.username_invalid))
                    }
                    "already.username" -> {
                        binding.viewModel?.userNameResult?.postValue(false)
                        binding.viewModel?.userNameMessage?.postValue(getString(R.string.username_already_exists))
                    }
                    "check.login" -> openLoginPage()
                    else -> isProcess = false
                }
                if (isProcess) binding.viewModel?.setLineColor(binding.usernameLine, R.color.warning)
                else showErrorDialog(it.errorCode)
            }
        }
    }

    private fun showDialogDeleteAccount(title: String, content: String) {
        val dialog = WhiteAlertDialog()
        // The first button is cancel and the second is delete. Only the second one sends the
        // unsubscribe request.
        dialog.setData(title, content, getString(R.string.cancel), getString(R.string.delete_account))
        dialog.setFirstButtonColor(R.color.warning)
        dialog.setSecondButtonColor(R.color.warning)
        dialog.setOnSecondButtonClick {
            dialog.dismiss()
            requestUnsubscribe()
        }
        dialog.setOnFirstButtonClick {
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, "delete")
    }

    private fun showDialogDeleteAccountComp(title: String, content: String) {
        val dialog = WhiteAlertDialog()
        dialog.setData(title, content, getString(R.string.confirm))
        dialog.setOnFirstButtonClick {
            dialog.dismiss()
            openLoginPage()
        }
        dialog.show(supportFragmentManager, "delete")
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // The view model must be set before initLayout and initObserve, because both reach it
        // through safe calls. In initObserve, a null view model means no observer gets registered.
        binding.viewModel = AccountViewModel()
        initLayout()
        requestMeInfo()
        initObserve()
    }
}
