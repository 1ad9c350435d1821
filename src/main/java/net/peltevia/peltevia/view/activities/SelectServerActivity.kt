/*
 * Shows the server choice and closes on a close event. onCreate sets three selection flags from
 * the stored server type, then subscribes to the view model's events, which pass a 500 ms debounce
 * before dispatch.
 */
package net.peltevia.peltevia.view.activities

import android.os.Bundle
import android.os.SystemClock
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivitySelectServerBinding
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.viewModel.SelectServerViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

class SelectServerActivity : BaseActivity() {
    /**
     * Inflated on first access, which onCreate makes only after super.onCreate.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivitySelectServerBinding>(this, R.layout.activity_select_server) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pelteviaApplication?.getActivityList()?.add(this)
        binding.lifecycleOwner = this
        binding.viewModel = SelectServerViewModel()
        // postValue delivers asynchronously; serverType 1, 2 and 3 each turn on exactly one flag,
        // and any other value, including a null userShareds, leaves all three false.
        binding.viewModel?.getQaSelected()?.postValue(userShareds?.serverType == 1)
        binding.viewModel?.getTestSelected()?.postValue(userShareds?.serverType == 2)
        binding.viewModel?.getRealSelected()?.postValue(userShareds?.serverType == 3)

        observeEvents()
    }

    private fun observeEvents() {
        binding.viewModel?.event?.observe(this, object : Observer<Event> {
            var eventTime = 0L
            override fun onChanged(event: Event) {
                handleEvent(event)
            }

            private fun handleEvent(event: Event) {
                event.getContentIfNotHandled()?.let {
                    // ignore events fired within 500 ms of the previous one
                    val time = SystemClock.uptimeMillis()
                    // eventTime starts at 0, so the first event passes once uptime exceeds 500 ms.
                    if (time - eventTime <= 500L) {
                        return
                    }
                    eventTime = time

                    // Only the close type is handled; other types are ignored.
                    when ((it as BaseEventData).type) {
                        "close" -> {
                            finish()
                        }
                    }
                }

            }
        })
    }
}
