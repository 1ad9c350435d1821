/*
 * Lets the user pick an app language through view-model events. "select language" records the
 * choice and marks only the matching one of five buttons. "start next" applies the choice only
 * when the view model's startEnabled is true and a language has been picked. It first reports the
 * choice to analytics, and any exception there is printed but does not stop setLanguage and
 * handleCheckLogin from running.
 */
package net.peltevia.peltevia.view.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import base.BaseActivity
import databinding.SelectLangBinding
import helper.LanguageResolver
import manager.AnalyticsTracker
import net.peltevia.peltevia.R
import net.peltevia.peltevia.util.Enums.Language
import org.json.JSONObject
import viewmodel.Event
import viewmodel.EventData
import viewmodel.SelectLangViewModel
import java.util.Locale

class SelectLangActivitySub : BaseActivity() {

    private val binding by lazy {
        DataBindingUtil.setContentView<SelectLangBinding>(this, R.layout.activity_select_lang_sub)
    }
    /**
     * Stays null until the first "select language" event, so "start next" does nothing before a
     * choice is made.
     */
    private var language: Language? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = SelectLangViewModel()

        observeEvents()
    }

    private fun observeEvents() {
        binding.viewModel?.events?.observe(this, Observer<Event<EventData>> { event ->
            event.content?.let { eventData ->
                when (eventData.name) {
                    "select language" -> {
                        val selectedLang = eventData.value as Language
                        language = selectedLang
                        // Each button is compared against the choice. For example, picking
                        // Language.VI sets vietnameseButton to selected and the other four to
                        // unselected.
                        binding.englishButton.isSelected = selectedLang == Language.EN
                        binding.vietnameseButton.isSelected = selectedLang == Language.VI
                        binding.portugueseButton.isSelected = selectedLang == Language.PT
                        binding.japaneseButton.isSelected = selectedLang == Language.JA
                        binding.taiwanButton.isSelected = selectedLang == Language.TW
                    }
                    "start next" -> {
                        if (binding.viewModel?.startEnabled?.value == true && language != null) {
                            try {
                                // The choice is stored as a user property and also logged as an
                                // event together with the device locale, which comes from
                                // Locale.getDefault().toString() in the form "en_US".
                                val properties = JSONObject()
                                properties.put("language_code", language.toString())
                                AnalyticsTracker.getInstance(this@SelectLangActivitySub).setUserProperties(properties)
                                val props = JSONObject()
                                props.put("select_language_code", language.toString())
                                props.put("device_language_code", Locale.getDefault().toString())
                                AnalyticsTracker.getInstance(this@SelectLangActivitySub).logEvent("languageSelected", props)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // This runs after the try block, so the language is still set and the
                            // login check still runs even when the analytics calls throw.
                            LanguageResolver(this@SelectLangActivitySub).setLanguage(language)
                            handleCheckLogin()
                        }
                    }
                }
            }
        })
    }

}
