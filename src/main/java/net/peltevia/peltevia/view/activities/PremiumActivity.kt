/*
 * Runs the premium purchase screen: it loads the plan list from the server, connects to Google
 * Play Billing, matches store product details to the plans, and takes a purchase through server
 * order creation, the store billing flow, acknowledgement or consumption, and server verification.
 * The field paymentSequence holds the current server order seq, and status writes, cancel requests
 * and verification all read it. Startup order is fixed: onCreate either verifies a stored order
 * (restore=true, which reloads the page data afterwards) or calls loadSubscriptionData directly.
 * That leads to setupViews and then initBillingClient. A successful billing setup then runs
 * queryProductDetails and restorePurchases. Store results come back through onPurchasesUpdated,
 * because the activity registers itself as the billing listener.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams

import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.PremiumPurchaseAdapter
import net.peltevia.peltevia.databinding.ActivityPremiumBinding
import net.peltevia.peltevia.enums.AdType
import net.peltevia.peltevia.eventbus.UpdatePremiumBus
import net.peltevia.peltevia.interfaced.CompletionListener
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.AdShowManager
import net.peltevia.peltevia.manager.ApiManager
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.modelKt.MeData
import net.peltevia.peltevia.modelKt.NewPurchaseData
import net.peltevia.peltevia.modelKt.PaymMyOrderCheck
import net.peltevia.peltevia.modelKt.PaymentDataSub
import net.peltevia.peltevia.modelKt.PaymentInfoData
import net.peltevia.peltevia.modelKt.PaymentListData
import net.peltevia.peltevia.modelKt.PaymentPopupData
import net.peltevia.peltevia.modelKt.PelteviaDatas
import net.peltevia.peltevia.util.colorDrawable
import net.peltevia.peltevia.util.discountedPrice
import net.peltevia.peltevia.util.dpToPx
import net.peltevia.peltevia.util.formatPrice
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.util.showMessage
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.span.IndentLeadingMarginSpan
import net.peltevia.peltevia.view.dialog.AlertDialog
import net.peltevia.peltevia.view.dialog.fragment.WhiteAlertDialog
import net.peltevia.peltevia.viewModel.PremiumViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Implements PurchasesUpdatedListener and passes itself to setListener in initBillingClient, so
 * every result of a launched billing flow arrives in onPurchasesUpdated.
 */
class PremiumActivity : BasicActivity(), PurchasesUpdatedListener {
    private var meData: MeData? = null
    private var paymentInfo: PaymentInfoData? = null
    /**
     * Filled from base_item_code in loadSubscriptionData. queryProductDetails places the product
     * with this code first in its query list.
     */
    private var currentItemCode: String? = null
    private var billingClient: BillingClient? = null
    /**
     * Server order seq for the purchase in progress. It is set from the add-order response, from
     * the order-check response, or from the last stored payment code in restorePurchases. Status
     * writes, consumePurchase and the cancel request on user cancel all read it.
     */
    private var paymentSequence: String? = null
    /**
     * Starts as the first promotion plan that has store details, and plan taps in the adapter
     * replace it. While it is null, "get premium now" shows a message instead of ordering.
     */
    private var selectedPurchase: NewPurchaseData? = null
    /**
     * Set true by consumePurchase and by a successful verification. Once true, a later
     * USER_CANCELED result no longer sends a cancel request for the order.
     */
    private var purchaseCompleted: Boolean = false
    private var purchasePending: Boolean = false
    private var paymentPopup: PaymentPopupData? = null
    /**
     * The first access inflates the layout and installs it as the content view, so the layout is
     * attached at the first binding use in onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPremiumBinding>(this, R.layout.F)
    }
    /**
     * Plan rows from the server, in server order; entries may be null. The list is rebuilt on each
     * successful loadSubscriptionData.
     */
    private var paymentItems = ArrayList<PaymentListData?>()
    /**
     * Holds only plans whose store code matched a returned ProductDetails, kept in paymentItems
     * order, so it can be shorter than paymentItems.
     */
    private var purchaseList = ArrayList<NewPurchaseData>()
    private var productDetailsList = ArrayList<ProductDetails>()
    /**
     * Read from the "timer" intent extra with a default of -1. Only the value 0 makes "close" show
     * an interstitial ad before finishing.
     */
    private var timerValue = -1

