/*
 * A bottom sheet that lets the user pick a learning level, either with three level buttons or with
 * three subtitle switches, and keeps the two in sync. A level button sets the switches to a fixed
 * combination. Any switch change works the level out again from the combination. Each time a level
 * is applied, the switch states are saved to the optional preferences holder, sent to the server,
 * and passed to the caller's action callback.
 */
package net.peltevia.peltevia.view.dialog.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.BottomSheetLearningLevelBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.request.UpdateSubtitleOptionRequest
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

/**
 * A null userShareds skips saving and makes every switch start on; a null isLesson counts as
 * false.
 */
class LearningLevelBottomSheet(
    private val userShareds: UserShareds?,
    private val isLesson: Boolean?,
    private val action: (Event<BaseEventData>) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so the apply methods and listeners must not run before the view
     * exists.
     */
    private lateinit var binding: BottomSheetLearningLevelBinding

    /**
     * All three apply methods share one order: highlight one button, save the switches, send the
     * request, then emit an event that carries only the second switch's state under the string
     * resource C.
     */
    private fun applyAdvancedLevel() {
        binding.beginner.isSelected = false
        binding.intermediate.isSelected = false
        binding.advanced.isSelected = true

        userShareds?.apply {
            this.setSwitchSecond(binding.switchSecond.switchView.isChecked)
            this.setSwitchFirst(binding.switchFirst.switchView.isChecked)
            this.setSwitchThird(binding.switchThird.switchView.isChecked)
        }
        requestSubtitleOptionChange()
        action(
            Event(
                BaseEventData(
                    getString(R.string.C),
                    binding.switchSecond.switchView.isChecked
                )
            )
        )
    }

    private fun applyBeginnerLevel() {
        binding.beginner.isSelected = true
        binding.intermediate.isSelected = false
        binding.advanced.isSelected = false

        userShareds?.apply {
            this.setSwitchSecond(binding.switchSecond.switchView.isChecked)
            this.setSwitchFirst(binding.switchFirst.switchView.isChecked)
            this.setSwitchThird(binding.switchThird.switchView.isChecked)
        }
        requestSubtitleOptionChange()
        action(
            Event(
                BaseEventData(
                    getString(R.string.C),
                    binding.switchSecond.switchView.isChecked
                )
            )
        )
    }

    private fun applyIntermediateLevel() {
        binding.beginner.isSelected = false
        binding.intermediate.isSelected = true
        binding.advanced.isSelected = false

        userShareds?.apply {
            this.setSwitchSecond(binding.switchSecond.switchView.isChecked)
            this.setSwitchFirst(binding.switchFirst.switchView.isChecked)
            this.setSwitchThird(binding.switchThird.switchView.isChecked)
        }
        requestSubtitleOptionChange()
        action(
            Event(
                BaseEventData(
                    getString(R.string.C),
                    binding.switchSecond.switchView.isChecked
                )
            )
        )
    }

    /**
     * Maps the switch combination to a level. For example, second on, first on and third off is
     * neither all on nor all off, so it gives intermediate.
     */
    private fun updateLevelFromSwitches() {
        val isSecondOn = binding.switchSecond.switchView.isChecked
        val isFirstOn = binding.switchFirst.switchView.isChecked
        val isThirdOn = binding.switchThird.switchView.isChecked

        when {
            // 세 스위치 모두 ON → 처음부터
            isSecondOn && isFirstOn && isThirdOn -> {
                applyBeginnerLevel()
            }

            // 세 스위치 모두 OFF → 고급
            !isSecondOn && !isFirstOn && !isThirdOn -> {
                applyAdvancedLevel()
            }

            // 그 외 → 중급
            else -> {
                applyIntermediateLevel()
            }
        }
    }

    /**
     * Runs from the show listener because the Material sheet container is looked up inside the
     * dialog, and the cast expects it to be a FrameLayout.
     */
    private fun setSheetBackground(dialog: Dialog, di: DialogInterface) {
        val bottomSheet = dialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) as FrameLayout
        bottomSheet.setBackgroundResource(R.color.Y)
    }

    /**
     * The changed button and its new value are ignored, because the level depends on all three
     * switches together.
     */
    private fun onSwitchChanged(button: CompoundButton, z: Boolean) {
        // 스위치 상태가 바뀔 때마다 단계 자동 갱신
        updateLevelFromSwitches()
    }

    /**
     * Sends the flags in first, second, third order, which differs from the order used for saving,
     * and ignores both values passed to the result callback.
     */
    private fun requestSubtitleOptionChange() {
        NetworkManager.getApi(binding.root.context).updateSubtitleOption(
            UpdateSubtitleOptionRequest(
                binding.switchFirst.switchView.isChecked,
                binding.switchSecond.switchView.isChecked,
                binding.switchThird.switchView.isChecked
            )
        ) { _, _ -> }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A dim amount of zero leaves the screen behind the sheet unshaded.
        dialog.window?.setDimAmount(0f)

        dialog.setOnShowListener { di ->
            setSheetBackground(dialog, di)
        }
        return dialog as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with no parent and not attached, because the dialog fragment places the
        // returned root itself.
        binding = BottomSheetLearningLevelBinding.inflate(inflater, null, false)
        return binding.root
    }

    /**
     * The switches are loaded and the level applied before the listeners are attached. So opening
     * the sheet applies the level once, with one request and one action, and not once for each
     * loaded switch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment has no context, the method returns before the labels, states and
        // listeners are set.
        val context = this.context ?: return

        binding.switchSecond.labelView.text = context.getString(R.string.I1)
        binding.switchFirst.labelView.text = context.getString(R.string.S1)
        binding.switchThird.labelView.text = context.getString(R.string.c4)
        binding.labelFourth.text = getString(R.string.V4)

        val switchFirstView = binding.switchFirst.switchView
        // In lesson mode the first switch is greyed out and disabled, but its saved value is still
        // loaded and sent.
        val isLessonBool = isLesson == true

        if (isLessonBool) {
            binding.switchFirst.labelView.setTextColor(getColorCompat(context, R.color.m))
            switchFirstView.isEnabled = false
        } else {
            binding.switchFirst.labelView.setTextColor(getColorCompat(context, R.color.Z))
            switchFirstView.isEnabled = true
        }

        // A missing preferences holder turns all three switches on, so the sheet then opens at
        // beginner.
        binding.switchSecond.switchView.isChecked = userShareds?.getSwitchSecond() ?: true
        binding.switchFirst.switchView.isChecked = userShareds?.getSwitchFirst() ?: true
        binding.switchThird.switchView.isChecked = userShareds?.getSwitchThird() ?: true

        // 스위치 세 개 조합에 따라 초기 단계 설정
        updateLevelFromSwitches()

        // 처음부터 버튼: 스위치 세 개 모두 ON
        binding.beginner.setOnSingleClickListener {
            // The switch listeners are already attached here. Each assignment that changes a state
            // fires updateLevelFromSwitches, which can apply an in-between level before the
            // explicit apply call below.
            binding.switchSecond.switchView.isChecked = true
            binding.switchFirst.switchView.isChecked = true
            binding.switchThird.switchView.isChecked = true

            applyBeginnerLevel()
        }

        // 중급 버튼: 앞의 두 스위치 ON, 세 번째 스위치 OFF
        binding.intermediate.setOnSingleClickListener {
            binding.switchSecond.switchView.isChecked = true
            binding.switchFirst.switchView.isChecked = true
            binding.switchThird.switchView.isChecked = false

            applyIntermediateLevel()
        }

        // 고급 버튼: 세 스위치 모두 OFF
        binding.advanced.setOnSingleClickListener {
            // Moving from all on to all off goes through intermediate on the first two changes and
            // reaches advanced on the third, before applyAdvancedLevel runs again.
            binding.switchSecond.switchView.isChecked = false
            binding.switchFirst.switchView.isChecked = false
            binding.switchThird.switchView.isChecked = false

            applyAdvancedLevel()
        }

        // 스위치 세 개 변경 시 자동으로 단계 갱신
        binding.switchSecond.switchView.setOnCheckedChangeListener { button, z ->
            onSwitchChanged(button, z)
        }
        // The first switch's listener is attached even in lesson mode, but a disabled switch only
        // changes through the level buttons.
        binding.switchFirst.switchView.setOnCheckedChangeListener { button, z ->
            onSwitchChanged(button, z)
        }
        binding.switchThird.switchView.setOnCheckedChangeListener { button, z ->
            onSwitchChanged(button, z)
        }
    }
}
