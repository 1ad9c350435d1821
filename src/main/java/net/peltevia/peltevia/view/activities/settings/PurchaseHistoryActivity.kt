/*
 * Shows the user's purchase history. onCreate fetches the purchases once through NetworkClient
 * with an empty filter, and a successful result replaces the contents of the list given to the
 * adapter before a full refresh. A "back" navigation event closes the screen.
 */
package net.peltevia.peltevia.view.activities.settings

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import h6.PurchaseHistoryAdapter
import i6.PurchaseHistoryBinding
import k6.ResponseCallback
import l6.NetworkClient
import m6.ApiError
import m6.ApiResponse
import m6.Purchase
import net.peltevia.peltevia.R
import r6.BaseActivity
import w6.PurchaseViewModel

class PurchaseHistoryActivity : BaseActivity() {

    private val binding : PurchaseHistoryBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_purchase_history)
    }

    /**
     * The adapter shows this list, which is cleared and refilled on each successful load.
     */
    private var purchases = ArrayList<Purchase>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = PurchaseViewModel()

        binding.adapter = PurchaseHistoryAdapter(this.purchases)

        loadPurchases()

        observeBackNavigation()
    }

    private fun observeBackNavigation() {
        binding.navigation?.events?.observe(this, Observer { event ->
            val action = event.getContentIfNotHandled() ?: return@Observer
            if (action.action == "back") {
                finish()
            }
        })
    }

    /**
     * The filter defaults to an empty string, which is the only value onCreate passes.
     */
    private fun loadPurchases(filter: String = "") {
        showLoading()

        val client = NetworkClient.getInstance(this)
        client.fetchPurchases(filter, object : ResponseCallback<ApiResponse<ApiError, Purchase>> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onResult(t: ApiResponse<ApiError, Purchase>?, ok: Boolean, message: String) {
                hideLoading()
                if (ok) {

                    purchases.clear()
                    // Null response data becomes an empty list, so the screen then shows no
                    // purchases.
                    purchases.addAll(t?.getData() ?: ArrayList())
                    binding.getAdapter()?.notifyDataSetChanged()
                } else {
                    // "check.login" redirects to login; any other failure message is shown.
                    if (message == "check.login") {
                        navigateToLogin()
                    } else {
                        showError(message)
                    }
                }
            }
        })
    }
}
