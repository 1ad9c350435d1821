/*
 * Shows the app language setting screen and, when asked, sends the device locale's language to the
 * server and restarts the main page. onCreate creates the binding and a LanguageViewModel. It
 * seeds the view model with whether the study language is Korean and with the current locale, then
 * subscribes to its events. A "back" event finishes the screen and a "request" event starts
 * requestUpdateLanguage, whose success path logs an analytics event before restarting.
 */
package net.peltevia.peltevia.view.activities.settings

import android.os.Bundle
import android.os.SystemClock
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityWhiteLanguageBinding
import net.peltevia.peltevia.enums.StudyLanguage
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.view.activities.BasicActivity
import net.peltevia.peltevia.viewModel.LanguageViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import org.json.JSONObject

class WhiteLanguageActivity : BasicActivity(true) {
    /**
     * The first access inflates the layout and sets it as the content view; onCreate makes that
     * access right after super.onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityWhiteLanguageBinding>(this, R.layout.activity_white_language)
    }


    private fun observeEvents() {
        binding.viewModel?.getEvent()?.let {
            // This value is shared by every delivery to this observer. For example, events at 1000
            // and 1400 ms are 400 ms apart, so the second is dropped, and because the stamp moves
            // to 1400, an event at 1800 is dropped too.
            var mLastClickTime: Long = 0
            it.observe(this, Observer { event ->
                event.getContentIfNotHandled()?.let { data ->
                    val now = SystemClock.uptimeMillis()
                    val elapsedTime = now - mLastClickTime
                    mLastClickTime = now // 중복 발생시 시간 보관
                    if (elapsedTime <= 500) { // 0.5초 안에 중복 클릭시
                        return@Observer
                    }

                    when ((data as BaseEventData).type) {
                        "back" -> { finish() }
                        "request" -> { requestUpdateLanguage() }
                    }
                }
            })
        }
    }


    private fun requestUpdateLanguage() {
        showLoadingDialog()
        NetworkManager.getInstance(this).updateLanguage(LocaleHelper(this).getLanguage()) { response, error ->
            hideLoadingDialog()
            response?.let {
                try {
                    // Wrapped in try so an analytics or JSON failure only prints a trace and the
                    // restart below still runs.
                    MixpanelDataManager.getInstance(this).sendLanguageChangeEvent(JSONObject().apply {
                        put("language_code", binding.viewModel?.getSelectedLanguage().toString())
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                restartMainPage()
            } ?: kotlin.run {
                // With no response the failure is only logged: the screen stays open and the
                // loading dialog is already hidden.
                error?.let {
                    Dlog.e("Fail error code : ${it.errorCode}")
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = LanguageViewModel()

        // 선택한 학습 언어가 한국어인지 여부를 뷰모델에 전달
        val isKorean = userShareds?.getStudyLanguage() == StudyLanguage.KO_KR
        // postValue hands the value to the main thread later rather than setting it at once.
        binding.viewModel?.getKoreanSelected()?.postValue(isKorean)
        binding.viewModel?.initLanguage(LocaleHelper(this).getLanguage())

        observeEvents()
    }
}
