/*
 * Builds the new user's profile step on a data-binding layout and reacts to events from its
 * EditUserInfoViewModel: it resets focus, opens a bottom sheet to pick a level, or submits the
 * signup. The chosen level lives in the `level` field, which only `setLevel` writes;
 * `submitSignup` and `showLevelDialog` read it. `submitSignup` turns the level into three flags
 * and sends them with the view model's name, gender and birthday. It then records the result in
 * Mixpanel and either restarts the main page or marks the user-name input as wrong. `onCreate`
 * must assign the view model before `observeEvents` runs.
 */
package net.peltevia.peltevia.view.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityEditUserinfoSubBinding
import net.peltevia.peltevia.databinding.BottomSheetUserInfoBinding
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.request.SingupRequest
import net.peltevia.peltevia.util.DateUtils
import net.peltevia.peltevia.util.getDrawableCompat
import net.peltevia.peltevia.util.hideKeyboard
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.viewModel.EditUserInfoViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import org.json.JSONObject

/**
 * The new user's profile step: user name, gender, birth and level, submitted together, then the
 * main screen on success, or the offending field marked on failure.
 */
class EditUserInfoActivitySub : BaseActivity() {

    /**
     * The layout is not inflated until the first read of `mBinding`, which happens in `onCreate`
     * after `super.onCreate`; from then on the same binding is reused.
     */
    private val binding = lazy(
        ContentViewInitializer(this, R.layout.activity_edit_userinfo_sub)
    )

    /**
     * The cast holds because the initializer inflates `activity_edit_userinfo_sub`, whose
     * generated binding is this class.
     */
    private val mBinding: ActivityEditUserinfoSubBinding
        get() = binding.value as ActivityEditUserinfoSubBinding

    /** The level picked in the level sheet, one of the beginner/intermediate/advanced texts. */
    private var level: String? = null

    /**
     * The view model is reached through a safe call, so if it is still null the observer is never
     * registered and every event is lost. Events whose content is not a BaseEventData, or whose
     * type matches no branch, are ignored.
     */
    private fun observeEvents() {
        mBinding.viewModel?.event?.observe(
            this,
            Observer { event ->
                (event.getContentIfNotHandled() as? BaseEventData)?.run {
                    when (type) {
                        "logout" -> {
                            userShareds?.clearUserData()
                            openLoginPage()
                        }
                        "back" -> handleBackNavigation()
                        "click init" -> {
                            // Dismissing the keyboard and clearing focus, then resetting the
                            // gender and guide backgrounds, returns the form to its unfocused
                            // look.
                            hideKeyboard(mBinding.root)

                            mBinding.inputEditText.clearFocus()
                            mBinding.genderLayout.setBackgroundResource(R.drawable.selector_edit_login_new)
                            mBinding.guideTextView.setBackgroundResource(R.drawable.selector_edit_login_new)
                        }
                        "send request" -> {
                            val nickname = mBinding.viewModel?.userName
                            val gender = mBinding.viewModel?.gender
                            val birth = mBinding.viewModel?.birthday
                            // No referrer is collected on this screen, so the signup always sends
                            // null here.
                            val refererId: String? = null
                            // The qualified name reads the activity's field; a bare `level` here
                            // would refer to the local being declared.
                            val level = this@EditUserInfoActivitySub.level

                            submitSignup(nickname, gender, birth, refererId, level)
                        }
                        "subtitle options" -> {
                            showLevelDialog()
                        }
                    }
                }
            }
        )
    }

    private fun setLevel(level: String) {
        this.level = level
        mBinding.guideTextView.text = level
    }