    /**
     * Starts consumption and does not wait for its result. It records the token under
     * paymentSequence at once, marks the purchase completed, and asks the server to verify the
     * order, passing the purchase's product IDs joined with commas.
     */
    private fun consumePurchase(purchase: Purchase) {
        Dlog.debug("consumePurchase start: ${purchase.orderId}")
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()

        val listener = ConsumeResponseListener { billingResult, _ ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Dlog.debug("consumePurchase complete: ${purchase.orderId}")
            }
        }

        // The consume result is only logged; verification below runs whatever the consume outcome
        // turns out to be.
        billingClient?.consumeAsync(consumeParams, listener)
        // verifyPurchaseOrder overwrites this stored pair with empty strings when its server
        // response arrives.
        userShareds?.set_payment_that_item(paymentSequence, purchase.purchaseToken)
        purchaseCompleted = true
        try {
            // Builds a comma-joined list, for example products ["a", "b"] give "a,b" and a single
            // product gives just its ID.
            var signedId = ""
            for (skuDetail in purchase.products) {
                if (signedId.isEmpty()) signedId = skuDetail else signedId += ",$skuDetail"
            }

            // restore is false here, so the page data is not reloaded after this verification.
            verifyPurchaseOrder(
                paymentCode = paymentSequence,
                tokenCode = purchase.purchaseToken,
                restore = false,
                itemCode = signedId
            )
        } catch (e: Exception) {
            Dlog.debug("e.message" + e.message)
        }
    }
    /**
     * Builds the product query from paymentItems, with null rows turned into empty ID and type.
     * The callback replaces the stored details, rebuilds purchaseList, picks the default plan and
     * refreshes the layout.
     */
    private fun queryProductDetails() {
        val queryParam = ArrayList<QueryProductDetailsParams.Product>()
        for (data in paymentItems) {
            // The current item is queried first.
            if (data?.store_item_cd == currentItemCode) queryParam.add(
                0,
                QueryProductDetailsParams.Product.newBuilder().setProductId(data?.store_item_cd ?: "")
                    .setProductType(data?.store_item_type ?: "").build()
            )
            else queryParam.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(data?.store_item_cd ?: "")
                    .setProductType(data?.store_item_type ?: "").build()
            )
        }
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(queryParam).build()
        // The loading dialog stays up until the store callback runs, whatever the result.
        showLoadingDialog()
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            hideLoadingDialog()
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // The lambda parameter has the same name as the field, so "this." is needed to
                // reach the field; the bare name means the store's result.
                this.productDetailsList.clear()
                this.productDetailsList.addAll(productDetailsList)
                purchaseList.clear()
                // For each plan the inner loop takes the first product whose ID matches, then
                // stops. A plan without a match adds nothing to purchaseList.
                for (data in paymentItems) {
                    var purchase: NewPurchaseData? = null
                    for (skidDetail in productDetailsList) {
                        if (data?.store_item_cd == skidDetail.productId) {
                            purchase = NewPurchaseData(skidDetail, data)
                            purchaseList.add(purchase)
                            break
                        }
                    }
                    // Runs only while nothing is selected. The first promotion plan ("Y") that has
                    // details becomes selectedPurchase, and later promotion plans are skipped
                    // because the selection is then non-null. Price texts are filled only when the
                    // app reports a subscription state.
                    if (selectedPurchase == null) {
                        if (data?.isPromotion == "Y" && purchase != null) {
                            if (pelteviaApplication?.isSubscribing == true) {
                                // Full price passed through discountedPrice with a rate of 0.
                                // monthlyPrice below applies the plan's discountRate, with 0 when
                                // none is given.
                                val foreverPrice =
                                    purchase.sku?.oneTimePurchaseOfferDetails?.priceCurrencyCode?.let {
                                        formatPrice(
                                            it,
                                            discountedPrice(
                                                purchase.sku?.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0,
                                                0
                                            ).toFloat()
                                        )
                                    }
                                val monthlyPrice =
                                    purchase.sku?.oneTimePurchaseOfferDetails?.priceCurrencyCode?.let {
                                        formatPrice(
                                            it,
                                            discountedPrice(
                                                purchase.sku?.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0,
                                                purchase.payment?.discountRate ?: 0
                                            ).toFloat()
                                        )
                                    }
                                // The per-month price divides the full price in micros by
                                // period with Long division before discounting. For example,
                                // 60,000,000 over 12 months gives 5,000,000, and 10,000,000 over 3
                                // gives 3,333,333, dropping the remainder. A missing month count
                                // divides by 1.
                                val monthlyPriceFin =
                                    purchase.sku?.oneTimePurchaseOfferDetails?.priceCurrencyCode?.let {
                                        formatPrice(
                                            it,
                                            discountedPrice(
                                                (purchase.sku?.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0) /
                                                        (purchase.payment?.period ?: 1), 0
                                            ).toFloat()
                                        )
                                    }

                                // ORs in the strike-through flag so that the other paint flags
                                // stay as they are.
                                binding.monthlyPriceText.paintFlags =
                                    binding.monthlyPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                binding.foreverPriceText.text = foreverPrice
                                binding.monthlyPriceText.text = monthlyPrice
                                // Shows the per-month price, then " / ", then a string resource.
                                binding.priceUnitText.text =
                                    String.format(
                                        Locale.US, "%s / %s", monthlyPriceFin, getString(
                                            R.string.i2
                                        )
                                    )
                                binding.finalPriceText.text = monthlyPriceFin
                            }
                            selectedPurchase = purchase
                        }
                    }
                }
                // Queues the layout refresh on the main thread, since the billing callback thread
                // is not guaranteed.
                runOnUiThread {
                    updateLayout()
                }

            }
            // Runs whether or not the query succeeded. The button stays visible only when at least
            // one product detail is stored, and after a failed first query the list is empty, so
            // the button is hidden.
            binding.btnGetPremium.visibility = if (this.productDetailsList.size > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Reads the stored billing response code and the last payment code. Any current INAPP
     * purchases are sent to the server check as record type 0. When there are none and the stored
     * code is above 1, the purchase history is checked instead: an empty history clears the
     * purchase status, and each record is sent as type 1.
     */
    private fun restorePurchases() {
        val mState = userShareds?.get_mBillingClientResponseCode()
        val paymentCode = userShareds?.getLastPaymentCode()
        // A null code passes this check, but (mState ?: 0) > 1 below then fails. For example, a
        // code of 1 checks current purchases only, and a code of 2 also falls back to history.
        if (mState != 0) {
            billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(ProductType.INAPP)
                    .build()
            ) { billingResult, purchases ->
                if (purchases.isNotEmpty()) {
                    // Each current purchase is then checked against the last stored payment code.
                    paymentSequence = paymentCode
                    for (purchase in purchases) {
                        handlePurchaseRecord(
                            orderId = purchase.orderId,
                            purchaseToken = purchase.purchaseToken,
                            storeItemCd = purchase.products,
                            seqPayment = paymentSequence,
                            purchase = purchase,
                            recordType = 0
                        )
                    }
                } else {
                    if ((mState ?: 0) > 1) {
                        billingClient?.queryPurchaseHistoryAsync(
                            QueryPurchaseHistoryParams.newBuilder()
                                .setProductType(ProductType.INAPP)
                                .build()
                        ) { result, purchaseRecordList ->
                            if (result.responseCode == BillingClient.BillingResponseCode.OK && purchaseRecordList != null) {
                                if (purchaseRecordList.isEmpty()) {
                                    userShareds?.setPurcheseStatus(
                                        0,
                                        ""
                                    )
                                } else {
                                    for (purchaseHistoryRecord in purchaseRecordList) {
                                        // This branch does not reassign paymentSequence, so
                                        // history records are sent only while an earlier step has
                                        // left it non-null.
                                        if (paymentSequence != null) {
                                            handlePurchaseRecord(
                                                orderId = "",
                                                purchaseToken = purchaseHistoryRecord.purchaseToken,
                                                storeItemCd = purchaseHistoryRecord.products,
                                                seqPayment = paymentSequence,
                                                purchase = null,
                                                recordType = 1
                                            )
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Joins the products with commas and asks the server to check the order. Status 0 adopts the
     * server's seq. Then type 0 consumes an acknowledged purchase or hands an unacknowledged one
     * to handlePurchase, and other types go straight to verification. Any other status clears the
     * stored purchase status. A failed call only hides the loading dialog.
     */
    private fun handlePurchaseRecord(
        orderId: String?,
        purchaseToken: String,
        storeItemCd: List<String>?,
        seqPayment: String?,
        purchase: Purchase?,
        recordType: Int?,
    ) {
        var skuDetails = ""
        showLoadingDialog()
        // A null product list gives an empty item string.
        for (sku in storeItemCd ?: ArrayList()) {
            if (skuDetails.isEmpty()) skuDetails = sku else skuDetails += ",$sku"
        }
        ApiManager.getOrCreate(this).requestPaymentMyOrderCheck(
            orderId,
            purchaseToken,
            skuDetails,
            seqPayment,
            object :
                CompletionListener<PelteviaDatas<out PaymMyOrderCheck, out Class<*>>> {
                override fun onCompletion(
                    response: PelteviaDatas<out PaymMyOrderCheck, out Class<*>>?,
                    isSuccess: Boolean,
                    desc: String?,
                ) {
                    hideLoadingDialog()
                    if (isSuccess) {
                        val seq = response?.item?.seq_paym
                        // A null response or item fails this check, so it takes the else branch
                        // and clears the status.
                        if (response?.item?.status == 0) {
                            paymentSequence = seq
                            if (recordType == 0) {
                                if (purchase?.isAcknowledged == true) {
                                    consumePurchase(purchase)
                                } else {
                                    handlePurchase(purchase)
                                }
                            } else {
                                verifyPurchaseOrder(
                                    paymentCode = paymentSequence,
                                    tokenCode = purchaseToken,
                                    restore = false,
                                    itemCode = skuDetails
                                )
                            }
                        } else {
                            userShareds?.setPurcheseStatus(0, "")
                        }
                    }
                }

            }
        )
    }
    /**
     * After a successful acknowledgement it queries INAPP purchases again and consumes each one
     * that is both PURCHASED and acknowledged, which starts server verification. Other
     * acknowledgement results are only logged.
     */
    private val acknowledgeListener = AcknowledgePurchaseResponseListener { billingResult ->
        Dlog.debug("onAcknowledgePurchaseResponse response code" + billingResult.responseCode)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(ProductType.INAPP)
                    .build()
            ) { result, purchasesList ->
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    // The error dialog is shown, but the loop below still runs over whatever list
                    // was returned.
                    Dlog.debug("result.getResponseCode() ${result.responseCode}")
                    showErrorDialog("")
                }
                for (purchase in purchasesList) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.isAcknowledged) {
                        consumePurchase(purchase)
                    }
                }
            }
        }
    }
    /**
     * A PURCHASED purchase stores status 3, and an unacknowledged one is acknowledged here, with
     * acknowledgeListener consuming it afterwards. An already acknowledged purchase gets no
     * further step here. PENDING stores status 2 and shows a toast. A null purchase or any other
     * state shows the error dialog.
     */
    private fun handlePurchase(purchase: Purchase?) {
        if (purchase?.purchaseState == Purchase.PurchaseState.PURCHASED) {
            userShareds?.setPurcheseStatus(3, paymentSequence)
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                billingClient?.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener)
            }
        } else if (purchase?.purchaseState == Purchase.PurchaseState.PENDING) {
            userShareds?.setPurcheseStatus(2, paymentSequence)
            Toast.makeText(this, getString(R.string.Y2), Toast.LENGTH_LONG).show()
        } else {
            showErrorDialog("")
        }
    }

    /**
     * All three views share one rule: visible only while subscribing and once bannerTimestamp is
     * not in the future. A null timestamp counts as 0, so the views show as soon as subscribing is
     * true.
     */
    private fun updateBannerVisibility() {
        binding.bottomView.visibility =
            if (pelteviaApplication?.isSubscribing == true && (pelteviaApplication?.bannerTimestamp
                    ?: 0) <= System.currentTimeMillis()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.banner.visibility =
            if (pelteviaApplication?.isSubscribing == true && (pelteviaApplication?.bannerTimestamp
                    ?: 0) <= System.currentTimeMillis()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.banner2.visibility =
            if (pelteviaApplication?.isSubscribing == true && (pelteviaApplication?.bannerTimestamp
                    ?: 0) <= System.currentTimeMillis()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
    private fun initBillingClient() {
        // Pending purchases are enabled, so a PENDING state can reach handlePurchase.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build()
        showLoadingDialog()
        // On a successful setup, the product query and the restore check start one after the other
        // without waiting for each other. A failed setup shows a dialog that finishes the screen.
        // A disconnect only hides the loading dialog and does not reconnect.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                hideLoadingDialog()
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProductDetails()
                    restorePurchases()
                } else {
                    showNotGoogleDialog()
                }
            }
            override fun onBillingServiceDisconnected() {
                hideLoadingDialog()
            }
        })
    }
    /**
     * Runs after every successful loadSubscriptionData, so each reload builds and connects a new
     * billing client. The 80 dp bottom padding on the content keeps room for the purchase button.
     */
    private fun setupViews() {
        binding.btnGetPremium.visibility = View.VISIBLE
        binding.contentLayout.setPadding(0, 0, 0, 80F.dpToPx().toInt())
        binding.coverView.setBackgroundColor(getColorCompat(R.color.Y))
        initBillingClient()
        binding.coverView.visibility = View.GONE
        // The expiry data is loaded only when the stored user data reports a free trial item.
        if (meData != null && meData?.isHasFreeTrialItemYn == true) {
            binding.viewModel?.loadExpiry(this)
        }
    }
    companion object

    private fun observeViewModel() {
        binding.viewModel?.event?.let { it ->
            var beforeTime = 0L
            it.observe(this) {
                val event = it.getContentIfNotHandled()
                if (event != null) {
                    val time = SystemClock.uptimeMillis()
                    val dTime = time - beforeTime
                    beforeTime = time
                    // Ignores events repeated within 500 ms.
                    if (dTime > 500) {
                        when ((event as BaseEventData).type) {
                            "get premium now" -> {
                                // Scrolls the plan list into view, offset by a dimension resource,
                                // before ordering starts.
                                binding.scrollView.smoothScrollTo(
                                    0,
                                    binding.purchaseList.top - resources.getDimensionPixelOffset(R.dimen.a)
                                )
                                if (selectedPurchase != null) {
                                    requestPaymentOrder(selectedPurchase)
                                } else {
                                    showMessage(
                                        this,
                                        getString(R.string.A2)
                                    )
                                }
                            }
                            "payment history" -> {
                                DiskIOThreadExecutor().execute {
                                    startActivity(
                                        Intent(
                                            this,
                                            NewPurchaseHistoryActivity::class.java
                                        )
                                    )
                                }
                            }
                            "restore" -> restorePurchases()
                            "close" -> {
                                // Only a timer extra of 0 shows the interstitial, and the screen
                                // closes either way.
                                if (timerValue == 0) {
                                    AdShowManager.getOrCreate(this)?.showAd(AdType.INTERSTITIAL)
                                }
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }
    // Updates the countdown once a second until the trial time has passed.
    private val timerHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Handles only message 3. Each tick refreshes the banners and recomputes the time left
        // until trialTimestamp, with a null timestamp counting as 0. A negative remainder removes
        // the scroll padding and stops the loop, because nothing is rescheduled.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 3) {
                val betweenTime = (pelteviaApplication?.trialTimestamp
                    ?: 0) - System.currentTimeMillis()
                updateBannerVisibility()
                if (betweenTime < 0) {
                    binding.scrollView.setPadding(0, 0, 0, 0)
                    return
                }
                // For example, 3,723,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3723 - 3720 = 3
                // seconds, shown as "01", "02", "03". Hours are not wrapped at 24, so 90,000,000
                // ms shows 25.
                val hours = TimeUnit.MILLISECONDS.toHours(betweenTime)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(betweenTime) - (hours * 60)
                val seconds =
                    TimeUnit.MILLISECONDS.toSeconds(betweenTime) - ((hours * 60 + minutes) * 60)
                binding.hourText.text = String.format(Locale.US, "%02d", hours)
                binding.minuteText.text = String.format(Locale.US, "%02d", minutes)
                binding.secondText.text = String.format(Locale.US, "%02d", seconds)
                // Schedules the next tick one second later, which keeps the countdown running
                // until the remainder goes negative.
                sendEmptyMessageDelayed(
                    3,
                    TimeUnit.SECONDS.toMillis(1)
                )
            }
        }
    }
    /**
     * Needs a ready client and non-null details. It stores status 1 with the current order seq,
     * and the billing flow is then launched on DiskIOThreadExecutor.
     */
    private fun launchBillingFlow(productDetails: ProductDetails?) {
        if (billingClient?.isReady == true && productDetails != null) {
            userShareds?.setPurcheseStatus(1, paymentSequence)
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(productDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: "")
                    .build()
            )
            DiskIOThreadExecutor().execute {
                processPayment(productDetailsParamsList)
            }
        } else {
            showErrorDialog("")
        }
    }
    /**
     * Launches the store flow; the final purchase result arrives in onPurchasesUpdated. Only an
     * immediate ITEM_ALREADY_OWNED result is handled here: current INAPP purchases are consumed if
     * acknowledged, and otherwise go through handlePurchase. Other codes are only logged.
     */
    private fun processPayment(productDetailsParamsList: List<BillingFlowParams.ProductDetailsParams>) {
        val billingFlowParams =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                .build()
        val result = billingClient?.launchBillingFlow(this, billingFlowParams)
        Dlog.debug("processPayment responseCode ${result?.debugMessage}   code ${result?.responseCode}")
        if (result?.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(ProductType.INAPP)
                    .build()
            ) { _, purchases ->
                for (purchase in purchases) {
                    if (purchase.isAcknowledged) {
                        consumePurchase(purchase)
                    } else {
                        handlePurchase(purchase)
                    }
                }
            }
        }
    }

    private fun requestPaymentOrder(purchase: NewPurchaseData?) {
        try {
            // Records a checkout event. For example, period 12 is sent as "12months".
            val jsonObject = JSONObject()
            jsonObject.put("purchase_item", purchase?.payment?.store_item_cd)
            jsonObject.put("purchase_price", purchase?.payment?.price)
            jsonObject.put("purchase_period", "${purchase?.payment?.period}months")
            MixpanelDataManager.getInstance(this).track("initiateCheckout", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Dlog.i("start Payment order")
        // Uses the plan's server seq, or an empty string when none is present.
        val paymentItem = purchase?.payment?.seq ?: ""
        showLoadingDialog()
        ApiManager.getOrCreate(this).requestPaymentAddOrder(
            paymentItem,
            object : CompletionListener<PelteviaDatas<out PaymentListData?, out Class<*>>> {
                override fun onCompletion(
                    response: PelteviaDatas<out PaymentListData?, out Class<*>>?,
                    isSuccess: Boolean,
                    desc: String?,
                ) {
                    hideLoadingDialog()
                    if (isSuccess) {
                        // The server's order seq replaces paymentSequence before the store flow
                        // opens, so later status writes and cancel requests use it.
                        paymentSequence = response?.item?.seq
                        launchBillingFlow(purchase?.sku)
                    } else {
                        // "check.login" opens the login page, "not.found.record" reloads the plan
                        // data, and any other failure shows the error dialog with the description.
                        if (desc == "check.login") openLoginPage() else if (desc == "not.found.record") loadSubscriptionData() else showErrorDialog(
                            desc
                        )
                    }
                }
            }
        )
    }
    /**
     * Asks the server to cancel order seq. The response is not used.
     */
    private fun requestPaymentCancelOrder(seq: String) {
        ApiManager.getOrCreate(this).requestPaymentCancelOrder(
            seq,
            object : CompletionListener<PelteviaDatas<out PaymentListData?, out Class<*>>> {
                override fun onCompletion(
                    response: PelteviaDatas<out PaymentListData?, out Class<*>>?,
                    isSuccess: Boolean,
                    desc: String?,
                ) {
                }
            }
        )
    }
    /**
     * Asks the server to complete the order with the payment code and store token. Every response
     * first clears the stored item and token pair. On success it records analytics, clears the
     * purchase status, marks the user premium, posts UpdatePremiumBus and shows the completion
     * dialog. Failures are sorted by description, and restore=true reloads the page data whatever
     * the result.
     */
    private fun verifyPurchaseOrder(
        paymentCode: String?,
        tokenCode: String,
        restore: Boolean,
        itemCode: String,
    ) {
        showLoadingDialog()
        ApiManager.getOrCreate(this).requestPaymentCompOrder(
            paymentCode,
            tokenCode,
            object :
                CompletionListener<PelteviaDatas<out PaymentListData, out Class<*>>> {
                override fun onCompletion(
                    response: PelteviaDatas<out PaymentListData, out Class<*>>?,
                    isSuccess: Boolean,
                    desc: String?,
                ) {
                    userShareds?.set_payment_that_item("", "")
                    hideLoadingDialog()
                    if (isSuccess) {
                        // onCreate passes an empty itemCode, so the analytics below are skipped on
                        // that path.
                        if (itemCode != "") {
                            try {
                                var paymentItem: PaymentListData? = null
                                // Matching uses exact string equality with store_item_cd, so
                                // analytics fire only when itemCode equals one item's code.
                                for (index in paymentItems.indices) {
                                    if (itemCode == paymentItems[index]?.store_item_cd) {
                                        paymentItem = paymentItems[index]
                                        break
                                    }
                                }
                                paymentItem?.also {
                                    // The first-purchase event is recorded only when the stored
                                    // user data has no subscription entry plan.
                                    if (meData?.subscriptionEntryPlan.isNullOrEmpty()) {
                                        val firstJsonObject = JSONObject()
                                        firstJsonObject.put(
                                            "first_purchase_item",
                                            it.store_item_cd
                                        )
                                        firstJsonObject.put(
                                            "first_purchase_price",
                                            it.price
                                        )
                                        firstJsonObject.put(
                                            "first_purchase_period",
                                            "${it.period}months"
                                        )
                                        MixpanelDataManager.getInstance(this@PremiumActivity)
                                            .setFirstPurchase(firstJsonObject)
                                    }
                                    val jsonObject = JSONObject()
                                    jsonObject.put("purchase_item", it.store_item_cd)
                                    jsonObject.put("purchase_price", it.price)
                                    jsonObject.put("purchase_period", "${it.period}months")

                                    MixpanelDataManager.getInstance(this@PremiumActivity)
                                        .track("purchased", jsonObject)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        userShareds?.setPurcheseStatus(
                            0,
                            ""
                        )
                        purchaseCompleted = true
                        // The server has checked the order with the store: the user is premium.
                        userShareds?.setPremium(true)
                        // The flag sent is true only when the server returned a response object.
                        EventBus.getDefault().post(UpdatePremiumBus(response != null))
                        showCompleteDialog()
                    } else {
                        when (desc) {
                            "NETWORK_ERROR", "fail.server.process", "fail.appstore.token.check" -> {
                                showErrorDialog(desc)
                            }
                            "check.paym.status.pending" -> {
                                // The pending case shows the toast and then the error dialog, but
                                // keeps the stored purchase status, unlike the else branch below.
                                Toast.makeText(
                                    this@PremiumActivity,
                                    getString(R.string.Y2),
                                    Toast.LENGTH_LONG
                                ).show()
                                showErrorDialog(desc)
                            }
                            "check.login" -> {
                                openLoginPage()
                            }
                            else -> {
                                userShareds?.setPurcheseStatus(0, "")
                                showErrorDialog(desc)
                            }
                        }
                    }
                    // Only onCreate passes restore=true, so that path goes on to the normal page
                    // load once verification answers.
                    if (restore) loadSubscriptionData()
                }
            }
        )
    }
    /**
     * Each success reloads the user data from storage, stores the payment info, popup and base
     * item code, rebuilds paymentItems and calls setupViews, which sets up billing again. Failure
     * opens login on "check.login" and otherwise shows the error dialog.
     */
    private fun loadSubscriptionData() {
        showLoadingDialog()
        ApiManager.getOrCreate(this).requestPaymentInfoPageSub(object :
            CompletionListener<PelteviaDatas<out PaymentDataSub, out PaymentListData>> {
            override fun onCompletion(
                response: PelteviaDatas<out PaymentDataSub, out PaymentListData>?,
                isSuccess: Boolean,
                desc: String?,
            ) {

                hideLoadingDialog()
                if (isSuccess) {
                    binding.viewModel?.isLoading?.postValue(false)
                    meData = userShareds?.getMeData()
                    paymentInfo = response?.item?.paym
                    paymentPopup = response?.item?.popup
                    currentItemCode = response?.item?.base_item_code
                    paymentItems.clear()
                    // A null list leaves paymentItems empty, and setupViews still runs.
                    for (paymentItem in response?.list ?: ArrayList<PaymentListData>()) {
                        if (!paymentItem?.promotionText.isNullOrEmpty() && paymentItem != null) {
                            // Replaces "months" in the third promotion text entry with a string
                            // resource, for example "12 months" becomes "12 " followed by the text
                            // of R.string.j2.
                            paymentItem.promotionText?.set(
                                2,
                                paymentItem.promotionText?.get(2)!!
                                    .replace("months", getString(R.string.j2))
                            )
                        }
                        paymentItems.add(paymentItem)
                    }
                    setupViews()
                } else {
                    if (desc == "check.login") openLoginPage() else showErrorDialog(
                        desc
                    )
                }
            }
        })
    }
    /**
     * The confirm button and cancelling (back or a touch outside) both close the dialog and finish
     * the screen.
     */
    private fun showCompleteDialog() {
        val dialog = AlertDialog(this)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(colorDrawable(this, R.color.Y))
        dialog.setData(
            getString(R.string.C3),
            getString(R.string.B3),
            getString(R.string.A3),
            null,
            {
                dialog.dismiss()
                finish()
            },
            null
        )
        dialog.setOnCancelListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }
    /**
     * Shown when billing setup fails. Its confirm button finishes the screen.
     */
    private fun showNotGoogleDialog() {
        val dialog = WhiteAlertDialog()
        dialog.setContent(
            getString(R.string.E2),
            getString(R.string.D2),
            getString(R.string.M2),
            null
        )
        dialog.setOnConfirmListener {
            finish()
        }
        dialog.show(supportFragmentManager, "not google")
    }
    private fun updateLayout() {
        // The extra-plans button appears only when there are more than 2 purchasable plans.
        binding.otherPlan.visibility = if (purchaseList.size > 2) View.VISIBLE else View.GONE
        // Each call sends one message 3, which starts a countdown loop in timerHandler.
        if (pelteviaApplication?.isSubscribing == true) {
            timerHandler.sendEmptyMessage(3)
        }
        // Tapping a plan makes it the selection that "get premium now" will order.
        val adapter = PremiumPurchaseAdapter { data, _ ->
            selectedPurchase = data
        }
        // indexOf gives -1 when selectedPurchase is null or not in the list.
        adapter.selectedPosition = purchaseList.indexOf(selectedPurchase)
        adapter.itemSize = Math.min(2, purchaseList.size)
        adapter.replaceItems(purchaseList)
        binding.setPurchaseAdapter(adapter)
        // Shows the plans beyond the first two.
        binding.otherPlan.setOnSingleClickListener {
            // Reveals the rest of the list. For example, with 5 plans the adapter grows from 2 to
            // 5 items and reports 3 inserted starting at position 2.
            adapter.itemSize = purchaseList.size
            adapter.notifyItemRangeInserted(
                Math.min(2, purchaseList.size),
                purchaseList.size - Math.min(2, purchaseList.size)
            )
            binding.otherPlan.visibility = View.GONE
        }
    }
    /**
     * OK with a non-null list stores status 3 and handles each purchase. USER_CANCELED cancels the
     * server order unless a purchase already completed. ITEM_ALREADY_OWNED stores status 3 and
     * shows a toast. Other codes are only logged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Dlog.debug("onPurchasesUpdated billingResult.getResponseCode() ${billingResult.responseCode}   $purchases")
        purchasePending = false
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            userShareds?.setPurcheseStatus(3, paymentSequence)
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Dlog.debug("user cancel")
            if (!purchaseCompleted) {
                paymentSequence?.let {
                    requestPaymentCancelOrder(it)
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Dlog.debug("item already owned")
            userShareds?.setPurcheseStatus(3, paymentSequence)
            Toast.makeText(this, "already purchased", Toast.LENGTH_LONG).show()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first binding access also inflates and sets the content view.
        binding.setLifecycleOwner(this)
        binding.viewModel = PremiumViewModel()
        observeViewModel()
        timerValue = intent.getIntExtra("timer", -1)
        // Bottom padding is added only while subscribing; the countdown removes it when the trial
        // time has passed.
        binding.scrollView.setPadding(
            0, 0, 0, ifOrElse(
                pelteviaApplication?.isSubscribing == true,
                resources.getDimensionPixelOffset(R.dimen.i),
                0
            ).toInt()
        )
        // The indent span covers the whole notice text.
        binding.noticeText.text = SpannableStringBuilder(getString(R.string.c3)).also { span ->
            span.setSpan(
                IndentLeadingMarginSpan(), 0, span.length, 0
            )
        }
        val orderId = userShareds?.getPaymentOrderID()
        val purchaseToken = userShareds?.getPaymentToken()
        // Values that are only whitespace count as missing after trim, so such values lead to a
        // plain page load.
        if ((orderId?.trim()?.length ?: 0) > 0 && (purchaseToken?.trim()?.length ?: 0) > 0) {
            // restore=true makes verifyPurchaseOrder call loadSubscriptionData when it finishes,
            // so the page still loads after the stored order is checked.
            verifyPurchaseOrder(orderId, purchaseToken ?: "", true, "")
        } else {
            loadSubscriptionData()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // The connection is ended only when the client reports CONNECTED.
        if (billingClient?.connectionState == BillingClient.ConnectionState.CONNECTED) {
            billingClient?.endConnection()
        }
    }

}
