package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import i6.BottomSheetUserInfoBinding
import i6.UserInfoSubBinding
import k6.ResponseCallback
import l6.AnalyticsTracker
import l6.NetworkClient
import m6.ApiResponse
import m6.Episode
import m6.SignupData
import net.peltevia.peltevia.R
import net.peltevia.peltevia.util.Language
import org.json.JSONObject
import q6.BackgroundTask
import q6.DateTimeUtils
import q6.DialogUtils
import q6.LanguageResolver
import r6.BaseActivity
import w6.UserInfoViewModel

/**
 * Signup screen that collects nickname, gender, birth, referrer and level, submits them, and
 * routes to the main screen on success or marks the offending field on failure.
 */
class UserInfoActivitySub : BaseActivity() {

    /**
     * The content view is set on the first read of mBinding, so nothing may touch mBinding before
     * onCreate has called super.onCreate.
     */
    private val binding = lazy(
        ContentViewInitializer(this, R.layout.activity_userinfo_sub)
    )

    private val mBinding: UserInfoSubBinding
        get() = binding.value as UserInfoSubBinding

    private fun observeEvents() {
        mBinding.viewModel?.events()?.observe(
            this,
            Observer { event ->
                event.content()?.run {
                    when (action()) {
                        "logout" -> {
                            netDataFactory?.clear()
                            goToLogin()
                        }
                        "click init" -> {
                            DialogUtils.hideKeyboard(mBinding.root)

                            mBinding.nicknameInput.clearFocus()
                            mBinding.genderInput.setBackgroundResource(R.drawable.selector_edit_login_new)
                            mBinding.levelInput.setBackgroundResource(R.drawable.selector_edit_login_new)
                        }
                        "send request" -> {
                            val nickname = mBinding.viewModel?.nickname()
                            val gender = mBinding.viewModel?.gender()
                            val birth = mBinding.viewModel?.birth()
                            val refererId = mBinding.viewModel?.referrerId()
                            val level = mBinding.viewModel?.level()

                            submitSignup(nickname, gender, birth, refererId, level)
                        }
                        "korean level" -> {
                            showLevelDialog()
                        }
                    }
                }
            }
        )
    }

    private fun setLevel(level: String) {
        mBinding.viewModel?.setLevel(level)
        mBinding.levelInput.setText(level)
    }

    private fun loadUserLevel() {
        NetworkClient.get(this).fetchUserLevel(object: ResponseCallback<ApiResponse<Episode, Class<*>>>() {
            override fun onResult(response: ApiResponse<Episode, Class<*>>?, success: Boolean, failReason: String?) {
                if (success && response != null) {
                    mBinding.episodeTitle.text = response.data()?.title()
                    refreshUser()
                }
            }
        })
    }

