/*
 * Shows two notification switches, seeds them from flags stored through LocaleHelper, and writes
 * their state back when either switch is clicked or a "finish" event arrives from
 * NotificationSettingViewModel. Both paths run saveSettings. It sends both switch states in one
 * NotificationSetting through NetworkManager and then stores them locally. The layout is inflated
 * lazily through binding, so onCreate touches binding only after super.onCreate.
 */
package net.peltevia.peltevia.view.activities.settings

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityWhiteSettingNotificationBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.NotificationSetting
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.view.activities.BasicActivity
import net.peltevia.peltevia.viewModel.NotificationSettingViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData

class WhiteNotificationActivity : BasicActivity(true) {

    /**
     * The first access calls setContentView, which inflates the layout and attaches it to this
     * activity. In onCreate, that first access is the lifecycleOwner assignment.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityWhiteSettingNotificationBinding>(
            this,
            R.layout.f0,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = NotificationSettingViewModel()

        observeEvents()
        setData()
    }

    private fun setData() {
        with(binding.notificationOffItem) {
            titleText.text = getString(R.string.y2)
            // The switch starts from the stored push flag, so it shows the value last written by
            // saveSettings.
            itemSwitch.isChecked = LocaleHelper(this@WhiteNotificationActivity).isPushEnabled()
            subtitleText.visibility = View.VISIBLE
            subtitleText.text = getString(R.string.P1)

            // Either switch saves both flags, because saveSettings reads both switches every time.
            itemSwitch.setOnSingleClickListener {
                onSettingChanged()
            }
        }

        with(binding.notificationOnItem) {
            titleText.text = getString(R.string.v2)
            itemSwitch.isChecked = LocaleHelper(this@WhiteNotificationActivity).isMarketingNotificationEnabled()
            subtitleText.visibility = View.VISIBLE
            subtitleText.text = getString(R.string.J)

            itemSwitch.setOnSingleClickListener {
                onSettingChanged()
            }
        }
    }

    private fun onSettingChanged() {
        saveSettings()
    }

    private fun observeEvents() {
        // The observer lambda captures this value, so it persists across events for this activity
        // instance. Starting at 0 lets the first event through, since uptime is normally far above
        // 500 ms.
        var lastClickTimeInMillis = 0L
        binding.viewModel?.getEvent()?.observe(
            this,
            Observer { event ->
                event.getContentIfNotHandled()?.let {
                    val now = SystemClock.uptimeMillis()
                    val elapsedTime = now - lastClickTimeInMillis
                    // The value is updated before the check, so each event restarts the window.
                    // For example, events at 1000, 1400 and 1800 ms let only the first through.
                    lastClickTimeInMillis = now
                    // ignore events fired within 500 ms of the previous one
                    if (elapsedTime <= 500L) {
                        return@let
                    }
                    // handle event of each view, use getter of eventName in BaseEventData as defined name
                    when ((it as BaseEventData).type) {
                        "finish" -> {
                            saveSettings()
                            finish()
                        }
                    }
                }
            },
        )
    }

    private fun saveSettings() {
        // The second field is always sent as false. The first and third fields follow the off and
        // on items' switches.
        NetworkManager.getInstance(this).saveNotificationSetting(
            NotificationSetting(
                binding.notificationOffItem.itemSwitch.isChecked,
                false,
                binding.notificationOnItem.itemSwitch.isChecked,
            ),
        )

        LocaleHelper(this).setPushEnabled(binding.notificationOffItem.itemSwitch.isChecked)
        LocaleHelper(this).setMarketingNotificationEnabled(binding.notificationOnItem.itemSwitch.isChecked)
    }
}
