package net.peltevia.peltevia.view.fragments

import android.content.Intent
import com.android.billingclient.api.SkuDetails
import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener
import com.appsflyer.AppsFlyerLib
import k6.ResponseCallback
import m6.ApiResponse
import m6.PurchaseDetails
import m6.PurchasePlan
import net.peltevia.peltevia.view.activities.settings.PurchaseHistoryActivity
import q6.AppLog

class PremiumFragmentSub : BaseFragment() {

    /**
     * Ignores the response entirely.
     */
    class EmptyResultCallback : ResponseCallback<ApiResponse<PurchasePlan, Class<*>>> {
        override fun onResponse(
                    response: ApiResponse<PurchasePlan, Class<*>>?,
                    success: Boolean,
                    message: String?
        ) {
        }
    }

    class PurchaseFailureListener(private val skuDetails: SkuDetails?,
                                  private val purchase: PurchaseDetails, private val fragment: PremiumFragmentSub)
        : AppsFlyerInAppPurchaseValidatorListener {
        /**
         * Successful validation records nothing. Only failure logs an event.
         */
        override fun onValidateInApp() {

        }

        override fun onValidateInAppFailure(p0: String?) {
            AppLog.log("onValidateInAppFailure called: $p0")

            val eventValues: MutableMap<String, Any?> = HashMap()
            eventValues.put(
                    "af_price",
                    (skuDetails?.priceAmountMicros ?: 0L) / 1000000
            )
            eventValues.put("af_content_id", skuDetails?.sku)
            eventValues.put("af_quantity", 1)
            eventValues.put("af_currency", skuDetails?.priceCurrencyCode)
            // A string template gives "12months", or "nullmonths" when plan or months is null.
            eventValues.put(
                    "purchase_period",
                    "${purchase.plan?.months}months"
            )

            // Marks this af_purchase event as a failed validation.
            eventValues.put("google_check_fail", "1")

            AppsFlyerLib.getInstance().logEvent(
                    fragment.context,
                    "af_purchase",
                    eventValues
            )
        }
    }

    /**
     * Discards the value it is given.
     */
    object NoOpIntConsumer : (Int) -> Unit {
        override fun invoke(i: Int) {}
    }

    class OpenPurchaseHistoryAction(private val fragment : PremiumFragmentSub): Runnable {
        override fun run() {
            val intent = Intent(fragment.context, PurchaseHistoryActivity::class.java)
            fragment.startActivity(intent)
        }
    }

}
