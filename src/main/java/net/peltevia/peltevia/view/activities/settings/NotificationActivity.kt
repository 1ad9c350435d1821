/*
 * Lets the user toggle push and marketing notifications. setupViews labels both switch rows and
 * sets each switch from the flag LocaleHelper has stored. Each click sends both switches' current
 * states to the server through updateNotificationSetting and stores them again through
 * LocaleHelper. A finish event saves once more before closing, so leaving the screen writes the
 * states shown at that moment.
 */
package net.peltevia.peltevia.view.activities.settings

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.amplitude.ampli.ampli
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivitySettingNotificationBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.NotificationSetting
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.viewModel.NotificationSettingViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData

class NotificationActivity : BaseActivity(true) {
    private val binding by bindingView<ActivitySettingNotificationBinding>(R.layout.activity_setting_notification)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            lifecycleOwner = this@NotificationActivity
            viewModel = NotificationSettingViewModel()
        }

        initObserve()
        setupViews()
    }

    private fun onSettingChanged() {
        saveSettings()
    }

    private fun initObserve() {
        binding.viewModel?.getViewEvent()?.let {
            // events arriving within 500 ms of the last handled one are ignored
            var lastClick = 0L
            try {
                it.observe(this) {
                    it.getContentIfNotHandled()?.let { eventData ->
                        val now = SystemClock.uptimeMillis()
                        // Dropped events return before lastClick is updated, so the window runs
                        // from the last handled event.
                        if (now - lastClick <= 500L) return@observe
                        lastClick = now

                        // This screen reacts to "finish" rather than "back"; other event types are
                        // ignored.
                        if ((eventData as BaseEventData).type == "finish") {
                            saveSettings()
                            finish()
                        }
                    }
                }
            } catch (e: Exception) { /* no-op */
            }
        }
    }

    private fun saveSettings() {
        // Both switches are read at save time, whichever one was clicked, and the middle value is
        // always false. No callback is passed, so this screen never sees the outcome of the
        // request.
        NetworkManager.getInstance(this@NotificationActivity).updateNotificationSetting(
            NotificationSetting(
                binding.pushItem.itemSwitch.isChecked(),
                false,
                binding.marketingItem.itemSwitch.isChecked()
            )
        )

        // Local flags are written right after the request is started, whatever its result, and
        // they seed the switches the next time setupViews runs.
        LocaleHelper(this@NotificationActivity).setPushNotificationEnabled(binding.pushItem.itemSwitch.isChecked())
        LocaleHelper(this@NotificationActivity).setMarketingNotificationEnabled(binding.marketingItem.itemSwitch.isChecked())
    }

    private fun setupViews() {
        binding.pushItem.itemTitle.text =  getString(R.string.push_notification_title)
        // The initial state comes from local storage only; nothing is fetched from the server on
        // this screen.
        binding.pushItem.itemSwitch.isChecked = LocaleHelper(this@NotificationActivity).isPushNotificationEnabled()
        binding.pushItem.itemDescription.visibility = View.VISIBLE
        binding.pushItem.itemDescription.text = getString(R.string.push_notification_description)
        binding.pushItem.itemSwitch.setOnSingleClickListener {
            ampli.r(binding.pushItem.itemSwitch.isChecked)
            onSettingChanged()
        }

        binding.marketingItem.itemTitle.text =  getString(R.string.marketing_notification_title)
        binding.marketingItem.itemSwitch.isChecked = LocaleHelper(this@NotificationActivity).isMarketingNotificationEnabled()
        binding.marketingItem.itemDescription.visibility = View.VISIBLE
        binding.marketingItem.itemDescription.text = getString(R.string.marketing_notification_description)
        binding.marketingItem.itemSwitch.setOnSingleClickListener {
            ampli.c(binding.marketingItem.itemSwitch.isChecked)
            onSettingChanged()
        }
    }
}
