package net.peltevia.peltevia.view.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import callback.ResponseCallback
import databinding.FragmentSettingSubBinding
import dialog.PermissionDialog
import model.ApiPayload
import model.ApiResponse
import net.peltevia.peltevia.R
import net.peltevia.peltevia.view.activities.MainActivitySub
import net.peltevia.peltevia.view.activities.settings.AccountActivitySub
import net.peltevia.peltevia.view.activities.settings.FAQActivity
import net.peltevia.peltevia.view.activities.settings.FeedbackActivity
import net.peltevia.peltevia.view.activities.settings.KoreanLevelActivity
import net.peltevia.peltevia.view.activities.settings.LanguageActivity
import net.peltevia.peltevia.view.activities.settings.NoticeActivity
import net.peltevia.peltevia.view.activities.settings.NotificationActivity
import net.peltevia.peltevia.view.activities.settings.PurchaseHistoryActivity
import net.peltevia.peltevia.view.activities.settings.TermsPolicyActivity
import org.json.JSONObject
import service.AnalyticsTracker
import service.NetworkClient
import util.BackgroundTask
import viewmodel.SettingMenuAdapter

/**
 * This is the settings screen: it binds the menu rows, dispatches menu events by key, and runs the
 * logout and account-deletion flows.
 */
class SettingFragmentSub : BaseFragment() {
    private lateinit var mDataBinding: FragmentSettingSubBinding

    private var language: String? = null