    /**
     * The level sets the three flags, and each flag is sent as `flag == 1`. For example,
     * intermediate gives korean=1, local=1, romanization=0, so the request carries romanization
     * false, local true and korean true. Advanced gives all three as 0. A null level (the sheet
     * was never used) or any other text falls to else and is treated like beginner.
     */
    private fun submitSignup(nickname: String?, gender: String?, birth: String?, referrerId: String?, level: String?) {
        val korean: Int
        val local: Int
        val romanization: Int
        // 선택한 수준에 따라 korean/local/romanization 값을 정한다
        when (level) {
            getString(R.string.beginner) -> { korean = 1; local = 1; romanization = 1; }
            getString(R.string.intermediate) -> { korean = 1; local = 1; romanization = 0; }
            getString(R.string.advanced) -> { korean = 0; local = 0; romanization = 0; }
            else -> { korean = 1; local = 1; romanization = 1; }
        }

        // The loading dialog is hidden as the first step of the callback, whatever the outcome, so
        // it never stays up after a response or an error.
        showLoadingDialog()
        NetworkManager.getInstance(this).signup(
            SingupRequest(nickname, referrerId, birth, gender, romanization == 1, local == 1, korean == 1, null)
        ) { response, error ->
                val success = response != null
                // When there is no error object, `failReason` is null. A failed signup without one
                // therefore reaches showErrorDialog with null.
                val failReason = error?.errorCode
                hideLoadingDialog()

                // Analytics errors are caught and printed so that a tracking failure cannot skip
                // the navigation or the error handling below.
                try {
                    MixpanelDataManager.getInstance(this@EditUserInfoActivitySub).track("signupCompleted", JSONObject().apply {
                        put("result", success)
                        put("fail_reason", failReason)
                    })
                } catch (e: Exception) { e.printStackTrace() }

                if (success) {
                    try {
                        MixpanelDataManager.getInstance(this@EditUserInfoActivitySub).setPeopleProperties(JSONObject().apply {
                            put("nickname", nickname)
                            put("gender", gender)
                            put("birth", birth)
                            put("referrer_id", referrerId)
                            put("korean", korean)
                            put("local", local)
                            put("romanization", romanization)
                            // The completion date is stamped when the response arrives, not when
                            // the request was sent.
                            put("signup_complete_date", DateUtils(this@EditUserInfoActivitySub).currentDate())
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // A successful signup restarts the main page flagged as a first login.
                    restartMainPage(isFirstLogin = true)
                } else {
                    // Known fail reasons mark the matching input as invalid; any other reason,
                    // including null, goes to showErrorDialog.
                    when (failReason) {
                        "check.username" -> {
                            // `postValue` can be called from any thread, so these updates work
                            // whichever thread runs the callback. The view model's live data then
                            // marks the name field as invalid and shows the matching hint.
                            mBinding.viewModel?.validLiveData?.postValue(false)
                            mBinding.viewModel?.iconLiveData?.postValue(getDrawableCompat(this@EditUserInfoActivitySub, R.drawable.line_input_box_wrong))
                            mBinding.viewModel?.messageLiveData?.postValue(getString(R.string.username_input_error_hint2))
                        }
                        "already.username" -> {
                            mBinding.viewModel?.validLiveData?.postValue(false)
                            mBinding.viewModel?.iconLiveData?.postValue(getDrawableCompat(this@EditUserInfoActivitySub, R.drawable.line_input_box_wrong))
                            mBinding.viewModel?.messageLiveData?.postValue(getString(R.string.username_input_error_hint))
                        }
                        else -> { showErrorDialog(failReason) }
                    }
                }
        }
    }

    /**
     * The sheet is built on the UI thread and reflects the current `level`. Only the matching
     * option starts selected; with no level chosen, none does.
     */
    private fun showLevelDialog() = runOnUiThread {
        val langBinding = BottomSheetUserInfoBinding.inflate(layoutInflater)

        val dialog = BottomSheetDialog(this)

        when (level) {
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

        // Each option marks only itself selected and shows only its own check. It then stores its
        // text through setLevel, and that text is the value `submitSignup` later compares, before
        // closing the sheet.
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
        // The sheet opens collapsed rather than fully expanded.
        dialog.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // This runs on any dismissal, whether an option was tapped or the sheet was cancelled, so
        // the guide field's background is always restored.
        dialog.setOnDismissListener {
            mBinding.guideTextView.setBackgroundResource(R.drawable.selector_edit_login_new)
        }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lifecycle owner and view model must be set before `observeEvents`, which reads
        // `mBinding.viewModel` to attach its observer.
        mBinding.lifecycleOwner = this
        mBinding.viewModel = EditUserInfoViewModel(this)

        observeEvents()
    }
}
