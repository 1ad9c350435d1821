/*
 * Shows a settings screen of subtitle switches and keeps their states in step with the server and
 * local preferences. onCreate fills the labels and checked states from userShareds, sends the
 * current states once, and sends them again after each click on three of the switches.
 * requestChangeOption uses the two flags so that only one request runs at a time. It writes the
 * sent states back to userShareds only after a successful reply. View-model events are observed
 * separately, and a "close" event finishes the activity.
 */
package net.peltevia.peltevia.view.activities.settings

import android.os.Bundle
import android.os.SystemClock

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityWhiteVideoOptionsBinding
import net.peltevia.peltevia.enums.Language
import net.peltevia.peltevia.enums.StudyLanguage
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.request.UpdateSubtitleOptionRequest
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.view.activities.BasicActivity
import net.peltevia.peltevia.viewModel.VideoOptionViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

class WhiteVideoOptionActivity : BasicActivity(true) {

    /**
     * The first access inflates the layout and sets it as the content view; that happens at the
     * lifecycleOwner line in onCreate, after super.onCreate.
     */
    private val binding : ActivityWhiteVideoOptionsBinding by lazy {
        DataBindingUtil.setContentView<ActivityWhiteVideoOptionsBinding>(this , R.layout.h0)
    }

    /**
     * True from the moment a request is sent until its callback runs; clicks made meanwhile only
     * set pendingChange.
     */
    private var requestInFlight = false
    private var pendingChange = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        val viewModel = VideoOptionViewModel("SETTINGS")
        // postValue delivers the value on the main thread later, not at once; the flag is true for
        // any app language other than English.
        viewModel.languageFlag.postValue(LocaleHelper(this).getLanguage() != Language.EN)
        viewModel.defaultFlag.postValue(false)
        binding.viewModel = viewModel

        observeEvents()

        // With a null userShareds, every switch starts unchecked and the non-Korean label is used.
        val isKorean = userShareds?.getStudyLanguage() == StudyLanguage.KO_KR
        binding.switchThird.label.text = getString(if (isKorean) R.string.I1 else R.string.D1)
        binding.switchSecond.label.text = getString(R.string.S1)
        binding.switchFourth.label.text = getString(R.string.c4)
        binding.switchFirst.label.text = getString(R.string.n)

        binding.switchThird.itemSwitch.isChecked = userShareds?.getOptionThird() ?: false
        binding.switchSecond.itemSwitch.isChecked = userShareds?.getOptionSecond() ?: false
        binding.switchFourth.itemSwitch.isChecked = userShareds?.getOptionFourth() ?: false
        binding.switchFirst.itemSwitch.isChecked = userShareds?.getOptionFirst() ?: false

        // Sends the stored states once on opening, before any click listener is attached.
        requestChangeOption()

        binding.switchThird.itemSwitch.setOnSingleClickListener {
            requestChangeOption()
        }
        binding.switchSecond.itemSwitch.setOnSingleClickListener {
            requestChangeOption()
        }
        binding.switchFourth.itemSwitch.setOnSingleClickListener {
            requestChangeOption()
        }
    }

    private fun observeEvents(){
        // Kept in the closure across events and updated even for dropped ones: after an event
        // handled at 1000 ms, events at 1400 and 1800 ms are both dropped, because each gap is 400
        // ms.
        var prevClickTime = 0L
        binding.viewModel?.events?.observe(this , Observer {
            val content = it.content
            if(content != null) {
                // ignore events arriving within 500 ms of the previous one
                val currentTime = SystemClock.uptimeMillis()
                val gap = currentTime - prevClickTime
                prevClickTime = currentTime
                if(gap <= 500){
                    return@Observer
                }

                // Treats every non-null content as BaseEventData; any other type throws here.
                val eventData = content as BaseEventData
                when(eventData.type){
                    "close" -> finish()
                }
            }
        })
    }

    private fun requestChangeOption(){
        // Only one update may be pending; a call made while one is pending is repeated once it
        // completes, with the switch states current at that time.
        if(requestInFlight) {
            pendingChange = true
            return
        }
        requestInFlight = true
        // The states are read once, so the values saved later match what was sent even if a switch
        // changes before the reply.
        val third = binding.switchThird.itemSwitch.isChecked
        val second = binding.switchSecond.itemSwitch.isChecked
        val fourth = binding.switchFourth.itemSwitch.isChecked
        // The states go in the order second, third, fourth; a non-null response counts as failure
        // and a null one as success.
        NetworkManager.getService(this).updateSubtitleOption(UpdateSubtitleOptionRequest(second , third, fourth)) { _, response ->
            requestInFlight = false
            if(pendingChange){
                pendingChange = false
                // The superseded request's result is dropped, neither saved nor reported, and the
                // rerun reads the switches afresh.
                requestChangeOption()
                return@updateSubtitleOption
            }
            if(response != null){
                // Login errors open the login page and other codes open an error dialog; in both
                // cases nothing is saved.
                if(response.errorCode == "check.login"){
                    openLoginPage()
                }else{
                    showErrorDialog(response.errorCode)
                }
                return@updateSubtitleOption
            }
            userShareds?.setOptionThird(third)
            userShareds?.setOptionSecond(second)
            userShareds?.setOptionFourth(fourth)
        }
    }
}
