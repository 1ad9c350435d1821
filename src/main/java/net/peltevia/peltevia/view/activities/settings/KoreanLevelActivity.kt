package net.peltevia.peltevia.view.activities.settings

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import i6.KoreanLevelBinding
import k6.ResponseCallback
import l6.NetworkClient
import m6.ApiError
import m6.ApiResponse
import net.peltevia.peltevia.R
import r6.BaseActivity

class KoreanLevelActivity : BaseActivity() {
    /**
     * Inflates and sets the layout on first access, so binding must not be read before onCreate
     * has called super.onCreate.
     */
    private val binding : KoreanLevelBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_korean_level)
    }
    private val checkListener = View.OnClickListener { view ->
        onToggleClicked(view)
    }

    /**
     * Every option selector ends in saveSettings, so each toggle click and each sync sends an
     * update request.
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
     * Derives the group option from the three toggles: all on selects All, all off selects None,
     * any mix selects Partial. For example, Korean and romanization on with local off gives
     * Partial.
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
     * Sends the toggles to the server as 1 or 0 flags.
     */
    private fun saveSettings() {
        val showKorean = if (binding.koreanRow.toggle.isChecked) 1 else 0
        val showLocal = if (binding.localLanguageRow.toggle.isChecked) 1 else 0
        val showRomanization = if (binding.romanizationRow.toggle.isChecked) 1 else 0


        val client = NetworkClient.getInstance(this)
        client.updateKoreanLevel(showKorean, showLocal, showRomanization, object : ResponseCallback<ApiResponse<ApiError, Class<*>>> {
            override fun onResult(t: ApiResponse<ApiError, Class<*>>?, ok: Boolean, message: String) {
                if (!ok) {
                    if (message == "check.login") {
                        navigateToLogin()
                    } else {
                        showError(message)
                    }
                }
            }
        })

        // The session is updated as soon as the request is sent, without waiting for the result,
        // so it keeps the new values even if the request fails.
        userSession()?.setShowKorean(showKorean != 0)
        userSession()?.setShowLocalLanguage(showLocal != 0)
        userSession()?.setShowRomanization(showRomanization != 0)
    }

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
         * Partial always means Korean and local language on, romanization off.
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

        binding.koreanRow.toggle.isChecked = userSession()?.getShowKorean() ?: false
        binding.localLanguageRow.toggle.isChecked = userSession()?.getShowLocalLanguage() ?: false
        binding.romanizationRow.toggle.isChecked = userSession()?.getShowRomanization() ?: false

        // Runs after the toggles are restored from the session, so opening the screen also sends
        // the stored values back to the server.
        syncGroupState()

        // Listeners are attached after the initial state is restored, so the setup code above
        // never triggers onToggleClicked.
        binding.koreanRow.toggle.setOnClickListener(checkListener)
        binding.localLanguageRow.toggle.setOnClickListener(checkListener)
        binding.romanizationRow.toggle.setOnClickListener(checkListener)
    }
}
