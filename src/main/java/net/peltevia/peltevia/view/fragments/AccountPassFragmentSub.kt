package net.peltevia.peltevia.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import i6.FragmentAccountPassSubBinding
import k6.ResponseCallback
import l6.NetworkClient
import m6.ApiResponse
import m6.ChangePasswordResult
import net.peltevia.peltevia.R
import net.peltevia.peltevia.view.activities.LoginEmailActivitySub
import q6.BackgroundTask
import q6.DialogUtils
import w6.AccountPassViewModel
import w6.ChangeEventPayload

/**
 * The action callback receives 1 before the request, 0 once any response arrives, then 99 for
 * "check.login" or -1 with the server message for unrecognised failures.
 */
class AccountPassFragmentSub(val action: (Int, String?) -> Unit) : BaseFragment() {
    private lateinit var mDataBinding: FragmentAccountPassSubBinding

    private fun observeChangeEvent() {
        // The observer is tied to this fragment's lifecycle. It is attached before initialize()
        // runs.
        mDataBinding.viewModel?.changeEvent?.observe(this, Observer {
            val data = it.content
            if (data != null) {
                // The cast throws if the event content is not a ChangeEventPayload.
                val payload = data as ChangeEventPayload
                // Only the "change password" key starts a request; other keys are ignored.
                if (payload.key == "change password") {
                    this.changePassword()
                }
            }
        })
    }

    private fun changePassword() {
        this.action(1, null)

        NetworkClient.getInstance(requireContext()).updatePassword(
            mDataBinding.viewModel?.currentPassword,
            mDataBinding.viewModel?.newPassword,
            object : ResponseCallback<ApiResponse<ChangePasswordResult, Class<*>>> {
                override fun onResponse(
                    response: ApiResponse<ChangePasswordResult, Class<*>>?,
                    success: Boolean,
                    message: String?
                ) {
                    this@AccountPassFragmentSub.action(0, null)
                    if (success) {
                        // The session is cleared before the login screen opens.
                        this@AccountPassFragmentSub.getUserSession()?.clearSession()
                        BackgroundTask().execute {
                            val intent = Intent(
                                this@AccountPassFragmentSub.requireActivity(),
                                LoginEmailActivitySub::class.java
                            )
                            intent.apply {
                                // CLEAR_TASK only takes effect together with NEW_TASK. Together
                                // they empty the task, so Back cannot return to screens from
                                // before the password change.
                                this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            this@AccountPassFragmentSub.startActivity(intent)
                        }
                    } else {
                        // The server's error code tells which password field to mark as wrong
                        when (message) {
                            "check.login" -> {
                                this@AccountPassFragmentSub.action(99, null)
                            }
                            "not.same.passwd" -> {
                                // postValue, unlike setValue, may be called off the main thread.
                                mDataBinding.viewModel?.currentPasswordError?.postValue(false)

                                mDataBinding.viewModel?.currentPasswordBackground?.postValue(
                                    DialogUtils.getDrawable(
                                        requireContext(),
                                        R.drawable.line_input_box_wrong
                                    )
                                )
                                this@AccountPassFragmentSub.mDataBinding.viewModel?.currentPasswordHint?.postValue(
                                    this@AccountPassFragmentSub.getString(R.string.enter_current_password_hint1)
                                )
                            }
                            "check.passwd.same" -> {
                                mDataBinding.viewModel?.newPasswordError?.postValue(false)

                                mDataBinding.viewModel?.newPasswordBackground?.postValue(
                                    DialogUtils.getDrawable(
                                        requireContext(),
                                        R.drawable.line_input_box_wrong
                                    )
                                )
                                this@AccountPassFragmentSub.mDataBinding.viewModel?.newPasswordHint?.postValue(
                                    this@AccountPassFragmentSub.getString(R.string.enter_new_password_hint)
                                )
                            }
                            else -> {
                                this@AccountPassFragmentSub.action(-1, message)
                            }
                        }
                    }
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        mDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_pass_sub, group, false
        )
        mDataBinding.lifecycleOwner = this
        // Each new view gets a fresh view model, so field state does not survive view recreation.
        mDataBinding.viewModel = AccountPassViewModel(this.requireContext())

        observeChangeEvent()
        mDataBinding.viewModel?.initialize(requireContext())

        // The fields are emptied each time the view is created, so old input never reappears.
        mDataBinding.currentPasswordField.setText("")
        mDataBinding.newPasswordField.setText("")
        mDataBinding.confirmPasswordField.setText("")
        return mDataBinding.root
    }
}
