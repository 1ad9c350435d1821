/*
 * Runs the premium purchase screen. loadPlans fetches the user, plans, promotion and review
 * banners; updateUi lays them out, starts the countdown and carousel, and connects Play Billing,
 * whose setup queries store product details and restores earlier purchases. Tapping a plan opens a
 * bottom sheet where a promo code can swap in other plans. Buying registers a server order, whose
 * seq becomes userToken, and then launches the billing flow. Results return through
 * onPurchasesUpdated and are acknowledged, consumed and verified with the server, which marks the
 * user premium. userToken, the plan lists and the sheet binding are shared across these
 * asynchronous callbacks.
 */
package net.peltevia.peltevia.view.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.SkuDetails
import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener
import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import net.peltevia.peltevia.adpater.PremiumPurchaseAdapter
import net.peltevia.peltevia.adpater.PremiumReviewAdapter

import net.peltevia.peltevia.databinding.PremiumBottomSheetBinding
import net.peltevia.peltevia.databinding.PremiumFragmentBinding

import net.peltevia.peltevia.interfaced.CompletionListener

import net.peltevia.peltevia.manager.ApiManager
import net.peltevia.peltevia.manager.MixpanelDataManager

import net.peltevia.peltevia.modelKt.PelteviaDatas
import net.peltevia.peltevia.modelKt.PaymentReviewData
import net.peltevia.peltevia.modelKt.PaymentInfoData
import net.peltevia.peltevia.modelKt.NewPurchaseData
import net.peltevia.peltevia.modelKt.PaymentUserData
import net.peltevia.peltevia.modelKt.PaymentDataSub
import net.peltevia.peltevia.modelKt.PaymentListData
import net.peltevia.peltevia.modelKt.PaymPromotionData
import net.peltevia.peltevia.modelKt.PaymentPopupData
import net.peltevia.peltevia.modelKt.PaymMyOrderCheck

import net.peltevia.peltevia.R
import net.peltevia.peltevia.enums.Language
import net.peltevia.peltevia.eventbus.UpdatePremiumBus
import net.peltevia.peltevia.view.activities.BasicActivity
import net.peltevia.peltevia.view.activities.MainActivity

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import net.peltevia.peltevia.util.KeyboardVisibilityEvent
import net.peltevia.peltevia.util.KeyboardVisibilityEventListener
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.addDivider
import net.peltevia.peltevia.util.calcOriginalPrice
import net.peltevia.peltevia.util.dpToPx
import net.peltevia.peltevia.util.formatDate
import net.peltevia.peltevia.util.formatPrice
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.hideKeyboard
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUrl

import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.dialog.AlertDialog
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.PremiumViewModel
import android.content.Intent
import net.peltevia.peltevia.view.activities.NewPurchaseHistoryActivity

/**
 * Also serves as the billing listener: Play Billing delivers results of the flow launched in
 * processPayment to onPurchasesUpdated on this fragment.
 */
class PremiumFragmentSub : BaseFragment(), PurchasesUpdatedListener {

    companion object {
        fun newInstance(): PremiumFragmentSub {
            return PremiumFragmentSub()
        }
    }

    /**
     * User data from loadPlans. isguest picks the guest alert; servicedt and serviceday drive the
     * expiry label and first-purchase tracking.
     */
    private var premiumInfo: PaymentUserData? = null
    private var plans: PaymentInfoData? = null

    /**
     * base_item_code from the server. It is put first in the store product query and left out of
     * the promo product query.
     */
    private var currentSku: String? = null
    /**
     * Order seq returned by the server's add-order call or by the my-order check. It is written
     * with each purchase status and sent when verifying or cancelling an order.
     */
    private var userToken: String? = null
    /**
     * Server plans in server order. They are used to build planItems and, after verification, to
     * find the bought plan by store code.
     */
    private var availablePlans = ArrayList<PaymentListData?>()

    /**
     * Plan preselected for the "get premium now" event: the first promotion plan that has store
     * details, otherwise the first plan item.
     */
    private var selectedPlan: NewPurchaseData? = null
    /**
     * Plans paired with their store product details; free plans carry null details.
     */
    private var planItems = ArrayList<NewPurchaseData>()
    private var skuDetailsList = ArrayList<ProductDetails>()

    /**
     * Filled only after a promo code is accepted and cleared when the sheet closes. While
     * promoItems is non-empty, the sheet's plan list shows it instead of planItems.
     */
    private var promoSkuDetails = ArrayList<ProductDetails>()
    private var promoItems = ArrayList<NewPurchaseData>()
    private var promoPlans = ArrayList<PaymentListData?>()
    private var promotion: PaymentPopupData? = null

    /**
     * Main-thread handler, the pending countdown runnable and the time left on the promotion; each
     * run of tickCountdown lowers remainingMillis by 1000.
     */
    private var handler = Handler(Looper.getMainLooper())
    private var clockTick: Runnable? = null
    private var remainingMillis = 0L

    /**
     * Measured once, the first time the keyboard opens while a sheet is shown, as screen height
     * minus the bottom of the visible frame.
     */
    private var keyboardHeight = 0

    /**
     * Carousel state: the TimerTask advances bannerPosition every three seconds and wraps back to
     * 0 after the last banner.
     */
    private var autoScrollTask: TimerTask? = null
    private var bannerPosition = 0
    private var timer = Timer()
    private var banners = ArrayList<PaymentReviewData>()

    /**
     * Set true by consumePurchase and by a successful verification. Once it is true, a user cancel
     * in onPurchasesUpdated no longer notifies the server.
     */
    private var purchaseInProgress = false
    /**
     * Set when scrolling passes the countdown while a promotion runs; the host reads it through
     * isBottomNavHidden.
     */
    private var bottomNavHidden = false

    private var bottomSheet: BottomSheetDialog? = null
    private var bottomSheetBinding: PremiumBottomSheetBinding? = null
    /**
     * True after a promo code is applied, so the recommended card shows "period unit" instead of
     * the third promotion text; reset on dismiss.
     */
    private var showFullPeriod = false
    private lateinit var mDataBinding: PremiumFragmentBinding

    /**
     * Created anew by initBillingClient on each updateUi, with this fragment as the purchases
     * listener.
     */
    private var billingClient: BillingClient? = null

    /**
     * After acknowledgement succeeds (code 0), re-reads the current in-app purchases and consumes
     * each one that is purchased (state 1) and acknowledged, so the same product can be bought
     * again. A null or failed query shows a generic error, and the loop then walks the returned
     * list or an empty one.
     */
    private var acknowledgePurchaseListener = AcknowledgePurchaseResponseListener { billingResult ->
        Dlog.debug("onAcknowledgePurchaseResponse response code" + billingResult.responseCode)
        if (billingResult.responseCode == 0) {
            val result = billingClient?.queryPurchases(BillingClient.SkuType.INAPP)
            if (result == null || result.responseCode != 0) {
                Dlog.debug("result.getResponseCode() " + result?.responseCode)
                showError("")
            }
            for (purchase in result?.purchasesList ?: ArrayList<Purchase>()) {
                if (purchase.purchaseState == 1 && purchase.isAcknowledged) {
                    consumePurchase(purchase)
                }
            }
        }
    }

