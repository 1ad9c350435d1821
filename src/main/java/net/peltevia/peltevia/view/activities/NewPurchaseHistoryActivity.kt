/*
 * Loads the user's payment history through ApiManager and shows it in a list, closing the screen
 * when the view model emits a "back" event. onCreate must build the binding first, then give it
 * the view model and an adapter built on the shared `items` list, then start the load and begin
 * observing. Each load refills that same list in place and notifies the adapter through the
 * binding. Errors either open the login page or show an error dialog.
 */
package net.peltevia.peltevia.view.activities

import android.os.Bundle
import android.os.SystemClock
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.NewPurchaseHistoryAdapter
import net.peltevia.peltevia.databinding.ActivityNewPurchaseHistoryBinding
import net.peltevia.peltevia.interfaced.CompletionListener
import net.peltevia.peltevia.manager.ApiManager
import net.peltevia.peltevia.modelKt.ItemData
import net.peltevia.peltevia.modelKt.PurchaseHistoryData
import net.peltevia.peltevia.modelKt.PelteviaDatas
import net.peltevia.peltevia.viewModel.PurchaseHistoryViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

class NewPurchaseHistoryActivity : BasicActivity(true) {

    /**
     * The first access inflates the layout and sets it as the content view, so the first read in
     * onCreate must come after super.onCreate.
     */
    private val binding: ActivityNewPurchaseHistoryBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.z)
    }

    /**
     * The adapter keeps this exact instance, so loads must clear and refill it rather than assign
     * a new list, or the list on screen would stop changing.
     */
    private var items = ArrayList<PurchaseHistoryData>()

    private fun observeEvents() {
        binding.purchaseViewModel?.event?.observe(this, object : Observer<Event> {
            // Each event updates this time, including events that are dropped. So with events at
            // 10000, 10300 and 10700 ms, the gaps are 300 and 400, and both later events are
            // ignored.
            var lastEventTime = 0L
            override fun onChanged(it: Event) {
                it.getContentIfNotHandled()?.let { event ->
                    val time = SystemClock.uptimeMillis()
                    val diff = time - lastEventTime
                    lastEventTime = time
                    // ignore events that arrive within 500 ms of the previous one
                    if (diff > 500) {
                        if ((event as BaseEventData).type == "back") {
                            finish()
                        }
                    }
                }
            }
        })
    }

    private fun loadHistory(state: String = "") {
        showLoadingDialog()
        ApiManager.getOrCreate(this).requestPaymentHistory(state, object : CompletionListener<PelteviaDatas<ItemData, PurchaseHistoryData>> {
            override fun onCompletion(data: PelteviaDatas<ItemData, PurchaseHistoryData>?, isSuccess: Boolean, desc: String?) {
                // The dialog is hidden before either branch runs, so it is dismissed on success
                // and on failure alike.
                hideLoadingDialog()
                if (isSuccess) {
                    items.clear()
                    (data?.list ?: mutableListOf()).let {
                        items.addAll(it)
                    }
                    binding.adapter?.notifyItemRangeInserted(0, items.size)
                } else {
                    // Only the exact description "check.login" leads to the login page. Any other
                    // description, including null, is shown in the error dialog.
                    if (desc == "check.login") {
                        openLoginPage()
                    } else {
                        showErrorDialog(desc)
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.purchaseViewModel = PurchaseHistoryViewModel()
        binding.adapter = NewPurchaseHistoryAdapter(items)
        // The load starts before observing begins, so its request runs whether or not any event
        // arrives.
        loadHistory()
        observeEvents()
    }
}
