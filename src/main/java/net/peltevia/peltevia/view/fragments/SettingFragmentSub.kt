/*
 * Builds the settings screen from a data-bound layout and turns taps on its menu rows into screen
 * launches, logout or account deletion. onCreateView inflates the binding, attaches the menu
 * adapter and view model, and registers the event observer before setData fills the rows. Each tap
 * arrives as a one-shot BaseEventData whose type string picks a Runnable launcher or a
 * confirmation dialog. Logout and deletion follow the same chain: dialog, loading indicator,
 * network call, then clearing user data and routing to the login page.
 */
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
import net.peltevia.peltevia.databinding.FragmentSettingSubBinding
import net.peltevia.peltevia.R
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.view.activities.BasicActivity
import net.peltevia.peltevia.view.activities.MainActivity
import net.peltevia.peltevia.view.activities.NewPurchaseHistoryActivity
import net.peltevia.peltevia.view.activities.settings.AccountActivitySub
import net.peltevia.peltevia.view.activities.settings.FAQActivity
import net.peltevia.peltevia.view.activities.settings.KoreanLevelActivity
import net.peltevia.peltevia.view.activities.settings.NoticeActivity
import net.peltevia.peltevia.view.activities.settings.TermsPolicyActivity
import net.peltevia.peltevia.view.activities.settings.WhiteFeedbackActivity
import net.peltevia.peltevia.view.activities.settings.WhiteLanguageActivity
import net.peltevia.peltevia.view.activities.settings.WhiteNotificationActivity
import net.peltevia.peltevia.view.dialog.AlertDialog
import net.peltevia.peltevia.viewModel.SettingMenuAdapter
import net.peltevia.peltevia.viewModel.SettingViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import org.json.JSONObject

class SettingFragmentSub : BaseFragment() {
    /**
     * Assigned only in onCreateView; any method that reads it before that point throws because the
     * property is lateinit.
     */
    private lateinit var mDataBinding: FragmentSettingSubBinding

    /**
     * Read once from meData in onCreateView and not refreshed in onResume, so a language chosen on
     * another screen is not seen here until the view is recreated.
     */
    private var language: String? = null

