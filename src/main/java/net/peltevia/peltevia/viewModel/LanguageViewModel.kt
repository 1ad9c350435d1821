package net.peltevia.peltevia.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.enums.Language
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/**
 * The app language screen: one row per language, the chosen one marked. The languages other than
 * English are offered while the user studies Korean (koreanSelected). Confirm keeps the choice as
 * the app's language and reports "request"; back reports "back".
 */
class LanguageViewModel : BaseViewModel() {
    private var initial: Language? = null
    private val selected = MutableLiveData<Language>()
    private val koreanSelected = MutableLiveData(false)
    private val confirmEnabled = MutableLiveData(false)
    /**
     * One flag per enum value, one per row. selectLanguage keeps exactly one of them true.
     */
    private val rows = Language.values().associateWith { MutableLiveData(false) }

    fun getSelectedLanguage(): Language? = selected.value

    fun getKoreanSelected(): MutableLiveData<Boolean> = koreanSelected

    fun getConfirmEnabled(): MutableLiveData<Boolean> = confirmEnabled

    /**
     * getValue cannot throw here, because rows holds every Language value.
     */
    fun getEnSelected(): MutableLiveData<Boolean> = rows.getValue(Language.EN)
    fun getViSelected(): MutableLiveData<Boolean> = rows.getValue(Language.VI)
    fun getPtSelected(): MutableLiveData<Boolean> = rows.getValue(Language.PT)
    fun getJaSelected(): MutableLiveData<Boolean> = rows.getValue(Language.JA)
    fun getTwSelected(): MutableLiveData<Boolean> = rows.getValue(Language.TW)

    /** The language the app shows now; confirm stays off until another one is picked. */
    fun initLanguage(language: Language) {
        initial = language
        selectLanguage(language.name)
    }

    fun selectLanguage(code: String) {
        // valueOf throws IllegalArgumentException for anything but a constant's exact name, so
        // callers must pass names like "EN".
        val language = Language.valueOf(code)
        selected.value = language
        rows.forEach { (key, row) -> row.value = key == language }
        // Before initLanguage, initial is null, so any pick enables confirm.
        confirmEnabled.value = language != initial
    }

    fun onBackClick() {
        getEvent().value = Event(BaseEventData("back"))
    }

    fun onConfirmClick(view: View) {
        // With nothing selected, the language is left as is, but "request" is still reported.
        selected.value?.let { LocaleHelper(view.context).setLanguage(it) }
        getEvent().value = Event(BaseEventData("request"))
    }
}