    companion object {
        fun newInstance(): SettingFragmentSub {
            return SettingFragmentSub()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        // Each row gets a fixed position from 0 to 10 in the order listed here. The adapter
        // receives both the row binding and that index.
        mDataBinding.menuAdapter?.bindItem(mDataBinding.itemAccount, 0)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.itemKoreanLevel, 1)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.itemLanguage, 2)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.itemNotification, 3)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.itemPurchasehistory, 4)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.itemFeedback, 5)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.itemNotice, 6)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.itemFaq, 7)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.itemTermInUse, 8)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.itemPrivacyPolicy, 9)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.itemDeleteAccount, 10)
        // The notice item is only shown while a session token is present
        val sessionCounter = (activity as? MainActivitySub)?.pelteviaApplication?.sessionToken?.trim()?.length ?: 0
        mDataBinding.itemNotice.userInfoLayout.visibility = if(sessionCounter > 0) View.VISIBLE else View.GONE
        mDataBinding.versionText.text = getString(R.string.ver) + " 1.5.6"
        if (language.isNullOrEmpty()) {
            showLoginPrompt(
                context?.getString(R.string.want_to_speak_korean),
                context?.getString(R.string.dont_just_study_korean),
                context?.getString(R.string.login)
            )
        }
        mDataBinding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            val title = mDataBinding.stickyTitle
            val scrollY = mDataBinding.scrollView.scrollY
            // The sticky title appears once the scroll passes the title's height minus 10 px. For
            // example, a 60 px title shows when scrollY exceeds 50 and is hidden again at 50 or
            // less.
            title.visibility = if (scrollY > title.height - 10) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_sub, container, false)
        initBinding()
        // The language must be read before the adapter is built and before setData, which shows
        // the login prompt when it is null or empty.
        language = userSession()?.language
        // The binding's lifecycle owner is set before registerAction and setData run against the
        // binding.
        mDataBinding.lifecycleOwner = this
        mDataBinding.menuAdapter = SettingMenuAdapter(context, language)
        registerAction()
        setData()
        return mDataBinding.root
    }

    private fun registerAction() {
        // Menu keys are matched as exact strings, and a key with no branch here is ignored.
        // Renaming a key in the view model means renaming it here too.
        mDataBinding.viewModel?.menuEvents?.observe(this, { item ->
            item.item?.let { item ->
                when (item.key) {
                    "korean level" -> BackgroundTask().execute(KoreanLevelLauncher(this))
                    "language" -> BackgroundTask().execute(LanguageLauncher(this))
                    "account" -> BackgroundTask().execute(AccountLauncher(this))
                    "notice" -> BackgroundTask().execute(NoticeLauncher(this))
                    "update" -> BackgroundTask().execute {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=net.peltevia.peltevia")
                        // Setting the package limits the intent to the Play Store app instead of
                        // offering any app that can open the link.
                        intent.setPackage("com.android.vending")
                        startActivity(intent)
                    }

                    "feedback" -> BackgroundTask().execute(FeedbackLauncher(this))
                    "faq" -> BackgroundTask().execute(FaqLauncher(this))
                    "notification" -> BackgroundTask().execute(NotificationLauncher(this))
                    "terms in use" -> BackgroundTask().execute(TermsInUseLauncher(this))
                    "privacy policy" -> BackgroundTask().execute(PrivacyPolicyLauncher(this))
                    "purchase history" -> BackgroundTask().execute(PurchaseHistoryLauncher(this))
                    "logout" -> showLogoutDialog(
                        getString(R.string.log_out),
                        getString(R.string.log_out_popup)
                    )

                    "delete account" -> {
                        var content = getString(R.string.delete_account_popup)
                        // Only an explicit true picks the premium warning. A null session or a
                        // null flag falls back to the standard text.
                        if (userSession()?.isPremium == true) {
                            content = getString(R.string.delete_account_popup_premium)
                        }
                        showDeleteAccountDialog(
                            getString(R.string.delete_account),
                            content
                        )
                    }
                }
            }
        })
    }

    private fun requestLogout() {
        showLoading()
        NetworkClient.getInstance(context).logout(object : ResponseCallback<ApiResponse<ApiPayload, Class<*>>> {
            override fun onResult(response: ApiResponse<ApiPayload, Class<*>>?, isSuccess: Boolean, message: String?) {
                hideLoading()
                // Local user data is cleared only after the server confirms the logout. On
                // "check.login" the user is sent to login without that clearing step.
                if (isSuccess) {
                    userSession()?.clearUserData()
                    moveToLogin()
                } else if (message == "check.login") {
                    moveToLogin()
                } else {
                    // A null error message is shown as an empty string.
                    showErrorMessage(message ?: "")
                }
            }
        })
    }

    private fun requestDeleteAccount() {
        showLoading()
        NetworkClient.getInstance(context).deleteAccount(object : ResponseCallback<ApiResponse<ApiPayload, Class<*>>> {
            override fun onResult(response: ApiResponse<ApiPayload, Class<*>>?, isSuccess: Boolean, message: String?) {
                hideLoading()
                // Success does not leave the screen. Navigation to login waits for the user to
                // press the confirmation dialog's button.
                if (isSuccess) {
                    showDeletedDialog(getString(R.string.deleted), getString(R.string.you_account_deleted))
                } else if (message == "check.login") {
                    moveToLogin()
                } else {
                    showErrorMessage(message ?: "")
                }
            }
        })
    }

    private fun showDeleteAccountDialog(title: String, content: String) {
        // If the fragment is detached there is no context, so no dialog is shown and nothing is
        // requested.
        val context = context ?: return
        val dialog = PermissionDialog(context)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(colorOf(R.color.transparent)))
        dialog.setColoredContents(
            title,
            content,
            getString(R.string.delete),
            getString(R.string.cancel),
            colorOf(R.color.rating_f),
            {
                // The dialog is dismissed before the request starts, so only the loading indicator
                // stays on screen while the call runs.
                dialog.dismiss()
                requestDeleteAccount()
            },
            {
                dialog.dismiss()
            }
        )
        dialog.show()
    }

    private fun showDeletedDialog(title: String, content: String) {
        val context = context ?: return
        val dialog = PermissionDialog(context)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(colorOf(R.color.transparent)))
        dialog.setContents(
            title,
            content,
            getString(R.string.delete),
            null,
            {
                dialog.dismiss()
                moveToLogin()
            },
            null
        )
        dialog.show()
    }

    private fun showLogoutDialog(title: String, content: String) {
        val context = context ?: return
        val dialog = PermissionDialog(context)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(colorOf(R.color.transparent)))
        dialog.setContents(
            title,
            content,
            getString(R.string.log_out),
            getString(R.string.cancel),
            {
                // Analytics errors are caught and printed so that logout still goes ahead if event
                // logging throws.
                try {
                    val properties = JSONObject()
                    properties.put("screen_name", "settings")
                    AnalyticsTracker.getInstance(this.context).logEvent("loggedOut", properties)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dialog.dismiss()
                requestLogout()
            },
            {
                dialog.dismiss()
            }
        )
        dialog.show()
    }

    /**
     * Each launcher keeps a reference to this fragment and opens its screen through
     * fragment.startActivity when run.
     */
    private class TermsInUseLauncher(private val fragment: SettingFragmentSub) : Runnable {
        override fun run() {
            val intent = Intent(fragment.context, TermsPolicyActivity::class.java)
            // The value 1 selects terms of use. PrivacyPolicyLauncher opens the same activity with
            // 2.
            intent.putExtra("policy_type", 1)
            fragment.startActivity(intent)
        }
    }

    private class PrivacyPolicyLauncher(private val fragment: SettingFragmentSub) : Runnable {
        override fun run() {
            val intent = Intent(fragment.context, TermsPolicyActivity::class.java)
            intent.putExtra("policy_type", 2)
            fragment.startActivity(intent)
        }
    }

    private class NoticeLauncher(private val fragment: SettingFragmentSub) : Runnable {
        override fun run() {
            fragment.startActivity(Intent(fragment.context, NoticeActivity::class.java))
        }
    }

    private class FeedbackLauncher(private val fragment: SettingFragmentSub) : Runnable {
        override fun run() {
            fragment.startActivity(Intent(fragment.context, FeedbackActivity::class.java))
        }
    }

    private class FaqLauncher(private val fragment: SettingFragmentSub) : Runnable {
        override fun run() {
            fragment.startActivity(Intent(fragment.context, FAQActivity::class.java))
        }
    }

    private class NotificationLauncher(private val fragment: SettingFragmentSub) : Runnable {
        override fun run() {
            fragment.startActivity(Intent(fragment.context, NotificationActivity::class.java))
        }
    }

    private class KoreanLevelLauncher(private val fragment: SettingFragmentSub) : Runnable {
        override fun run() {
            fragment.startActivity(Intent(fragment.context, KoreanLevelActivity::class.java))
        }
    }

    private class LanguageLauncher(private val fragment: SettingFragmentSub) : Runnable {
        override fun run() {
            fragment.startActivity(Intent(fragment.context, LanguageActivity::class.java))
        }
    }

    private class AccountLauncher(private val fragment: SettingFragmentSub) : Runnable {
        override fun run() {
            fragment.startActivity(Intent(fragment.context, AccountActivitySub::class.java))
        }
    }

    private class PurchaseHistoryLauncher(private val fragment: SettingFragmentSub) : Runnable {
        override fun run() {
            fragment.startActivity(Intent(fragment.context, PurchaseHistoryActivity::class.java))
        }
    }

    override fun onResume() {
        // This repeats the check from setData so the item matches a token that was set or cleared
        // while another screen was in front.
        mDataBinding.itemNotice.userInfoLayout.visibility =
            if ((activity as? MainActivitySub)?.pelteviaApplication?.sessionToken?.trim()?.length ?: 0 > 0) View.VISIBLE else View.GONE
        (activity as? MainActivitySub)?.updateTabs(2)
        super.onResume()
    }
}
