/*
 * Runs the account settings screen. On creation it loads the current user from the network, then
 * reacts to view-model events. Those events edit the username and referrer id in place, open the
 * password fragment, or delete the account. Every network call shows a loading dialog and hides it
 * in its callback, then sends "check.login" errors to the login page and other error codes to an
 * error dialog. Inline edits use two taps: the first unlocks the field and the second saves it,
 * and a successful save locks it again. The cached user in userShareds is refreshed after the
 * fetch and after a referrer save, and cleared after deletion.
 */
package net.peltevia.peltevia.view.activities.settings

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import net.peltevia.peltevia.databinding.ActivityAccountSubBinding
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.R
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.showKeyboard
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.dialog.AlertDialog
import net.peltevia.peltevia.view.fragments.AccountPassFragmentSub
import net.peltevia.peltevia.viewModel.AccountViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import org.json.JSONObject

class AccountActivitySub : BaseActivity() {

    /**
     * The layout is inflated and set as content on first access, which happens in onCreate after
     * super.onCreate. Touching binding earlier would call setContentView too soon.
     */
    private val binding: ActivityAccountSubBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_account_sub)
    }

    private fun showPasswordFragment() {
        // The fragment reports error, loading and session state through a status code
        val fragment = AccountPassFragmentSub { type, message ->
            when (type) {
                -1 -> showErrorDialog(message)
                0 -> hideLoadingDialog()
                1 -> showLoadingDialog()
                99 -> openLoginPage()
            }
        }
        // The fragment replaces whatever is in container H3 and is pushed on the back stack, so
        // Back pops it and returns to the account fields.
        supportFragmentManager.beginTransaction()
            .replace(R.id.H3, fragment)
            .addToBackStack(AccountPassFragmentSub::class.java.simpleName)
            .commit()
    }

    private fun observeActions() {
        // getContentIfNotHandled yields null for an event already consumed, so each event acts
        // once. If viewModel is null, no observer is registered at all.
        binding.viewModel?.getEvent()?.observe(this) { event ->
            val payload = event.getContentIfNotHandled() ?: return@observe
            when ((payload as BaseEventData).type) {
                "change name" -> {
                    // The first tap only unlocks the field, turns its divider white, relabels the
                    // button Save and focuses it. The return below keeps that tap from saving.
                    if (!binding.inputField.isEnabled) {
                        binding.inputField.isEnabled = true
                        binding.viewModel?.setLineColor(binding.divider, R.color.white)
                        binding.actionButton.text = getString(R.string.save)
                        binding.inputField.requestFocus()
                        // This puts the cursor after the current name, for example at 4 for
                        // "alex". With no name yet the length falls back to 0.
                        val length = binding.viewModel?.usernameData()?.value?.length ?: 0
                        binding.inputField.setSelection(length)
                        binding.inputField.showKeyboard()
                        return@observe
                    }

                    // hasPermission(1) sets the visibility of section 1 and also gates the save.
                    // When it is false, no request is sent.
                    val validateOk = binding.viewModel?.hasPermission(1) == true
                    binding.viewModel?.setSectionVisible(binding.root, 1, validateOk)
                    if (validateOk) {
                        saveUsername(binding.viewModel?.usernameData()?.value)
                    }
                }

                "change password" -> {
                    showPasswordFragment()
                }

                "delete account" -> {
                    val title = getString(R.string.delete_account)
                    val content = getString(
                        if ((binding.viewModel?.premiumLevel() ?: 0) > 0) {
                            R.string.delete_account_popup_premium
                        } else {
                            R.string.delete_account_popup
                        }
                    )
                    showDeleteAccountDialog(title, content)
                }

                "change refer id" -> {
                    // Same two-tap pattern as the username. Here the save has no permission step,
                    // and the empty case is handled inside saveReferId.
                    if (!binding.referInput.isEnabled) {
                        binding.referInput.isEnabled = true
                        binding.viewModel?.setLineColor(binding.referLine, R.color.white)
                        binding.referButton.text = getString(R.string.save)
                        binding.referInput.requestFocus()
                        val length = binding.viewModel?.referIdData()?.value?.length ?: 0
                        binding.referInput.setSelection(length)
                        binding.referInput.showKeyboard()
                        return@observe
                    }
                    saveReferId(binding.viewModel?.referIdData()?.value)
                }

                "finish" -> {
                    onBackPressed()
                }
            }
        }
    }

    private fun fetchAccountInfo() {
        showLoadingDialog()
        // The result and error arrive together in one callback. errorCode is null when there is no
        // error object.
        NetworkManager.getInstance(this).getMe { result, error ->
                val errorMessage = error?.errorCode
                hideLoadingDialog()
                if (result != null) {
                    binding.viewModel?.updateUser(result, userShareds?.getMeData()?.language)
                    // The refer input is filled directly from the view model's refer id after the
                    // update.
                    binding.referInput.setText(binding.viewModel?.referIdData()?.value)
                    userShareds?.setMeData(result)
                } else if (errorMessage == "check.login") {
                    openLoginPage()
                } else {
                    showErrorDialog(errorMessage)
                }
        }
    }

    private fun requestDeleteAccount() {
        showLoadingDialog()
        NetworkManager.getInstance(this).unsubscribe { result, error ->
                val errorMessage = error?.errorCode
                hideLoadingDialog()
                if (result != null) {
                    // Local user data is cleared before the confirmation dialog appears. The login
                    // page opens only when the user presses OK.
                    userShareds?.clearUserData()
                    showAccountDeletedDialog(
                        getString(R.string.deleted),
                        getString(R.string.you_account_deleted)
                    )
                } else if (errorMessage == "check.login") {
                    openLoginPage()
                } else {
                    showErrorDialog(errorMessage)
                }
        }
    }

    private fun saveReferId(referId: String?) {
        // A null or empty id sends no request and only marks the refer field as not editable.
        if (referId.isNullOrEmpty()) {
            binding.viewModel?.referEditable()?.postValue(false)
            return
        }

        showLoadingDialog()
        NetworkManager.getInstance(this).updateReferrerId(referId) { result, error ->
                val errorMessage = error?.errorCode
                hideLoadingDialog()
                if (result != null) {
                    try {
                        // A failure building or sending the analytics property is caught and
                        // printed, so the UI below still updates after a successful save.
                        MixpanelDataManager.getInstance(this@AccountActivitySub).setPeopleProperties(
                            JSONObject().put("referrer_id", referId)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // A successful save locks the field again, dims its line to white_10 and
                    // restores the Change label, the reverse of the unlock in observeActions.
                    binding.referInput.isEnabled = false
                    binding.viewModel?.setLineColor(binding.referLine, R.color.white_10)
                    binding.viewModel?.referEditable()?.postValue(true)
                    binding.referButton.text = getString(R.string.change)

                    // The cached user gets the new referrerId and is written back, so later reads
                    // of getMeData see it without another fetch.
                    val userInfo = userShareds?.getMeData()
                    userInfo?.referrerId = referId
                    userShareds?.setMeData(userInfo)

                    showReferIdSavedDialog(
                        getString(R.string.refer_id_saved_title),
                        getString(R.string.refer_id_saved_description)
                    )
                } else if (errorMessage == "not.found.record.coupon") {
                    binding.viewModel?.referEditable()?.postValue(false)
                } else if (errorMessage == "check.login") {
                    openLoginPage()
                } else {
                    showErrorDialog(errorMessage)
                }
        }
    }

    private fun saveUsername(username: String?) {
        showLoadingDialog()
        // The name is sent as given, with no empty check here, unlike saveReferId.
        NetworkManager.getInstance(this).updateUserName(username) { result, error ->
                val errorMessage = error?.errorCode
                hideLoadingDialog()
                if (result != null) {
                    binding.inputField.isEnabled = false
                    binding.viewModel?.setLineColor(binding.divider, R.color.white_10)
                    binding.viewModel?.usernameEditable()?.postValue(true)
                    binding.actionButton.text = getString(R.string.change)
                } else when (errorMessage) {
                    "check.login" -> openLoginPage()
                    "check.username" -> {
                        // The two username errors share the not-editable flag but post different
                        // hints: hint2 for "check.username" and the other hint for
                        // "already.username".
                        binding.viewModel?.usernameEditable()?.postValue(false)
                        binding.viewModel?.errorMessage()?.postValue(getString(R.string.username_input_error_hint2))
                    }

                    "already.username" -> {
                        binding.viewModel?.usernameEditable()?.postValue(false)
                        binding.viewModel?.errorMessage()?.postValue(getString(R.string.username_input_error_hint))
                    }

                    else -> showErrorDialog(errorMessage)
                }
        }
    }

    private fun showDeleteAccountDialog(title: String, message: String) {
        // Touching outside cancels. The colored positive button dismisses first and only then
        // starts the delete request.
        val dialog = AlertDialog(this).apply {
            setCanceledOnTouchOutside(true)
            // A transparent window background lets the dialog's own layout shape show.
            window?.setBackgroundDrawable(ColorDrawable(getColorCompat(R.color.transparent)))
            setDataWithColor(
                title,
                message,
                getString(R.string.deleted),
                getString(R.string.cancel),
                getColorCompat(R.color.rating_f),
                {
                    this@apply.dismiss()
                    this@AccountActivitySub.requestDeleteAccount()
                },
                {
                    this@apply.dismiss()
                }
            )
        }
        dialog.show()
    }

    private fun showAccountDeletedDialog(title: String, message: String) {
        // The single OK button dismisses and goes to login, since the account and local data are
        // already gone. No negative button is passed.
        val dialog = AlertDialog(this).apply {
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(getColorCompat(R.color.transparent)))
            setData(
                title,
                message,
                getString(R.string.ok),
                null,
                {
                    this@apply.dismiss()
                    this@AccountActivitySub.openLoginPage()
                },
                null
            )
        }
        dialog.show()
    }

    private fun showReferIdSavedDialog(title: String, message: String) {
        // This is purely informational. OK only dismisses, and the field was already locked before
        // the dialog was shown.
        val dialog = AlertDialog(this).apply {
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(getColorCompat(R.color.transparent)))
            setData(
                title,
                message,
                getString(R.string.ok),
                null,
                { this@apply.dismiss() },
                null
            )
        }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first binding access, so the content view is set here. The lifecycle owner
        // lets LiveData-bound views update.
        binding.setLifecycleOwner(this)
        // A new AccountViewModel is built on every onCreate. It must be assigned before
        // observeActions, or the observer is never attached.
        binding.viewModel = AccountViewModel(this)
        fetchAccountInfo()
        observeActions()
    }
}