    /**
     * On focus, the applied mark is hidden and the input shows the active outline, selected unless
     * an error is showing. Losing focus restores the default outline only when no error is
     * visible.
     */
    private var onPromoFocusChanged = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            bottomSheetBinding?.promoAppliedIcon?.visibility = View.GONE
            bottomSheetBinding?.promoInputLayout?.isSelected =
                !(bottomSheetBinding?.promoErrorText?.visibility == View.VISIBLE)
            bottomSheetBinding?.promoInputLayout?.setBackgroundResource(R.drawable.round_line_promotion_code)
        } else if (!(bottomSheetBinding?.promoErrorText?.visibility == View.VISIBLE)) {
            bottomSheetBinding?.promoInputLayout?.setBackgroundResource(R.drawable.round_line_default_promotion_code)
        }
    }

    /**
     * Drops all promo state and both sheet references. A new sheet then starts from the normal
     * plans, and late callbacks that reach bottomSheetBinding do nothing.
     */
    private var onSheetDismissed = DialogInterface.OnDismissListener {
        promoItems.clear()
        promoSkuDetails.clear()
        promoPlans.clear()
        showFullPeriod = false
        bottomSheetBinding = null
        bottomSheet = null
    }

    // Reserves room under the promo code input while the keyboard is shown
    private fun adjustKeyboardSpace(visible: Boolean) {
        val height = if (visible)
            // The keyboard height less 160 dp. For example, a 900 px keyboard at density 2 leaves
            // 900 - 320 = 580 px of space; a hidden keyboard gives 0.
            keyboardHeight - 160.0f.dpToPx().toInt()
        else 0
        val layoutParams = bottomSheetBinding?.keyboardSpace?.layoutParams
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
        layoutParams.height = height
        bottomSheetBinding?.keyboardSpace?.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        mDataBinding = PremiumFragmentBinding.inflate(inflater, container, false)

        // A new PremiumViewModel for each view; its events are observed below, and its
        // hasPromotion drives the scroll behaviour.
        mDataBinding.viewModel = PremiumViewModel()

        val bannerAdapter = PremiumReviewAdapter(banners)
        mDataBinding.bannerAdapter = bannerAdapter

        // Tapping a plan in the main list opens the purchase sheet on that plan.
        val adapter = PremiumPurchaseAdapter { item, _ ->
            showPurchaseSheet(item)
        }
        mDataBinding.productAdapter = adapter
        observeViewModel()

        showLoading()

        mDataBinding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val timerBottom = mDataBinding.hourText.y + mDataBinding.hourText.measuredHeight
                if (scrollY > timerBottom && mDataBinding.viewModel?.hasPromotion?.value == true) {
                    bottomNavHidden = true
                    (activity as? MainActivity)?.updateCountdownVisibility(false)
                } else if (scrollY < timerBottom && mDataBinding.viewModel?.hasPromotion?.value == true) {
                    bottomNavHidden = false
                    (activity as? MainActivity)?.hideBannerControls(false)
                }
            }
        )

        // Adds 12 dp of transparent spacing between product rows.
        addDivider(
            mDataBinding.productList,
            12.0f.dpToPx(),
            requireContext().getColorCompat(R.color.transparent),
            1
        )

        val token = userShareds?.getPaymentOrderID()
        val purchaseToken = userShareds?.getPaymentToken()

        // A non-blank saved order id and purchase token are verified with the server first, with
        // reloadAfter true so that loadPlans still runs afterwards. A null or whitespace-only
        // value in either goes straight to loadPlans.
        if ((token?.trim()?.length ?: 0) > 0) {
            if ((purchaseToken?.trim()?.length ?: 0) > 0) {
                verifyPurchase(token, purchaseToken, true, "")
            } else {
                loadPlans()
            }
        } else {
            loadPlans()
        }

        showPremiumBenefits()
        return mDataBinding.root
    }

    /**
     * Lets the host fire the same event as the get-premium button, which observeViewModel turns
     * into opening the sheet on selectedPlan.
     */
    fun clickGetPremium() {
        mDataBinding.viewModel?.onGetPremiumClick()
    }

    fun isBottomNavHidden(): Boolean {
        return bottomNavHidden
    }

    /**
     * English shows both extra benefit rows and benefits 2 to 4. Japanese shows one extra row and
     * benefits 3 to 5. Other languages show no extra row and benefits 3 and 4. A
     * NullPointerException while setting the views removes this fragment instead.
     */
    private fun showPremiumBenefits() {
        try {
            when (LocaleHelper(requireContext()).getLanguage()) {
                Language.EN -> {
                    mDataBinding.extraBenefitLayout.visibility = View.VISIBLE
                    mDataBinding.extraBenefitLayout2.visibility = View.VISIBLE
                    mDataBinding.benefitText.text = getString(R.string.premium_benefit_2)
                    mDataBinding.benefitText2.text = getString(R.string.premium_benefit_3)
                    mDataBinding.benefitText3.text = getString(R.string.premium_benefit_4)
                }
                Language.JA -> {
                    mDataBinding.extraBenefitLayout.visibility = View.VISIBLE
                    mDataBinding.extraBenefitLayout2.visibility = View.GONE
                    mDataBinding.benefitText.text = getString(R.string.premium_benefit_3)
                    mDataBinding.benefitText2.text = getString(R.string.premium_benefit_4)
                    mDataBinding.benefitText3.text = getString(R.string.premium_benefit_5)
                }
                else -> {
                    mDataBinding.extraBenefitLayout.visibility = View.GONE
                    mDataBinding.extraBenefitLayout2.visibility = View.GONE
                    mDataBinding.benefitText.text = getString(R.string.premium_benefit_3)
                    mDataBinding.benefitText2.text = getString(R.string.premium_benefit_4)
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    override fun onResume() {
        // Tells MainActivity to select tab 1 each time the screen resumes.
        if (activity is MainActivity) {
            (activity as MainActivity).updateTabs(1)
        }
        super.onResume()
    }

    private fun observeViewModel() {
        // The cast throws for content that is not a BaseEventData. The history screen is started
        // from DiskIOThreadExecutor through OpenPurchaseHistoryAction.
        mDataBinding.viewModel?.event?.observe(this, Observer { event ->
            val content = event.getContentIfNotHandled()
            if (content != null) {
                when ((content as BaseEventData).type) {
                    "get premium now" -> showPurchaseSheet(selectedPlan)
                    "payment history" -> DiskIOThreadExecutor().execute(OpenPurchaseHistoryAction(this))
                }
            }
        })
    }

    /**
     * Code 0 with a list records status 3 and handles each purchase. Code 1 (user cancelled) sends
     * the cancel-order request only when no purchase is in progress and an order token exists.
     * Code 7 (already owned) records status 3 and shows a toast. Other codes are only logged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        Dlog.debug("onPurchasesUpdated billingResult.getResponseCode() " + billingResult.responseCode)
        if (billingResult.responseCode == 0 && list != null) {
            userShareds?.setPurcheseStatus(
                3,
                userToken
            )
            for (purchase in list) {
                handlePurchaseUpdate(purchase)
            }
            return
        }
        if (billingResult.responseCode == 1) {
            Dlog.debug("user cancel")
            if (!purchaseInProgress) {
                userToken?.let {
                    notifyPurchaseCancelled(it)
                }
            }
        } else if (billingResult.responseCode == 7) {
            Dlog.debug("item already owned")
            userShareds?.setPurcheseStatus(
                3,
                userToken
            )
            Toast.makeText(context, "already purchased", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Starts consumption, whose result is only logged. Without waiting for it, the method stores
     * the token with userToken, flags a purchase in progress and verifies with the server using
     * the purchase's sku. Exceptions thrown while starting verification are logged and dropped.
     */
    private fun consumePurchase(purchase: Purchase) {
        Dlog.debug("consumePurchase start: " + purchase.orderId)

        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        billingClient?.consumeAsync(consumeParams, ConsumeResponseListener { billingResult, _ ->
            if (billingResult.responseCode == 0) {
                Dlog.debug("consumePurchase complete: " + purchase.orderId)
            }
        })
        userShareds?.set_payment_that_item(
            userToken, purchase.purchaseToken
        )
        purchaseInProgress = true

        try {
            verifyPurchase(userToken, purchase.purchaseToken, false, purchase.sku)
        }
        catch (e: Exception)
        {
            Dlog.debug("e.message" + e.message)
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun queryInAppSkuDetails() {
        // The base item goes first, then every other plan's store code; a null code becomes an
        // empty string in the request.
        val skuList = ArrayList<String>()
        if (!currentSku.isNullOrEmpty()) {
            skuList.add(currentSku ?: "")
        }

        for (plan in availablePlans) {
            if (plan?.store_item_cd != currentSku) {
                skuList.add(plan?.store_item_cd ?: "")
            }
        }

        val skuDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(skuList.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.INAPP).build()
        })

        showLoading()
        // On success, the returned products replace skuDetailsList and planItems is rebuilt in
        // server order. Free plans (price and price_v both 0.0) are kept without details. A paid
        // plan appears only when the store returned a product with the same id, so a missing
        // product drops that plan from the list.
        billingClient?.queryProductDetailsAsync(skuDetailsParams.build()) { billingResult, list ->
            hideLoading()
            if (billingResult.responseCode == 0) {
                skuDetailsList.clear()
                skuDetailsList.addAll(list ?: ArrayList())

                for (skuDetails in skuDetailsList) {
                    if (skuDetails.productId == currentSku) {

                    }
                }

                planItems.clear()

                for (plan in availablePlans) {
                    var planItem: NewPurchaseData? = null
                    if (plan?.price == 0.0 && plan.price_v == 0.0) {
                        planItem = NewPurchaseData(null, plan)
                        planItems.add(planItem)
                    } else {
                        for (skuDetails in skuDetailsList) {
                            if (plan?.store_item_cd == skuDetails.productId) {
                                planItem = NewPurchaseData(skuDetails, plan)
                                planItems.add(planItem)
                                break
                            }
                        }
                    }

                    // The first promotion plan that made it into the list becomes the selection,
                    // unless a plan was already chosen by an earlier query.
                    if (selectedPlan == null && plan?.isPromotion == "Y" && planItem != null) {
                        selectedPlan = planItem
                    }
                }
                // Falls back to the first listed plan.
                if (selectedPlan == null) {
                    selectedPlan = planItems[0]
                }

                mDataBinding.productAdapter?.itemSize = planItems.size
                mDataBinding.productAdapter?.replaceItems(planItems)

                // Fills the highlighted price boxes for the products listed by the promotion
                for ((index, sku) in promotion?.storeItemCd?.withIndex() ?: emptyList()) {
                    for (planItem in planItems) {
                        if (sku == planItem.sku?.productId) {
                            val skuDetails = planItem.sku!!
                            // Per-period price is micros / 1,000,000 / period; for example,
                            // 59,990,000 micros over 12 gives 59.99 / 12 ≈ 5.00.
                            val perItemPrice = formatPrice(
                                skuDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: "",
                                (skuDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0).toFloat() / 1000000 /
                                        (planItem.payment?.period ?: 0)
                            )
                            // Unit label: "Y" gives year, "D" gives day, and any other value gives
                            // month_of_year.
                            val periodLabel = if (planItem.payment?.periodDiv
                                    .equals("Y")
                            ) context?.getString(R.string.year) else if (planItem.payment?.periodDiv
                                    .equals("D")
                            ) context?.getString(R.string.day) else context?.getString(
                                R.string.month_of_year
                            )
                            // Pre-discount price is micros / 10,000 / (100 - discountRate). For
                            // example, 59,990,000 / 10,000 = 5,999, and dividing by 60 for a 40%
                            // discount gives 99.98.
                            val originalPrice = formatPrice(
                                skuDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: "",
                                (skuDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0).toFloat() / 10000 /
                                        (100 - (planItem.payment?.discountRate ?: 0))
                            )

                            var originalPriceView: TextView? = null
                            var priceView: TextView? = null
                            var periodPriceView: TextView? = null
                            // Only the first two promotion products have boxes, and the first also
                            // fills the monthly price and period label. From the third product on,
                            // the view references stay null and the assignments below do nothing.
                            if (index == 0) {
                                originalPriceView = mDataBinding.firstOriginalPrice
                                priceView = mDataBinding.firstPrice
                                periodPriceView = mDataBinding.firstPeriodPrice
                                mDataBinding.firstMonthlyPrice.text = perItemPrice
                                mDataBinding.firstPeriodLabel.text = "/ $periodLabel"
                            } else if (index == 1) {
                                originalPriceView = mDataBinding.secondOriginalPrice
                                priceView = mDataBinding.secondPrice
                                periodPriceView = mDataBinding.secondPeriodPrice
                            }

                            originalPriceView?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                            priceView?.text = skuDetails.oneTimePurchaseOfferDetails?.formattedPrice
                            periodPriceView?.text = "$perItemPrice / $periodLabel"
                            originalPriceView?.text = originalPrice
                            break
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun queryPromoSkuDetails(result: (NewPurchaseData) -> Unit) {
        // The same query as above, for the plans returned with an accepted promo code, with the
        // base item left out.
        val skuList = ArrayList<String>()

        for (plan in promoPlans) {
            if (plan?.store_item_cd != currentSku) {
                skuList.add(plan?.store_item_cd ?: "")
            }
        }

        val skuDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(skuList.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.INAPP).build()
        })

        showLoading()
        billingClient?.queryProductDetailsAsync(skuDetailsParams.build()) { billingResult, list ->
            hideLoading()
            // promoItems is rebuilt in promoPlans order with the same rules as planItems: free
            // plans without details, and paid plans only when the store returned them.
            if (billingResult.responseCode == 0) {
                promoSkuDetails.clear()
                promoSkuDetails.addAll(list ?: ArrayList())
                promoItems.clear()

                for (plan in promoPlans) {
                    if (plan?.price == 0.0 && plan.price_v == 0.0) {
                        val planItem = NewPurchaseData(null, plan)
                        promoItems.add(planItem)
                        continue
                    }
                    for (skuDetails in promoSkuDetails) {
                        if (plan?.store_item_cd == skuDetails.productId) {
                            val planItem = NewPurchaseData(skuDetails, plan)
                            promoItems.add(planItem)
                            break
                        }
                    }
                }

                // Picks the first plan that carries a discount
                var index = 0
                for (planItem in promoItems) {
                    // A null payment or discountRate also counts as different from 0. The chosen
                    // item goes to the sheet's changeData through result and is shown at its
                    // index. With no match nothing changes, and the labelled return leaves the
                    // whole store callback.
                    if (planItem.payment?.discountRate != 0) {
                        result(planItem)

                        showPlanItem(planItem, index)
                        return@queryProductDetailsAsync
                    }
                    index++
                }
            }
        }
    }

    /**
     * Logs the purchase with AppsFlyer for the first plan item whose product id equals the
     * purchase's sku. The price sent is in whole units by integer division; for example,
     * 59,990,000 micros / 1,000,000 = 59. Then state 1 records status 3 and acknowledges the
     * purchase if it is not yet acknowledged, which continues in acknowledgePurchaseListener.
     * State 2 records status 2 and shows the pending message. Anything else, null included, shows
     * a generic error.
     */
    private fun handlePurchaseUpdate(purchase: Purchase?) {
        for (planItem in planItems) {
            if (purchase?.sku != planItem.sku?.productId) {
                continue
            }
            val skuDetails = planItem.sku?.oneTimePurchaseOfferDetails

            val appsflyer = AppsFlyerLib.getInstance()
            // The registered validator listener ignores both outcomes.
            appsflyer.registerValidatorListener(context, object : AppsFlyerInAppPurchaseValidatorListener {
                override fun onValidateInApp() {
                }

                override fun onValidateInAppFailure(error: String?) {
                }
            })
            val eventValues: MutableMap<String, String?> =
                HashMap()
            eventValues["purchase_item"] = planItem.payment?.store_item_cd
            eventValues["purchase_price"] = ((skuDetails?.priceAmountMicros ?: 0L) / 1000000).toString()
            eventValues["purchase_period"] = "${planItem.payment?.period}months"
            appsflyer.validateAndLogInAppPurchase(
                context,
                context?.getString(R.string.google_license_key),
                purchase?.signature,
                purchase?.originalJson,
                ((skuDetails?.priceAmountMicros ?: 0L) / 1000000).toString(),
                skuDetails?.priceCurrencyCode,
                eventValues
            )
            break
        }

        if (purchase != null && purchase.purchaseState == 1) {
            userShareds?.setPurcheseStatus(3, userToken)
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                billingClient?.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    acknowledgePurchaseListener
                )
            }
        } else if (purchase != null && purchase.purchaseState == 2) {
            userShareds?.setPurcheseStatus(2, userToken)
            Toast.makeText(
                context,
                getString(R.string.payment_pending_dialog),
                Toast.LENGTH_LONG
            ).show()
            showError("")
        } else {
            showError("")
        }
    }

    /**
     * A stored response code of 0 stops here. Otherwise, each current in-app purchase is checked
     * with the server under the last saved payment code. With no current purchases and a stored
     * code above 1, the purchase history is checked instead, and an empty history resets the
     * status to 0.
     */
    private fun restorePurchases() {
        val purchaseState = userShareds?.get_mBillingClientResponseCode()
        val savedUserToken = userShareds?.getLastPaymentCode()

        if (purchaseState == 0) return

        val result = billingClient?.queryPurchases(BillingClient.SkuType.INAPP)
        var purchases: List<Purchase>? = null
        if (result != null) {
            purchases = result.purchasesList
        }

        if ((purchases?.size ?: 0) > 0) {
            this.userToken = savedUserToken
            for (item in purchases ?: ArrayList()) {
                processPurchaseRecord(
                    item.orderId, item.purchaseToken, item.sku,
                    this.userToken, item, 0
                )
            }
        } else if ((purchaseState ?: 0) > 1) {
            billingClient?.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP) { billingResult, list ->
                if (billingResult.responseCode != 0 || list == null) {
                    return@queryPurchaseHistoryAsync
                }

                if (list.isEmpty()) {
                    userShareds?.setPurcheseStatus(0, "")
                } else {
                    for (record: PurchaseHistoryRecord in list) {
                        processPurchaseRecord(
                            "",
                            record.purchaseToken,
                            record.sku,
                            this.userToken,
                            null,
                            1
                        )
                    }
                }
            }
        }
    }

    /**
     * Asks the server about one order, and only status 0 continues: userToken takes the returned
     * seq_paym. Flag 0 (a current purchase) then consumes an acknowledged purchase or otherwise
     * runs handlePurchaseUpdate; any other flag (a history record) verifies the token with the
     * record's sku. Any other status on a successful call resets the stored status to 0, and a
     * failed call changes nothing.
     */
    private fun processPurchaseRecord(
        orderId: String,
        purchaseToken: String,
        sku: String,
        userToken: String?,
        purchase: Purchase?,
        flag: Int?
    ) {
        showLoading()
        ApiManager.getOrCreate(requireContext())
            .requestPaymentMyOrderCheck(orderId, purchaseToken, sku, userToken,
                object :
                    CompletionListener<PelteviaDatas<PaymMyOrderCheck, Class<*>>> {
                    override fun onCompletion(
                        response: PelteviaDatas<PaymMyOrderCheck, Class<*>>?,
                        isSuccess: Boolean,
                        message: String?
                    ) {
                        hideLoading()
                        if (isSuccess) {
                            val profileToken = response?.item?.seq_paym
                            val status = response?.item?.status

                            if (status == 0) {
                                this@PremiumFragmentSub.userToken = profileToken
                                if (flag != 0) {
                                    verifyPurchase(
                                        this@PremiumFragmentSub.userToken,
                                        purchaseToken, false, sku
                                    )
                                } else {
                                    if (purchase != null && purchase.isAcknowledged) {
                                        consumePurchase(purchase)
                                        return
                                    }
                                    handlePurchaseUpdate(purchase)
                                }
                                return
                            }
                            userShareds?.setPurcheseStatus(0, "")
                        }
                    }
                })
    }

    /**
     * Confirms an order with the server. reloadAfter makes every outcome end with loadPlans, and a
     * non-empty skuName lets a success be tracked against the plan with that store code.
     */
    private fun verifyPurchase(
        userToken: String?,
        purchaseToken: String?,
        reloadAfter: Boolean,
        skuName: String
    ) {
        showLoading()
        ApiManager.getOrCreate(requireContext()).requestPaymentCompOrder(
            userToken, purchaseToken,
            object : CompletionListener<PelteviaDatas<PaymentListData, Class<*>>> {
                override fun onCompletion(
                    response: PelteviaDatas<PaymentListData, Class<*>>?,
                    isSuccess: Boolean,
                    message: String?
                ) {
                    // Whatever the outcome, the stored payment item and token are blanked through
                    // set_payment_that_item before the result is handled.
                    userShareds?.set_payment_that_item("", "")

                    hideLoading()
                    // Server errors, network errors and a failed store token check show the error.
                    // "check.login" opens the login page. A pending payment shows the pending
                    // toast and then the error. Any other code also resets the stored status to 0
                    // before showing the error.
                    if (isSuccess) {
                        if (skuName != "") {
                            try {
                                var purchasedPlan: PaymentListData? = null
                                var index = 0
                                val size = availablePlans.size
                                // A linear search for the first plan whose store code equals
                                // skuName; if none matches, nothing is tracked.
                                while (index < size) {
                                    if (skuName != availablePlans[index]
                                            ?.store_item_cd
                                    ) {
                                        index++
                                    } else {
                                        purchasedPlan = availablePlans[index]
                                        break
                                    }
                                }

                                if (purchasedPlan != null) {
                                    // first_purchase is recorded only when the user has no service
                                    // date yet.
                                    if (premiumInfo?.servicedt.isNullOrEmpty()) {
                                        val firstPurchase = JSONObject()
                                        firstPurchase.put("first_purchase_item", purchasedPlan.store_item_cd)
                                        firstPurchase.put("first_purchase_price", purchasedPlan.price)
                                        firstPurchase.put("first_purchase_period", "${purchasedPlan.period}months")
                                        MixpanelDataManager.getInstance(requireContext()).setFirstPurchase(firstPurchase)
                                    }
                                    val purchased = JSONObject()
                                    purchased.put("purchase_item", purchasedPlan.store_item_cd)
                                    purchased.put("purchase_price", purchasedPlan.price)
                                    purchased.put("purchase_period", "${purchasedPlan.period}months")
                                    MixpanelDataManager.getInstance(requireContext()).track("purchased", purchased)
                                }
                            } catch (e: java.lang.Exception) {
                                // A failure while tracking is printed and does not stop the
                                // success handling below.
                                e.printStackTrace()
                            }
                        }

                        // Success closes the sheet, resets the stored status to 0 and blocks later
                        // cancel notifications before marking the user premium.
                        bottomSheet?.dismiss()

                        userShareds?.setPurcheseStatus(0, "")
                        purchaseInProgress = true

                        // The server has checked the order with the store: the user is premium.
                        userShareds?.setPremium(true)
                        EventBus.getDefault().post(UpdatePremiumBus(true))

                        showPurchaseSuccessDialog(
                            getString(R.string.purchase_success_title),
                            getString(R.string.purchase_success_body)
                        )
                    } else if (message == "fail.server.process" || message == "NETWORK_ERROR") {
                        showError(message)
                    } else if (message == "check.login") {
                        (activity as? BasicActivity)?.openLoginPage()
                    } else if (message == "check.paym.status.pending") {
                        Toast.makeText(
                            context,
                            getString(R.string.payment_pending_dialog),
                            Toast.LENGTH_LONG
                        ).show()
                        showError(message)
                    } else if (message == "fail.appstore.token.check") {
                        showError(message)
                    } else {
                        userShareds?.setPurcheseStatus(0, "")
                        showError(message)
                    }

                    if (reloadAfter) {
                        loadPlans()
                    }
                }
            }
        )
    }

    /**
     * Restarts the carousel at position 0 and moves one banner every 3000 ms on the Timer thread.
     * For example, with three banners the positions run 1, 2, 0, 1 and so on.
     */
    private fun startBannerAutoScroll() {
        cancelBannerAutoScroll()
        bannerPosition = 0
        val task = object : TimerTask() {
            override fun run() {
                if (bannerPosition == (mDataBinding.bannerAdapter?.itemCount ?: 0) - 1) {
                    bannerPosition = 0
                } else {
                    bannerPosition++
                }

                mDataBinding.bannerList.smoothScrollToPosition(bannerPosition)
            }
        }
        autoScrollTask = task
        timer.schedule(task, 3000, 3000)
    }

    /**
     * Cancels only the pending task, so timer stays usable for the next schedule.
     */
    private fun cancelBannerAutoScroll() {
        autoScrollTask?.let {
            it.cancel()
            autoScrollTask = null
        }
    }

    /**
     * Fetches the page data. On success it stores the user, plan info, promotion and base item,
     * rebuilds availablePlans and the banners for the current language, then calls updateUi.
     * "check.login" opens the login page, and other failures show the error.
     */
    private fun loadPlans() {
        showLoading()
        ApiManager.getOrCreate(requireContext()).requestPaymentInfoPageSub(object : CompletionListener<PelteviaDatas<PaymentDataSub, PaymentListData>> {
                override fun onCompletion(
                    response: PelteviaDatas<PaymentDataSub, PaymentListData>?,
                    isSuccess: Boolean,
                    message: String?
                ) {
                    hideLoading()
                    if (isSuccess) {
                        val language = LocaleHelper(context).getLanguage()

                        premiumInfo = response?.item?.user
                        plans = response?.item?.paym
                        promotion = response?.item?.popup
                        currentSku = response?.item?.base_item_code

                        availablePlans.clear()

                        for (plan in response?.list ?: ArrayList()) {
                            // For plans with promotion texts, "months" in the third text is
                            // replaced in place by the localized months string.
                            if (!plan?.promotionText.isNullOrEmpty() && plan != null) {
                                val promotionText = plan.promotionText
                                if (promotionText != null) {
                                    promotionText[2] = plan.promotionText!![2].replace(
                                        "months",
                                        context?.getString(R.string.months) ?: ""
                                    )
                                }
                            }

                            availablePlans.add(plan)
                        }

                        banners.clear()
                        // VI, PT, JA and TW use their own reviews, and every other language uses
                        // the English ones; a missing list leaves the banners empty.
                        banners.addAll((when (language) {
                            Language.VI -> plans?.review?.VI
                            Language.PT -> plans?.review?.PT
                            Language.JA -> plans?.review?.JA
                            Language.TW -> plans?.review?.TW
                            else -> plans?.review?.EN
                        }) ?: ArrayList())

                        updateUi()
                    } else if (message == "check.login") {
                        (activity as? BasicActivity)?.openLoginPage()
                    } else {
                        showError(message)
                    }
                }
            }
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateUi() {

        // With a promotion, the default header is hidden, the bottom padding becomes 45 + 76 dp,
        // and the countdown starts from endAt minus now, both parsed as yyyy-MM-dd HH:mm:ss.
        if (promotion != null) {
            mDataBinding.defaultHeader.visibility = View.GONE
            mDataBinding.contentLayout.setPadding(
                0, 0, 0,
                45.0f.dpToPx().toInt() + 76.0f.dpToPx().toInt()
            )

            val endDate = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            ).parse(promotion?.endAt ?: "")

            val startDate = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            ).parse(promotion?.now ?: "")

            // For example, an end of 12:00:00 and a now of 10:30:00 give 5,400,000 ms; an end
            // already passed clamps to 0.
            remainingMillis = (endDate?.time ?: 0L) - (startDate?.time ?: 0L)
            if (remainingMillis <= 0L) {
                remainingMillis = 0L
            }
            scheduleCountdown()

            mDataBinding.topImage.loadUrl(promotion?.imgUrl)
            mDataBinding.buttonBottomImage.loadUrl(promotion?.imgUrl2)
            mDataBinding.bottomImage.loadUrl(promotion?.imgUrl3)
            mDataBinding.expiryLayout.setBackgroundColor(requireContext().getColorCompat(R.color.dark_indigo))
        } else {
            mDataBinding.defaultHeader.visibility = View.VISIBLE
            mDataBinding.contentLayout.setPadding(0, 0, 0, 80.0f.dpToPx().toInt())
            mDataBinding.expiryLayout.setBackgroundColor(requireContext().getColorCompat(R.color.transparent))
        }

        // hasPromotion is true only while a promotion exists and time remains; the scroll listener
        // reads it.
        mDataBinding.viewModel?.hasPromotion?.postValue(promotion != null && remainingMillis > 0L)

        // A new billing client is connected each time the UI is refreshed, and its setup triggers
        // the product query and the purchase restore.
        initBillingClient()

        if (banners.size > 0) {
            try {
                cancelBannerAutoScroll()
                mDataBinding.bannerList.visibility = View.VISIBLE
                mDataBinding.bannerAdapter?.notifyDataSetChanged()
                if (mDataBinding.bannerList.onFlingListener == null) {
                    mDataBinding.bannerIndicator.attachTo(mDataBinding.bannerList, true)
                }
                // The carousel runs only with two or more banners.
                if (banners.size > 1) {
                    startBannerAutoScroll()
                }
            } catch (e2: java.lang.Exception) {
                Dlog.debug("e " + e2.message)
            }
        } else {
            mDataBinding.bannerList.visibility = View.GONE
        }

        // The expiry label is hidden first and shown again only for non-guest users whose trimmed
        // service date is longer than four characters.
        mDataBinding.expiryLayout.visibility = View.GONE

        if (premiumInfo?.isguest == true) {
            (activity as? BasicActivity)?.showAlertDialog(
                context?.getString(R.string.want_to_speak_korean),
                context?.getString(R.string.dont_just_study_korean)
            )
        } else {
            val expiryLength = premiumInfo?.servicedt?.trim { it <= ' ' }?.length ?: 0
            if (expiryLength > 4) {
                showExpiryLabel()
            }
        }
    }

    /**
     * Shows "expiry date: <formatted date>" followed by " expired" when serviceday is 0 or below,
     * or by " (D-n)" otherwise; for example, serviceday 12 gives " (D-12)".
     */
    private fun showExpiryLabel() {
        mDataBinding.expiryLayout.visibility = View.VISIBLE

        val str2 = formatDate(premiumInfo?.servicedt) ?: ""

        val label = StringBuilder()
            .append(context?.getString(R.string.expiry_date))
            .append(": ")
            .append(str2)
            .toString()

        val suffix = if ((premiumInfo?.serviceday ?: 0) <= 0) {
            " " + context?.getString(R.string.expired)
        } else {
            val remainingDays = premiumInfo?.serviceday ?: 0
            val dayLimit = (activity as? BaseActivity)?.pelteviaApplication?.dDayLimit ?: 0
            if (remainingDays <= dayLimit) {
                " (D-" + premiumInfo?.serviceday + ")"
            } else {
                " (D-" + premiumInfo?.serviceday + ")"
            }
        }

        mDataBinding.expiryText.text = label + suffix
    }

    /**
     * Needs an attached context. Pending purchases are enabled and results go to
     * onPurchasesUpdated. After a successful setup, the product query and then the purchase
     * restore run.
     */
    private fun initBillingClient() {
        val context = context ?: return

        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()

        showLoading()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                hideLoading()
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                hideLoading()
                if (billingResult.responseCode == 0) {
                    queryInAppSkuDetails()

                    restorePurchases()
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showPurchaseSheet(chooseItem: NewPurchaseData?) {
        // Builds a new sheet and binding on each call. The click handlers share changeData, which
        // starts as the tapped plan and is replaced by a choice from the plan list or by an
        // accepted promo code.
        val context = context ?: return

        var isFirst = false
        bottomSheet = BottomSheetDialog(context)
        var changeData: NewPurchaseData? = chooseItem
        bottomSheetBinding = PremiumBottomSheetBinding.inflate(layoutInflater)

        bottomSheetBinding?.closeButton?.setOnClickListener {
            bottomSheetBinding?.promoCodeInput?.let { input -> hideKeyboard(input) }
            bottomSheet?.dismiss()
        }

        bottomSheetBinding?.changePlanButton?.setOnClickListener {
            bottomSheetBinding?.promoCodeInput?.let { input -> hideKeyboard(input) }

            // The plan list shows promoItems when a promo code was accepted, otherwise planItems.
            // Picking a plan updates changeData and returns to the summary.
            bottomSheetBinding?.planList?.adapter = PremiumPurchaseAdapter { data, position ->
                changeData = data
                showPlanItem(data, position)
            }.apply {
                itemSize = (if (promoItems.size == 0) planItems else promoItems).size
                replaceItems(if (promoItems.size == 0) planItems else promoItems)
            }

            // isFirst stops the divider from being added again when the list is reopened in the
            // same sheet.
            if (!isFirst) {
                isFirst = true
                bottomSheetBinding?.planList?.let { list ->
                    addDivider(
                        list,
                        12.0f.dpToPx(),
                        requireContext().getColorCompat(R.color.transparent),
                        1
                    )
                }
            }

            bottomSheetBinding?.summaryLayout?.visibility = View.GONE
            bottomSheetBinding?.planListLayout?.visibility = View.VISIBLE
        }

        bottomSheetBinding?.backButton?.setOnClickListener {
            bottomSheetBinding?.promoCodeInput?.let { input -> hideKeyboard(input) }
            bottomSheetBinding?.summaryLayout?.visibility = View.VISIBLE
            bottomSheetBinding?.planListLayout?.visibility = View.GONE
        }

        bottomSheetBinding?.applyButton?.setOnClickListener {
            val promoCode = bottomSheetBinding?.promoCodeInput?.text?.toString()?.trim()
            // A blank code shows the invalid-code error without calling the server.
            if (promoCode == null || promoCode.length < 1) {
                bottomSheetBinding?.promoErrorText?.visibility = View.VISIBLE
                bottomSheetBinding?.promoErrorText?.text = context.getString(R.string.invalid_promo_code)
                bottomSheetBinding?.promoInputLayout?.setBackgroundResource(R.drawable.round_line_promotion_code)
                bottomSheetBinding?.promoErrorText?.visibility = View.VISIBLE
                bottomSheetBinding?.promoErrorText?.isSelected = false
                bottomSheetBinding?.promoInputLayout?.isSelected = false
            } else {
                applyPromoCode(promoCode) { changeData = it }
            }
        }

        bottomSheetBinding?.promoCodeLabel?.setOnClickListener {
            bottomSheetBinding?.promoCodeLabel?.visibility = View.GONE
            bottomSheetBinding?.promoCodeLayout?.visibility = View.VISIBLE
        }

        bottomSheetBinding?.purchaseButton?.setOnClickListener {
            bottomSheetBinding?.promoCodeInput?.let { input -> hideKeyboard(input) }
            val data = changeData
            // The purchase starts only when a plan is chosen and its isenable is above 0.
            if (data != null && (data.payment?.isenable ?: 0) > 0) {
                sendInitiateCheckout(changeData)
            }
        }

        bottomSheetBinding?.root?.setOnClickListener {
            bottomSheetBinding?.promoCodeInput?.let { input -> hideKeyboard(input) }
        }

        bottomSheetBinding?.originalPriceText?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        bottomSheetBinding?.planCard?.recommendedOriginalPrice?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        // The initial index is looked up in whichever list the sheet uses; a plan missing from
        // that list gives -1.
        showPlanItem(chooseItem, (if (promoItems.size == 0) planItems else promoItems).indexOf(chooseItem))

        // While a sheet exists, keyboard changes resize the spacer under the promo input. The
        // first opening measures keyboardHeight from a global layout listener on the decor view.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), object : KeyboardVisibilityEventListener {
          override fun onVisibilityChanged(visible: Boolean) {
            if (bottomSheet != null) {
                if (keyboardHeight == 0 && visible) {
                    val decorView = activity?.window?.decorView
                    decorView?.viewTreeObserver?.addOnGlobalLayoutListener {
                        val rect = Rect()
                        decorView.getWindowVisibleDisplayFrame(rect)
                        keyboardHeight = decorView.context.resources.displayMetrics.heightPixels - rect.bottom
                        adjustKeyboardSpace(visible)
                    }
                } else {
                    adjustKeyboardSpace(visible)
                }
            }
          }
        })

        bottomSheetBinding?.promoCodeInput?.onFocusChangeListener = onPromoFocusChanged

        bottomSheetBinding?.promoCodeInput?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i2: Int,
                    i3: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i2: Int,
                    i3: Int
                ) {
                    bottomSheetBinding?.promoAppliedIcon?.visibility = View.GONE
                    // Emptying the input resets the outline and the error and applied texts.
                    // Typing keeps the input's selected state and highlights the apply button.
                    if (charSequence != null && charSequence.isEmpty()) {
                        bottomSheetBinding?.promoInputLayout?.setBackgroundResource(R.drawable.round_line_default_promotion_code)
                        bottomSheetBinding?.applyButton?.isSelected = false
                        bottomSheetBinding?.promoErrorText?.visibility = View.INVISIBLE
                        bottomSheetBinding?.promoAppliedText?.visibility = View.INVISIBLE
                        bottomSheetBinding?.promoInputLayout?.isSelected = true
                    } else {
                        val selected =
                            bottomSheetBinding?.promoInputLayout?.isSelected ?: true
                        bottomSheetBinding?.promoInputLayout?.setBackgroundResource(R.drawable.round_line_promotion_code)
                        bottomSheetBinding?.promoInputLayout?.isSelected = selected
                        bottomSheetBinding?.applyButton?.isSelected = true
                    }
                }
            }
        )

        // The dismiss listener is set before show, so closing the sheet clears the promo state.
        // The sheet opens expanded and cannot be dragged.
        if (bottomSheetBinding?.root != null) {
            bottomSheet?.setOnDismissListener(onSheetDismissed)

            bottomSheet?.setContentView(bottomSheetBinding?.root ?: View(context))
            bottomSheet?.setDismissWithAnimation(true)
            bottomSheet?.behavior?.isDraggable = false
            bottomSheet?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet?.setCanceledOnTouchOutside(true)
            bottomSheet?.show()
        }
    }

    /**
     * Fills the plan card and the price summary; nothing happens without a plan or a sheet.
     * Promotion plans ("Y") use the recommended layout with the promotion texts, and other plans
     * use the normal layout.
     */
    @SuppressLint("SetTextI18n")
    private fun showPlanItem(chooseItem: NewPurchaseData?, chooseIndex: Int) {
        if (chooseItem == null) return
        val card = bottomSheetBinding?.planCard ?: return

        val isRecommended = chooseItem.payment?.isPromotion == "Y"
        if (isRecommended) {
            card.recommendedLayout.visibility = View.VISIBLE
            card.normalLayout.visibility = View.GONE
            card.recommendedPrice.text = chooseItem.sku?.oneTimePurchaseOfferDetails?.formattedPrice
            if ((chooseItem.payment?.discountRate ?: 0) > 0) {
                card.recommendedOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                card.recommendedOriginalPrice.text =
                    formatPrice(
                        chooseItem.sku?.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: "", calcOriginalPrice(
                            chooseItem.sku?.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L,
                            chooseItem.payment?.discountRate ?: 0
                        )
                    )
                card.promotionBadge.visibility = View.VISIBLE
                card.saleImage.setImageResource(R.drawable.img_sale)
            } else {
                card.promotionBadge.visibility = View.GONE
                card.saleImage.setImageResource(R.drawable.img_sale_bar)
            }

            card.recommendedOriginalPrice.visibility =
                if ((chooseItem.payment?.discountRate ?: 0) > 0) View.VISIBLE else View.GONE

            var labels =
                chooseItem.payment?.promotionText?.get(0)?.replace("\uff0b", "+")

            card.promotionBadge.text = labels
            labels = chooseItem.payment?.promotionText?.get(1)

            card.promotionSubText.text = labels
            if (showFullPeriod) {
                // For example, period 1 with a periodDiv other than "Y" or "D" gives "1 month",
                // and period 6 gives "6 months".
                val periodName = if (chooseItem.payment?.periodDiv
                        .equals("Y")
                ) context?.getString(R.string.year) else if (chooseItem.payment?.periodDiv
                        .equals("D")
                ) context?.getString(R.string.day) else if (chooseItem.payment?.period == 1) context?.getString(
                    R.string.month
                ) else context?.getString(R.string.months)
                card.recommendedPeriod.text = "${chooseItem.payment?.period} $periodName"
            } else {
                card.recommendedPeriod.text = chooseItem.payment?.promotionText?.get(2)
            }
        } else {
            card.recommendedLayout.visibility = View.GONE
            card.normalLayout.visibility = View.VISIBLE

            // Colours cycle over five backgrounds by index; for example, index 7 uses the third.
            // Index -1 matches no branch and keeps the previous background.
            when (chooseIndex % 5) {
                0 -> card.normalLayout.setBackgroundResource(R.drawable.premium_plans_color_one)
                1 -> card.normalLayout.setBackgroundResource(R.drawable.premium_plans_color_two)
                2 -> card.normalLayout.setBackgroundResource(R.drawable.premium_plans_color_three)
                3 -> card.normalLayout.setBackgroundResource(R.drawable.premium_plans_color_four)
                4 -> card.normalLayout.setBackgroundResource(R.drawable.premium_plans_color_five)
            }

            if ((chooseItem.payment?.discountRate ?: 0) > 0) {
                card.normalOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                card.normalOriginalPrice.text = formatPrice(
                    chooseItem.sku?.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: "", calcOriginalPrice(
                        chooseItem.sku?.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L,
                        chooseItem.payment?.discountRate ?: 0
                    )
                )
                card.normalOriginalPrice.visibility = View.VISIBLE
            } else {
                card.normalOriginalPrice.visibility = View.GONE
            }

            val periodName = when {
                chooseItem.payment?.periodDiv.equals("Y") -> context?.getString(R.string.year)
                chooseItem.payment?.periodDiv.equals("D") -> context?.getString(R.string.day)
                chooseItem.payment?.period == 1 -> context?.getString(R.string.month)
                else -> context?.getString(R.string.months)
            }
            card.normalPeriod.text = "${chooseItem.payment?.period} $periodName"
            card.normalPrice.text = chooseItem.sku?.oneTimePurchaseOfferDetails?.formattedPrice
        }

        bottomSheetBinding?.let {
            it.summaryLayout?.visibility = View.VISIBLE
            it.planListLayout?.visibility = View.GONE
            it.priceText?.text = chooseItem.sku?.oneTimePurchaseOfferDetails?.formattedPrice

            // A discount of 0 hides both the percentage and the struck-through original price; any
            // other value shows both.
            val off = chooseItem.payment?.discountRate ?: 0
            if (off == 0) {
                it.discountText?.visibility = View.GONE
                it.originalPriceText?.visibility = View.GONE
            } else {
                it.discountText?.visibility = View.VISIBLE
                it.originalPriceText?.visibility = View.VISIBLE
                it.discountText?.text = "${chooseItem.payment?.discountRate ?: 0}%"
                it.originalPriceText?.text = formatPrice(
                    chooseItem.sku?.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: "", calcOriginalPrice(
                        chooseItem.sku?.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L,
                        chooseItem.payment?.discountRate ?: 0
                    )
                )
            }
        }
    }

    /**
     * Launches the purchase screen only with a ready client and product details; otherwise it
     * shows a generic error. Status 1 is recorded after the launch. If the launch reports already
     * owned (7), the current purchases are walked: acknowledged ones are consumed, and the rest go
     * through handlePurchaseUpdate.
     */
    private fun processPayment(skuDetails: ProductDetails?) {
        if (billingClient?.isReady == true && skuDetails != null) {
            val params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetails).build()))
                .build()
            val responseCode = billingClient
                ?.launchBillingFlow(activity as Activity, params)

            Dlog.debug("processPayment responseCode " + responseCode?.debugMessage + "   code " + responseCode?.responseCode)

            userShareds?.setPurcheseStatus(1, userToken)

            if (responseCode != null && responseCode.responseCode == 7) {
                val result = billingClient?.queryPurchases(BillingClient.SkuType.INAPP)
                for (item in result?.purchasesList ?: ArrayList<Purchase>()) {
                    if (item.isAcknowledged) {
                        consumePurchase(item)
                    } else {
                        handlePurchaseUpdate(item)
                    }
                }
            }
        } else {
            showError("")
        }
    }

    /**
     * Analytics are sent first inside a try, so a tracking failure does not stop the order. The
     * server then registers an order for the plan's seq, and its returned seq becomes userToken
     * before the billing flow launches. "not.found.record" reloads the plans.
     */
    private fun sendInitiateCheckout(planItem: NewPurchaseData?) {
        try {
            val eventValues = JSONObject()
            eventValues.put("purchase_item", planItem?.payment?.store_item_cd)
            eventValues.put("purchase_price", planItem?.payment?.price)
            eventValues.put("purchase_period", "${planItem?.payment?.period}months")
            val tracker: MixpanelDataManager =
                MixpanelDataManager.getInstance(requireContext())
            tracker.track(
                "initiateCheckout", eventValues
            )

            val eventValue: MutableMap<String, Any?> =
                HashMap()
            // The price is sent in whole units, by integer division of micros.
            eventValue.put("af_price", (planItem?.sku?.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L) / 1000000)
            eventValue.put("af_content_id", planItem?.sku?.productId)
            eventValue.put("af_quantity", 1)
            eventValue.put("af_currency", planItem?.sku?.oneTimePurchaseOfferDetails?.priceCurrencyCode)
            eventValue.put(
                "purchase_period",
                "${planItem?.payment?.period}months"
            )
            AppsFlyerLib.getInstance().logEvent(context, "af_initiated_checkout", eventValue)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        val planToken = planItem?.payment?.seq ?: ""
        showLoading()
        ApiManager.getOrCreate(requireContext())
            .requestPaymentAddOrder(planToken, object :
                    CompletionListener<PelteviaDatas<PaymentListData, Class<*>>> {
                    override fun onCompletion(
                        response: PelteviaDatas<PaymentListData, Class<*>>?,
                        isSuccess: Boolean,
                        message: String?
                    ) {
                        hideLoading()
                        if (isSuccess) {
                            userToken =
                                response?.item?.seq
                            processPayment(planItem?.sku)
                        } else if (message == "check.login") {
                            (activity as? BasicActivity)?.openLoginPage()
                        } else if (message == "not.found.record") {
                            loadPlans()
                        } else {
                            showError(message)
                        }
                    }
                })
    }

    /**
     * Checks a promo code. On success the input is locked, the apply button hidden, the returned
     * plans become promoPlans, full period text is turned on and the plans' store details are
     * queried, with result receiving the first discounted one. On failure the error text reads
     * expired for "check.expired.promotion.code" and invalid for any other code.
     */
    @SuppressLint("SetTextI18n")
    private fun applyPromoCode(
        promoCode: String,
        result: (NewPurchaseData) -> Unit
    ) {
        showLoading()
        ApiManager.getOrCreate(requireContext())
            .requestPaymentCheckPromotion(promoCode,
                object :
                    CompletionListener<PelteviaDatas<PaymPromotionData, PaymentListData>> {
                    override fun onCompletion(
                        response: PelteviaDatas<PaymPromotionData, PaymentListData>?,
                        isSuccess: Boolean,
                        message: String?
                    ) {
                        hideLoading()
                        if (isSuccess) {
                            bottomSheetBinding?.promoErrorText?.visibility = View.INVISIBLE
                            bottomSheetBinding?.promoAppliedText?.visibility =
                                View.VISIBLE
                            bottomSheetBinding?.promoInputLayout?.setBackgroundResource(
                                R.drawable.round_line_default_promotion_code
                            )
                            bottomSheetBinding?.promoCodeInput?.let { input -> hideKeyboard(input) }
                            promoPlans.clear()
                            promoPlans.addAll(response?.list ?: ArrayList())
                            bottomSheetBinding?.promoAppliedIcon?.visibility = View.VISIBLE
                            bottomSheetBinding?.promoAppliedText?.text = getString(R.string.applied) + ". " + getString(R.string.offer_expires) + ": " + formatDate(
                                response?.item?.expiredt
                            )
                            bottomSheetBinding?.applyButton?.visibility = View.GONE
                            bottomSheetBinding?.promoApplySpace?.visibility = View.GONE
                            bottomSheetBinding?.promoCodeInput?.isFocusable = false
                            bottomSheetBinding?.promoCodeInput?.inputType =
                                InputType.TYPE_NULL
                            showFullPeriod = true
                            queryPromoSkuDetails(result)
                        } else {
                            bottomSheetBinding?.promoErrorText?.visibility = View.VISIBLE
                            bottomSheetBinding?.promoAppliedText?.visibility = View.INVISIBLE
                            bottomSheetBinding?.promoInputLayout?.setBackgroundResource(R.drawable.round_line_promotion_code)
                            bottomSheetBinding?.promoInputLayout?.isSelected = isSuccess
                            bottomSheetBinding?.promoErrorText?.text = if (message == "check.expired.promotion.code") {
                                getString(
                                    R.string.this_offer_expired
                                )
                            } else {
                                getString(
                                    R.string.invalid_promo_code
                                )
                            }
                        }
                    }

                })
    }

    /**
     * Tells the server the order was cancelled; the response is ignored.
     */
    private fun notifyPurchaseCancelled(userToken: String) {
        ApiManager.getOrCreate(requireContext())
            .requestPaymentCancelOrder(userToken,
                object :
                    CompletionListener<PelteviaDatas<PaymentListData, Class<*>>> {
                    override fun onCompletion(
                        response: PelteviaDatas<PaymentListData, Class<*>>?,
                        isSuccess: Boolean,
                        message: String?
                    ) {
                    }
                })
    }

    /**
     * Both the OK button and cancelling the dialog, touch outside included, dismiss it and reload
     * the plans.
     */
    private fun showPurchaseSuccessDialog(
        title: String?,
        message: String?
    ) {
        val context = context ?: return

        val dialog = AlertDialog(context)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(requireContext().getColorCompat(R.color.transparent)))

        dialog.setData(
            title ?: "", message ?: "", getString(R.string.purchase_ok), null, {
                dialog.dismiss()

                loadPlans()
            }, null
        )

        dialog.setOnCancelListener {
            dialog.dismiss()

            loadPlans()
        }

        dialog.show()
    }

    /**
     * Removes any pending tick first, so only one countdown chain is scheduled, then runs the
     * first tick at once.
     */
    private fun scheduleCountdown() {
        clockTick?.let { handler.removeCallbacks(it) }
        clockTick = Runnable { tickCountdown(this) }
        handler.post(clockTick!!)
    }

    // Counts the promotion down once per second
    private fun tickCountdown(premiumFragmentSub: PremiumFragmentSub) {
        if (premiumFragmentSub.remainingMillis <= 0L) return

        // For example, 3,725,000 ms becomes 3,724,000: 1 hour, 62 - 60 = 2 minutes and 3,724 -
        // 3,600 - 120 = 4 seconds, shown as 01:02:04. Once the time is 0 or below, the method
        // returns without updating or rescheduling.
        premiumFragmentSub.remainingMillis -= 1000

        val hours: Long = TimeUnit.MILLISECONDS.toHours(premiumFragmentSub.remainingMillis)
        val minutes: Long =
            TimeUnit.MILLISECONDS.toMinutes(premiumFragmentSub.remainingMillis) - TimeUnit.HOURS.toMinutes(
                hours
            )
        val seconds: Long =
            TimeUnit.MILLISECONDS.toSeconds(premiumFragmentSub.remainingMillis) - TimeUnit.HOURS.toSeconds(
                hours
            ) - TimeUnit.MINUTES.toSeconds(minutes)

        premiumFragmentSub.mDataBinding.hourText.text = String.format("%02d", *arrayOf<Any>(hours))
        premiumFragmentSub.mDataBinding.minuteText.text = String.format("%02d", *arrayOf<Any>(minutes))
        premiumFragmentSub.mDataBinding.secondText.text = String.format("%02d", *arrayOf<Any>(seconds))

        premiumFragmentSub.handler.postDelayed(
            premiumFragmentSub.clockTick ?: Runnable {},
            1000L
        )
    }

    class EmptyResultCallback : CompletionListener<PelteviaDatas<PaymentListData, Class<*>>> {
        override fun onCompletion(
                    response: PelteviaDatas<PaymentListData, Class<*>>?,
                    success: Boolean,
                    message: String?
        ) {
        }
    }

    /**
     * On a failed validation, logs an af_purchase event flagged google_check_fail with the
     * product's price in whole units, its id, its currency and the plan period.
     */
    class PurchaseFailureListener(private val skuDetails: SkuDetails?,
                                  private val purchase: NewPurchaseData, private val fragment: PremiumFragmentSub)
        : AppsFlyerInAppPurchaseValidatorListener {
        override fun onValidateInApp() {

        }

        override fun onValidateInAppFailure(p0: String?) {
            Dlog.debug("onValidateInAppFailure called: $p0")

            val eventValues: MutableMap<String, Any?> = HashMap()
            eventValues.put(
                    "af_price",
                    (skuDetails?.priceAmountMicros ?: 0L) / 1000000
            )
            eventValues.put("af_content_id", skuDetails?.sku)
            eventValues.put("af_quantity", 1)
            eventValues.put("af_currency", skuDetails?.priceCurrencyCode)
            eventValues.put(
                    "purchase_period",
                    "${purchase.payment?.period}months"
            )

            eventValues.put("google_check_fail", "1")

            AppsFlyerLib.getInstance().logEvent(
                    fragment.context,
                    "af_purchase",
                    eventValues
            )
        }
    }

    object NoOpIntConsumer : (Int) -> Unit {
        override fun invoke(i: Int) {}
    }

    /**
     * Runs on whatever executor thread it is given and starts the purchase history activity from
     * the fragment.
     */
    class OpenPurchaseHistoryAction(private val fragment : PremiumFragmentSub): Runnable {
        override fun run() {
            val intent = Intent(fragment.context, NewPurchaseHistoryActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