    companion object {
        /**
         * Takes no arguments and sets no argument bundle, so every instance starts from the same
         * empty state.
         */
        fun newInstance(): SettingFragmentSub {
            return SettingFragmentSub()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        // Row indexes 0 to 10 map in order to settingItem10 through settingItem20; if menuAdapter
        // is null, the safe calls skip every row and none are bound.
        mDataBinding.menuAdapter?.bindItem(mDataBinding.settingItem10, 0)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.settingItem11, 1)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.settingItem12, 2)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.settingItem13, 3)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.settingItem14, 4)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.settingItem15, 5)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.settingItem16, 6)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.settingItem17, 7)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.settingItem18, 8)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.settingItem19, 9)
        mDataBinding.menuAdapter?.bindItem(mDataBinding.settingItem20, 10)
        // The notice item is only shown while a session token is present
        val sessionCounter = userShareds?.token?.trim()?.length ?: 0
        mDataBinding.settingItem16.root.visibility = if(sessionCounter > 0) View.VISIBLE else View.GONE
        // Produces the ver string, a space, then versionName from the installed package info.
        mDataBinding.versionText.text = getString(R.string.ver) + " " + requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        // Depends on language having been read in onCreateView before setData runs; a null or
        // empty value shows the login prompt on every view creation.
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
            // For a sticky title 60 pixels tall, it appears once scrollY passes 50 and is hidden
            // again at 50 or below; INVISIBLE keeps its layout space.
            title.visibility = if (scrollY > title.height - 10) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_sub, container, false)
        language = userShareds?.meData?.language
        mDataBinding.lifecycleOwner = this
        mDataBinding.menuAdapter = SettingMenuAdapter(context, language)
        // The second flag is true only when isPremium is exactly true; a null userShareds gives
        // false for both flags.
        mDataBinding.setModel(SettingViewModel(userShareds?.token != null, userShareds?.isPremium == true))
        pelteviaApplication?.loadSettingCategories()
        // Runs after the view model is set so the observer can attach; setData runs last because
        // it binds rows through menuAdapter.
        registerAction()
        setData()
        return mDataBinding.root
    }

    private fun registerAction() {
        // getContentIfNotHandled yields each event once, so a redelivered value does not relaunch
        // a screen. Content that is not a BaseEventData, or whose type matches no branch, is
        // ignored.
        mDataBinding.viewModel?.getEvent()?.observe(this, { event ->
            (event.getContentIfNotHandled() as? BaseEventData)?.let { item ->
                when (item.type) {
                    "korean level" -> DiskIOThreadExecutor().execute(KoreanLevelLauncher(this))
                    "language" -> DiskIOThreadExecutor().execute(LanguageLauncher(this))
                    "account" -> DiskIOThreadExecutor().execute(AccountLauncher(this))
                    "notice" -> DiskIOThreadExecutor().execute(NoticeLauncher(this))
                    "update" -> DiskIOThreadExecutor().execute {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=net.peltevia.peltevia")
                        intent.setPackage("com.android.vending")
                        startActivity(intent)
                    }

                    "feedback" -> DiskIOThreadExecutor().execute(FeedbackLauncher(this))
                    "faq" -> DiskIOThreadExecutor().execute(FaqLauncher(this))
                    "notification" -> DiskIOThreadExecutor().execute(NotificationLauncher(this))
                    "terms in use" -> DiskIOThreadExecutor().execute(TermsInUseLauncher(this))
                    "privacy policy" -> DiskIOThreadExecutor().execute(PrivacyPolicyLauncher(this))
                    "purchase history" -> DiskIOThreadExecutor().execute(PurchaseHistoryLauncher(this))
                    "logout" -> showLogoutDialog(
                        getString(R.string.log_out),
                        getString(R.string.log_out_popup)
                    )

                    "delete account" -> {
                        // Premium users get a different warning text; everyone else gets the
                        // standard one.
                        var content = getString(R.string.delete_account_popup)
                        if (userShareds?.isPremium == true) {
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
        // Success is judged only by a non-null response. The "check.login" error code goes to the
        // login page without clearing stored user data; any other failure shows the error code, or
        // an empty string when there is none.
        NetworkManager.getInstance(requireContext()).logout { response, error ->
                val isSuccess = response != null
                val message = error?.errorCode
                hideLoading()
                if (isSuccess) {
                    // Stored data is cleared before the login page opens, so that page starts
                    // without the old token.
                    userShareds?.clearUserData()
                    (activity as? BasicActivity)?.openLoginPage()
                } else if (message == "check.login") {
                    (activity as? BasicActivity)?.openLoginPage()
                } else {
                    showError(message ?: "")
                }
        }
    }

    private fun requestDeleteAccount() {
        showLoading()
        // Same response handling as requestLogout, except that success shows a confirmation dialog
        // instead of going straight to the login page.
        NetworkManager.getInstance(requireContext()).unsubscribe { response, error ->
                val isSuccess = response != null
                val message = error?.errorCode
                hideLoading()
                if (isSuccess) {
                    userShareds?.clearUserData()
                    showDeletedDialog(getString(R.string.deleted), getString(R.string.you_account_deleted))
                } else if (message == "check.login") {
                    (activity as? BasicActivity)?.openLoginPage()
                } else {
                    showError(message ?: "")
                }
        }
    }

    private fun showDeleteAccountDialog(title: String, content: String) {
        // A detached fragment has no context, so the dialog is silently skipped.
        val context = context ?: return
        val dialog = AlertDialog(context)
        dialog.setCanceledOnTouchOutside(true)
        // The window background is made transparent so only the dialog's own layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(context.getColorCompat(R.color.transparent)))
        // The first callback is wired to the delete label and the second to cancel; this variant
        // also takes a colour argument that setData does not.
        dialog.setDataWithColor(
            title,
            content,
            getString(R.string.delete),
            getString(R.string.cancel),
            context.getColorCompat(R.color.rating_f),
            {
                // Dismissing first keeps the confirmation dialog from remaining on screen during
                // the loading state that requestDeleteAccount shows.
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
        val dialog = AlertDialog(context)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(context.getColorCompat(R.color.transparent)))
        // Only one button is given; touching outside dismisses the dialog without calling
        // openLoginPage, because only the button callback routes to the login page.
        dialog.setData(
            title,
            content,
            getString(R.string.delete),
            null,
            {
                dialog.dismiss()
                (activity as? BasicActivity)?.openLoginPage()
            },
            null
        )
        dialog.show()
    }

    private fun showLogoutDialog(title: String, content: String) {
        val context = context ?: return
        val dialog = AlertDialog(context)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(context.getColorCompat(R.color.transparent)))
        dialog.setData(
            title,
            content,
            getString(R.string.log_out),
            getString(R.string.cancel),
            {
                // Tracking is wrapped so that a JSON or analytics failure is printed and logout
                // still goes ahead.
                try {
                    val properties = JSONObject()
                    properties.put("screen_name", "settings")
                    MixpanelDataManager.getInstance(requireContext()).track("loggedOut", properties)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dialog.dismiss()
                // Runs after dismiss, so the loading indicator shown by requestLogout is not
                // covered by the dialog.
                requestLogout()
            },
            {
                dialog.dismiss()
            }
        )
        dialog.show()
    }

    private class TermsInUseLauncher(private val fragment: SettingFragmentSub) : Runnable {
        /**
         * Reads fragment.context when run, not when created; if the fragment has been detached by
         * then, the intent is built with a null context.
         */
        override fun run() {
            val intent = Intent(fragment.context, TermsPolicyActivity::class.java)
            // "terms" selects terms of use. PrivacyPolicyLauncher opens the same activity with
            // "privacy".
            intent.putExtra("policy_type", "terms")
            fragment.startActivity(intent)
        }
    }

    private class PrivacyPolicyLauncher(private val fragment: SettingFragmentSub) : Runnable {
        override fun run() {
            // Shares TermsPolicyActivity with TermsInUseLauncher and differs only in the extra
            // value.
            val intent = Intent(fragment.context, TermsPolicyActivity::class.java)
            intent.putExtra("policy_type", "privacy")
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
            fragment.startActivity(Intent(fragment.context, WhiteFeedbackActivity::class.java))
        }
    }

    private class FaqLauncher(private val fragment: SettingFragmentSub) : Runnable {
        override fun run() {
            fragment.startActivity(Intent(fragment.context, FAQActivity::class.java))
        }
    }

    private class NotificationLauncher(private val fragment: SettingFragmentSub) : Runnable {
        override fun run() {
            fragment.startActivity(Intent(fragment.context, WhiteNotificationActivity::class.java))
        }
    }

    private class KoreanLevelLauncher(private val fragment: SettingFragmentSub) : Runnable {
        override fun run() {
            fragment.startActivity(Intent(fragment.context, KoreanLevelActivity::class.java))
        }
    }

    private class LanguageLauncher(private val fragment: SettingFragmentSub) : Runnable {
        override fun run() {
            fragment.startActivity(Intent(fragment.context, WhiteLanguageActivity::class.java))
        }
    }

    private class AccountLauncher(private val fragment: SettingFragmentSub) : Runnable {
        override fun run() {
            fragment.startActivity(Intent(fragment.context, AccountActivitySub::class.java))
        }
    }

    private class PurchaseHistoryLauncher(private val fragment: SettingFragmentSub) : Runnable {
        override fun run() {
            fragment.startActivity(Intent(fragment.context, NewPurchaseHistoryActivity::class.java))
        }
    }

    override fun onResume() {
        mDataBinding.settingItem16.root.visibility =
            if (userShareds?.token?.trim()?.length ?: 0 > 0) View.VISIBLE else View.GONE
        (activity as? MainActivity)?.updateTabs(2)
        super.onResume()
    }
}
