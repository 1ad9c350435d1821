/*
 * Lets the user choose which text to show (Korean, local language, romanization) with three
 * toggles, plus three group options (all, partial, none) that mirror how many toggles are on.
 * onCreate loads the toggles from userShareds and then calls syncGroupState, which marks the
 * matching group option. Every group-option selection ends in saveSettings, which sends the toggle
 * values to the server and writes them to userShareds, so merely opening the screen already sends
 * an update. Toggle clicks re-run the sync, and the layout-bound handler sets all toggles at once
 * before selecting an option.
 */
package net.peltevia.peltevia.view.activities.settings

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import net.peltevia.peltevia.databinding.ActivityKoreanLevelBinding
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.R
import net.peltevia.peltevia.view.activities.base.BaseActivity

class KoreanLevelActivity : BaseActivity() {
    /**
     * The first access inflates the layout and sets it as the content view, which happens in
     * onCreate when lifecycleOwner is assigned.
     */
    private val binding : ActivityKoreanLevelBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_korean_level)
    }
    /**
     * One listener serves all three toggles; it ignores which view was clicked and re-derives
     * everything from the current toggle states.
     */
    private val checkListener = View.OnClickListener { view ->
        onToggleClicked(view)
    }

    /**
     * The three option helpers keep exactly one option selected, and each one persists the current
     * toggles afterwards.
     */
    private fun selectOptionNone() {
        binding.optionAll.isSelected = false
        binding.optionPartial.isSelected = false
        binding.optionNone.isSelected = true
        saveSettings()
    }

    private fun selectOptionAll() {
        binding.optionAll.isSelected = true
        binding.optionPartial.isSelected = false
        binding.optionNone.isSelected = false
        saveSettings()
    }

    private fun selectOptionPartial() {
        binding.optionAll.isSelected = false
        binding.optionPartial.isSelected = true
        binding.optionNone.isSelected = false
        saveSettings()
    }

    /**
     * Example: Korean on, local off, romanization on is neither all-on nor all-off, so it selects
     * partial; all three off selects none.
     */
    private fun syncGroupState() {
        val isKorean = binding.koreanRow.toggle.isChecked
        val isLocal = binding.localLanguageRow.toggle.isChecked
        val canRomanize = binding.romanizationRow.toggle.isChecked

        if (isKorean && isLocal && canRomanize) {
            selectOptionAll()
        } else if (!(isKorean || isLocal || canRomanize)) {
            selectOptionNone()
        } else {
            selectOptionPartial()
        }
    }

    private fun onToggleClicked(view: View) {
        syncGroupState()
    }

    /**
     * The server receives 1 or 0 for each toggle, while local preferences store the same values as
     * booleans.
     */
    private fun saveSettings() {
        val showKorean = if (binding.koreanRow.toggle.isChecked) 1 else 0
        val showLocal = if (binding.localLanguageRow.toggle.isChecked) 1 else 0
        val showRomanization = if (binding.romanizationRow.toggle.isChecked) 1 else 0


        val client = NetworkManager.getInstance(this)
        // The callback reacts only to errors and ignores the result; "check.login" opens the login
        // page and any other code is shown in a dialog.
        client.updateKoreanLevel(showKorean, showLocal, showRomanization) { _, error ->
                if (error != null) {
                    if (error.errorCode == "check.login") {
                        openLoginPage()
                    } else {
                        showErrorDialog(error.errorCode)
                    }
                }
        }

        // The preferences are written without reference to the callback, so they are set whether
        // or not the request fails; if userShareds is null they are skipped.
        userShareds?.setShowKorean(showKorean != 0)
        userShareds?.setShowLocal(showLocal != 0)
        userShareds?.setShowRomanization(showRomanization != 0)
    }

    /**
     * Bound to the layout through binding.handler. Setting isChecked from code does not fire the
     * toggles' click listener, so each preset saves once, through its select helper.
     */
    inner class LevelSelectionHandler {
        fun clearAll() {
            binding.koreanRow.toggle.isChecked = false
            binding.localLanguageRow.toggle.isChecked = false
            binding.romanizationRow.toggle.isChecked = false
            selectOptionNone()
        }

        fun selectAll() {
            binding.koreanRow.toggle.isChecked = true
            binding.localLanguageRow.toggle.isChecked = true
            binding.romanizationRow.toggle.isChecked = true
            selectOptionAll()
        }

        /**
         * The partial preset turns Korean and the local language on and romanization off.
         */
        fun selectPartial() {
            binding.koreanRow.toggle.isChecked = true
            binding.localLanguageRow.toggle.isChecked = true
            binding.romanizationRow.toggle.isChecked = false
            selectOptionPartial()
        }

        fun closeScreen() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.handler = LevelSelectionHandler()

        binding.koreanRow.title.text = getString(R.string.korean)
        binding.localLanguageRow.title.text = getString(R.string.local_language)
        binding.romanizationRow.title.text = getString(R.string.romanization)

        // A missing preference store leaves the toggle unchecked.
        binding.koreanRow.toggle.isChecked = userShareds?.isShowKorean ?: false
        binding.localLanguageRow.toggle.isChecked = userShareds?.isShowLocal ?: false
        binding.romanizationRow.toggle.isChecked = userShareds?.isShowRomanization ?: false

        // Runs before the listeners are attached and also triggers saveSettings.
        syncGroupState()

        binding.koreanRow.toggle.setOnClickListener(checkListener)
        binding.localLanguageRow.toggle.setOnClickListener(checkListener)
        binding.romanizationRow.toggle.setOnClickListener(checkListener)
    }
}
