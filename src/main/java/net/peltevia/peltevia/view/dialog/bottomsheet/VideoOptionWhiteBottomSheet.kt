/*
 * Shows a bottom sheet of four subtitle and vocabulary switches, preset from UserShareds, of which
 * three can be flipped through their click areas. Each flip runs checkLevel, which sorts the three
 * subtitle switches into all on, all off or mixed, and the matching save method writes all three
 * states to UserShareds and calls requestChangeOption. That method hands an Event to the action
 * callback and sends the three states to the server. isRequesting and pendingChange keep at most
 * one request outstanding. onCreateDialog sets userShareds and onCreateView sets the binding, so
 * both must run before onViewCreated.
 */
package net.peltevia.peltevia.view.dialog.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.BottomSheetVideoOptionsWhiteBinding
import net.peltevia.peltevia.enums.StudyLanguage
import net.peltevia.peltevia.interfaced.OnSingleClickListener
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.request.UpdateSubtitleOptionRequest
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.viewModel.VideoOptionViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

/**
 * isWord set to false clears the dim and recolours the sheet; null or true keep the defaults.
 * isLesson and isPractice are only passed on to the view model, and action receives every option
 * event.
 */
class VideoOptionWhiteBottomSheet(
    private val isLesson: Boolean? = null,
    private val isWord: Boolean? = null,
    private val isPractice: Boolean? = null,
    private val action: (Event) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; the click handler and the save methods read it, so they work only
     * once the view exists.
     */
    private lateinit var mDataBinding: BottomSheetVideoOptionsWhiteBinding
    /**
     * Assigned in onCreateDialog. While it is null, the switches start as on and the save calls do
     * nothing.
     */
    private var userShareds: UserShareds? = null

    // Set while an option change is being sent; further toggles are sent once it completes.
    private var isRequesting: Boolean = false
    /**
     * A flag rather than a count, so several flips during one request lead to a single follow-up
     * request.
     */
    private var pendingChange: Boolean = false

    /**
     * The toggles are disabled in onViewCreated, so this listener flips the state itself before
     * checkLevel reads the switches.
     */
    private val mOnSingleSwitchClickListener = OnSingleClickListener {
        when (it) {
            mDataBinding.optionThreeSwitch.clickArea -> {
                mDataBinding.optionThreeSwitch.toggle.setChecked(!mDataBinding.optionThreeSwitch.toggle.isChecked)
                checkLevel()
            }
            mDataBinding.optionTwoSwitch.clickArea -> {
                mDataBinding.optionTwoSwitch.toggle.setChecked(!mDataBinding.optionTwoSwitch.toggle.isChecked)
                checkLevel()
            }
            mDataBinding.optionFourSwitch.clickArea -> {
                mDataBinding.optionFourSwitch.toggle.setChecked(!mDataBinding.optionFourSwitch.toggle.isChecked)
                checkLevel()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        userShareds = UserShareds.getInstance(requireContext())

        val dialog = super.onCreateDialog(savedInstanceState)

        // Only an explicit false matches; a null isWord falls through just like true.
        if (this.isWord == false) {
            dialog.window?.setDimAmount(0f)
            // The internal sheet view is looked up when the dialog is shown rather than right
            // after super.onCreateDialog.
            dialog.setOnShowListener {
                val sheetInternal =
                    dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                sheetInternal.setBackgroundResource(R.color.video_option_sheet_background)
            }
        }

        return dialog as BottomSheetDialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of super is dropped; the view comes from the binding, which is inflated
        // without a parent and not attached.
        super.onCreateView(inflater, container, savedInstanceState)

        mDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_video_options_white, null, false)

        return mDataBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment has no context, it returns before any label, state or listener is set,
        // and the sheet stays inert.
        val safeContext = context ?: return

        // Each stored flag falls back to true when userShareds is null.
        var sourceOpenSubtitle: Boolean = userShareds?.isShowKorean ?: true
        var translationSubtitle: Boolean = userShareds?.isShowLocal ?: true
        var pronunciationSubtitle: Boolean = userShareds?.isShowRomanization ?: true
        var vocaOption: Boolean = userShareds?.getVocabSetting() ?: true

        mDataBinding.setLifecycleOwner(this)

        val viewModel = VideoOptionViewModel("MOVIE")
        viewModel.isLesson.postValue(this.isLesson)
        viewModel.isPractice.postValue(this.isPractice)
        mDataBinding.setViewModel(viewModel)

        // When userShareds is null, the comparison is false and the general source label is
        // chosen.
        val isKorean: Boolean = userShareds?.getStudyLanguage() == StudyLanguage.KO_KR

        mDataBinding.optionThreeSwitch.label.text = getString(
            ifOrElse(
                isKorean, R.string.video_option_source_korean,
                R.string.video_option_source
            )
        )
        mDataBinding.optionTwoSwitch.label.text = safeContext.getString(R.string.video_option_translation)
        mDataBinding.optionFourSwitch.label.text = safeContext.getString(R.string.video_option_pronunciation)
        mDataBinding.optionOneSwitch.label.text = getString(R.string.video_option_voca)

        mDataBinding.optionThreeSwitch.toggle.isChecked = sourceOpenSubtitle
        mDataBinding.optionTwoSwitch.toggle.isChecked = translationSubtitle
        mDataBinding.optionFourSwitch.toggle.isChecked = pronunciationSubtitle
        mDataBinding.optionOneSwitch.toggle.isChecked = vocaOption

        // Disabled toggles ignore direct touches, so every change goes through the click areas and
        // their listener.
        mDataBinding.optionThreeSwitch.toggle.isEnabled = false
        mDataBinding.optionTwoSwitch.toggle.isEnabled = false
        mDataBinding.optionFourSwitch.toggle.isEnabled = false
        mDataBinding.optionOneSwitch.toggle.isEnabled = false

        mDataBinding.optionThreeSwitch.clickArea.setOnClickListener(mOnSingleSwitchClickListener)
        mDataBinding.optionTwoSwitch.clickArea.setOnClickListener(mOnSingleSwitchClickListener)
        mDataBinding.optionFourSwitch.clickArea.setOnClickListener(mOnSingleSwitchClickListener)
    }

    private fun checkLevel() {
        // While a request is in flight, the toggle flipped by the click handler is saved and sent
        // once it completes, with the switch states current at that time.
        if (this.isRequesting) {
            pendingChange = true
            return
        }
        this.isRequesting = true
        Dlog.debug("checkLevel")
        val sourceOpenSubtitle = mDataBinding.optionThreeSwitch.toggle.isChecked
        val translationSubtitle = mDataBinding.optionTwoSwitch.toggle.isChecked
        val pronunciationSubtitle = mDataBinding.optionFourSwitch.toggle.isChecked

        // For example, on, on, on goes to saveOptionsAllOn, while on, off, on goes to
        // saveOptionsMixed. Each branch writes the same switch values and calls
        // requestChangeOption, so the result does not depend on which branch runs.
        if (sourceOpenSubtitle && translationSubtitle && pronunciationSubtitle) {
            saveOptionsAllOn()
        } else if (!sourceOpenSubtitle && !translationSubtitle && !pronunciationSubtitle) {
            saveOptionsAllOff()
        } else {
            saveOptionsMixed()
        }
    }


    /**
     * The three values written here are all false, as checkLevel picks this branch only then.
     */
    private fun saveOptionsAllOff() {
        userShareds?.setShowKorean(mDataBinding.optionThreeSwitch.toggle.isChecked)
        userShareds?.setShowLocal(mDataBinding.optionTwoSwitch.toggle.isChecked)
        userShareds?.setShowRomanization(mDataBinding.optionFourSwitch.toggle.isChecked)
        requestChangeOption()
    }


    private fun saveOptionsAllOn() {
        userShareds?.setShowKorean(mDataBinding.optionThreeSwitch.toggle.isChecked)
        userShareds?.setShowLocal(mDataBinding.optionTwoSwitch.toggle.isChecked)
        userShareds?.setShowRomanization(mDataBinding.optionFourSwitch.toggle.isChecked)
        requestChangeOption()
    }

    private fun saveOptionsMixed() {
        userShareds?.setShowKorean(mDataBinding.optionThreeSwitch.toggle.isChecked)
        userShareds?.setShowLocal(mDataBinding.optionTwoSwitch.toggle.isChecked)
        userShareds?.setShowRomanization(mDataBinding.optionFourSwitch.toggle.isChecked)
        requestChangeOption()
    }

    private fun requestChangeOption() {

        val title = getString(R.string.video_option_event)

        // The event carries only the pronunciation switch state, together with the title string.
        val subtitleOption = mDataBinding.optionFourSwitch.toggle.isChecked
        val data = BaseEventData(title, subtitleOption)

        // Called synchronously before the network call, so listeners get the change whether or not
        // the request succeeds.
        action(Event(data))

        val isOriginTrack = mDataBinding.optionThreeSwitch.toggle.isChecked
        val isTranslation = mDataBinding.optionTwoSwitch.toggle.isChecked
        val isPronunciation = mDataBinding.optionFourSwitch.toggle.isChecked

        // The callback's result is ignored; it clears isRequesting and sends a change made
        // meanwhile. If it never runs, later toggles are never saved or sent.
        NetworkManager.getInstance(
            mDataBinding.root.context
        )
            .updateSubtitleOption(
                UpdateSubtitleOptionRequest(
                    isTranslation = isTranslation,
                    isOriginTrack = isOriginTrack,
                    isPronunciation = isPronunciation
                )
            ) { _, _ ->
                isRequesting = false
                // The isAdded check keeps checkLevel from touching the binding or resources after
                // the sheet is detached; in that case pendingChange stays true.
                if (pendingChange && isAdded) {
                    pendingChange = false
                    // Sends the switch states current at this moment. If two switches were flipped
                    // during the last request, one request carries both changes.
                    checkLevel()
                }
            }
    }
}
