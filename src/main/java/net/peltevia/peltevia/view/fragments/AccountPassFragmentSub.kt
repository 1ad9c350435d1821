/*
 * Lets the user change their password: a "change password" event from AccountPassViewModel starts
 * NetworkManager.updatePassword with the current and new passwords held in the view model. The
 * action callback passed in by the host reports progress and outcome. On success the stored user
 * data is cleared and the app restarts at the email login screen. Server error codes either mark
 * one input field as wrong through the view model's LiveData or are passed on to the callback.
 */
package net.peltevia.peltevia.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import net.peltevia.peltevia.databinding.FragmentAccountPassSubBinding
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.R
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.getDrawableCompat
import net.peltevia.peltevia.view.activities.LoginEmailActivity
import net.peltevia.peltevia.viewModel.AccountPassViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData

/**
 * action receives an integer code and an optional message: 1 when the request starts, 0 when it
 * answers, 99 on "check.login", and -1 with the raw error code on any other failure.
 */
class AccountPassFragmentSub(val action: (Int, String?) -> Unit) : BaseFragment() {
    private lateinit var mDataBinding: FragmentAccountPassSubBinding

    private fun observeChangeEvent() {
        // Observed with the fragment as lifecycle owner, so events are delivered only while the
        // fragment is at least started; content that getContentIfNotHandled returns as null is
        // skipped.
        mDataBinding.viewModel?.getEvent()?.observe(this, Observer {
            val data = it.getContentIfNotHandled()
            if (data != null) {
                // The cast throws if the event content is not a BaseEventData.
                val payload = data as BaseEventData
                // Only the "change password" type starts a request; other types are ignored.
                if (payload.type == "change password") {
                    this.changePassword()
                }
            }
        })
    }

    private fun changePassword() {
        this.action(1, null)

        NetworkManager.getInstance(requireContext()).updatePassword(
            mDataBinding.viewModel?.password,
            mDataBinding.viewModel?.newPassword) { response, error ->
                    val message = error?.errorCode
                    // action(0) is sent first in both outcomes, so the host sees the request end
                    // before any navigation or field marking.
                    this@AccountPassFragmentSub.action(0, null)
                    if (response != null) {
                        this@AccountPassFragmentSub.userShareds?.clearUserData()
                        // The activity is fetched here, before the work moves to
                        // DiskIOThreadExecutor, and the runnable starts the login screen from it;
                        // CLEAR_TASK with NEW_TASK drops the existing task, so Back cannot return
                        // to the signed-out screens.
                        val activity = this@AccountPassFragmentSub.requireActivity()
                        DiskIOThreadExecutor().execute {
                            val intent = Intent(
                                activity,
                                LoginEmailActivity::class.java
                            )
                            intent.apply {
                                this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            activity.startActivity(intent)
                        }
                    } else {
                        // The server's error code tells which password field to mark as wrong
                        when (message) {
                            "check.login" -> {
                                this@AccountPassFragmentSub.action(99, null)
                            }
                            "not.same.passwd" -> {
                                // postValue queues these updates to the main thread, whatever
                                // thread the callback runs on; the valid flag, icon and message
                                // together show the current-password field as wrong.
                                mDataBinding.viewModel?.passwordValid?.postValue(false)

                                mDataBinding.viewModel?.passwordIcon?.postValue(
                                    getDrawableCompat(
                                        requireContext(),
                                        R.drawable.line_input_box_wrong
                                    )
                                )
                                this@AccountPassFragmentSub.mDataBinding.viewModel?.passwordMessage?.postValue(
                                    this@AccountPassFragmentSub.getString(R.string.enter_current_password_hint1)
                                )
                            }
                            "check.passwd.same" -> {
                                // The same three updates as above, applied to the new-password
                                // field.
                                mDataBinding.viewModel?.newPasswordValid?.postValue(false)

                                mDataBinding.viewModel?.newPasswordIcon?.postValue(
                                    getDrawableCompat(
                                        requireContext(),
                                        R.drawable.line_input_box_wrong
                                    )
                                )
                                this@AccountPassFragmentSub.mDataBinding.viewModel?.newPasswordMessage?.postValue(
                                    this@AccountPassFragmentSub.getString(R.string.enter_new_password_hint)
                                )
                            }
                            else -> {
                                this@AccountPassFragmentSub.action(-1, message)
                            }
                        }
                    }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        mDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_pass_sub, group, false
        )
        // Needed so the layout's LiveData bindings to the view model refresh while this fragment
        // is alive.
        mDataBinding.lifecycleOwner = this
        mDataBinding.viewModel = AccountPassViewModel(this.requireContext())

        // Each created view gets a new view model, so the observer is registered on that instance
        // before reset is called on it.
        observeChangeEvent()
        mDataBinding.viewModel?.reset(requireContext())

        // The fields are emptied each time the view is created, so old input never reappears.
        // The binding's confirmInput is the current-password field (it feeds setPassword) and its
        // passwordInput the confirmation field (it feeds setConfirmPassword).
        mDataBinding.confirmInput.setText("")
        mDataBinding.newPasswordInput.setText("")
        mDataBinding.passwordInput.setText("")
        return mDataBinding.root
    }
}