    /**
     * Level maps to korean/local/romanization flags: beginner 1/1/1, intermediate 1/1/0, advanced
     * 0/0/0. A null or unmatched level falls back to the beginner flags.
     */
    private fun submitSignup(nickname: String?, gender: String?, birth: String?, referrerId: String?, level: String?) {
        val korean: Int
        val local: Int
        val romanization: Int
        // 선택한 수준에 따라 korean/local/romanization 값을 정한다
        when (level) {
            // Matching is against localized string resources, so the level must be stored as the
            // same getString text that showLevelDialog passes to setLevel.
            getString(R.string.beginner) -> { korean = 1; local = 1; romanization = 1; }
            getString(R.string.intermediate) -> { korean = 1; local = 1; romanization = 0; }
            getString(R.string.advanced) -> { korean = 0; local = 0; romanization = 0; }
            else -> { korean = 1; local = 1; romanization = 1; }
        }

        showProgress()
        NetworkClient.get(this).signup(nickname, gender, birth, referrerId, korean, local, romanization, object: ResponseCallback<ApiResponse<SignupData, Class<*>>>() {
            override fun onResult(response: ApiResponse<SignupData, Class<*>>?, success: Boolean, failReason: String?) {
                // Hidden before any branch so the progress indicator never stays up, whatever the
                // result.
                hideProgress()

                // Analytics failures are swallowed so they can never block the signup result
                // handling below.
                try {
                    AnalyticsTracker.get(this@UserInfoActivitySub).logEvent("signupCompleted", JSONObject().apply {
                        put("result", success)
                        put("fail_reason", failReason)
                    })
                } catch (e: Exception) { e.printStackTrace() }

                if (success) {
                    try {
                        AnalyticsTracker.get(this@UserInfoActivitySub).setUserProperties(JSONObject().apply {
                            put("nickname", nickname)
                            put("gender", gender)
                            put("birth", birth)
                            put("referrer_id", referrerId)
                            put("korean", korean)
                            put("local", local)
                            put("romanization", romanization)
                            put("signup_complete_date", DateTimeUtils.now())
                        })
                        // These flag writes share the try with the analytics call, so an exception
                        // there skips them; nickname and navigation below still run.
                        netDataFactory?.setKorean(korean == 1)
                        netDataFactory?.setLocal(local == 1)
                        netDataFactory?.setRomanization(romanization == 1)
                        netDataFactory?.setSignupNeeded(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    netDataFactory?.setNickname(nickname)
                    goToMainActivity()
                } else {
                    // Known fail reasons mark the matching input as invalid; any other reason,
                    // including null, goes to showError.
                    when (failReason) {
                        "check.username" -> {
                            // postValue is used because this callback is not assumed to run on the
                            // main thread.
                            mBinding.viewModel?.usernameValid()?.postValue(false)
                            mBinding.viewModel?.usernameBackground()?.postValue(DialogUtils.getDrawable(this@UserInfoActivitySub, R.drawable.line_input_box_wrong))
                            mBinding.viewModel?.usernameError()?.postValue(getString(R.string.username_input_error_hint2))
                        }
                        "already.username" -> {
                            mBinding.viewModel?.usernameValid()?.postValue(false)
                            mBinding.viewModel?.usernameBackground()?.postValue(DialogUtils.getDrawable(this@UserInfoActivitySub, R.drawable.line_input_box_wrong))
                            mBinding.viewModel?.usernameError()?.postValue(getString(R.string.username_input_error_hint))
                        }

                        "not.found.record.coupon" -> {
                            mBinding.viewModel?.couponValid()?.postValue(false)
                            mBinding.viewModel?.couponBackground()?.postValue(DialogUtils.getDrawable(this@UserInfoActivitySub, R.drawable.line_input_box_wrong))
                        }
                        else -> { showError(failReason) }
                    }
                }
            }
        })
    }

    /**
     * Wrapped in runOnUiThread because it builds and shows a dialog.
     */
    private fun showLevelDialog() = runOnUiThread {
        val langBinding = DataBindingUtil.inflate<BottomSheetUserInfoBinding>(layoutInflater, R.layout.bottom_sheet_user_info, null, false)

        val dialog = BottomSheetDialog(this)

        // Pre-selects the option matching the current level; with no level set, nothing starts
        // selected.
        when (mBinding.viewModel?.level()) {
            getString(R.string.beginner) -> {
                langBinding.beginnerOption.isSelected = true
                langBinding.beginnerCheck.visibility = View.VISIBLE
            }
            getString(R.string.intermediate) -> {
                langBinding.intermediateOption.isSelected = true
                langBinding.intermediateCheck.visibility = View.VISIBLE
            }
            getString(R.string.advanced) -> {
                langBinding.advancedOption.isSelected = true
                langBinding.advancedCheck.visibility = View.VISIBLE
            }
        }

        // Each option clears the other two selections and checks before storing its level, keeping
        // exactly one option marked.
        langBinding.beginnerOption.setOnClickListener {
            langBinding.beginnerOption.isSelected = true
            langBinding.intermediateOption.isSelected = false
            langBinding.advancedOption.isSelected = false

            langBinding.beginnerCheck.visibility = View.VISIBLE
            langBinding.intermediateCheck.visibility = View.GONE
            langBinding.advancedCheck.visibility = View.GONE

            setLevel(getString(R.string.beginner))
            dialog.dismiss()
        }

        langBinding.intermediateOption.setOnClickListener {
            langBinding.beginnerOption.isSelected = false
            langBinding.intermediateOption.isSelected = true
            langBinding.advancedOption.isSelected = false

            langBinding.beginnerCheck.visibility = View.GONE
            langBinding.intermediateCheck.visibility = View.VISIBLE
            langBinding.advancedCheck.visibility = View.GONE

            setLevel(getString(R.string.intermediate))
            dialog.dismiss()
        }

        langBinding.advancedOption.setOnClickListener {
            langBinding.beginnerOption.isSelected = false
            langBinding.intermediateOption.isSelected = false
            langBinding.advancedOption.isSelected = true

            langBinding.beginnerCheck.visibility = View.GONE
            langBinding.intermediateCheck.visibility = View.GONE
            langBinding.advancedCheck.visibility = View.VISIBLE

            setLevel(getString(R.string.advanced))
            dialog.dismiss()
        }

        dialog.setContentView(langBinding.root)
        dialog.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Restores the level field's normal background however the sheet closes, whether by
        // picking an option or by cancelling.
        dialog.setOnDismissListener {
            mBinding.levelInput.setBackgroundResource(R.drawable.selector_edit_login_new)
        }
        dialog.show()
    }

    /**
     * CLEAR_TASK with NEW_TASK drops this screen and the rest of the back stack, so Back cannot
     * return to signup; finish() also ends this activity.
     */
    private fun goToMainActivity() = BackgroundTask().execute {
        val intent = Intent(this, MainActivitySub::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Marks for the main screen that it was reached from this signup flow.
        intent.putExtra("user info", true)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed so LiveData bound in the layout updates with this activity's lifecycle.
        mBinding.lifecycleOwner = this
        mBinding.viewModel = UserInfoViewModel(this)

        // The level fetch starts before observeEvents registers the observer; its result only
        // touches the binding, not the event stream.
        loadUserLevel()
        observeEvents()

        // The notice is shown only for Portuguese; other languages leave it at the view model's
        // default.
        if (LanguageResolver(this).currentLanguage() == Language.PT) {
            mBinding.viewModel?.ptNoticeVisible()?.postValue(true)
        }
    }
}
