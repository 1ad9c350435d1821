/*
 * Shows a subscription paywall: it loads plans from the server, matches them to Google Play
 * promotional offers, and runs the purchase through both Play Billing and the app's server.
 * onCreate builds the BillingClient with this activity as listener, fills the reviews and the
 * event countdown, and then calls requestPaymentInfoPage. That call loads the plans into
 * subscriptionResponses and starts the billing connection. queryProductDetails turns those plans
 * into subscriptionOffers, picks a default selectedItem and fills the price views. A tap on
 * get-now runs requestPurchaseVerification, then launchBillingFlow, then onPurchasesUpdated; from
 * there the chain goes through sendPurchaseState, acknowledgement, a re-query and consumption, and
 * ends with sendPurchaseCompletion, which opens FinishSubscriptionActivity. The price fields saved
 * just before the flow are reused by every later request and by the analytics event.
 */
package net.peltevia.peltevia.view.activities.premium

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import com.amplitude.ampli.Identify
import com.amplitude.ampli.PurchaseCompleted
import com.amplitude.ampli.ampli
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adapter.NewSubscriptionPurchaseAdapter
import net.peltevia.peltevia.adapter.PremiumReviewAdapter
import net.peltevia.peltevia.databinding.ActivityPaymentBinding
import net.peltevia.peltevia.enums.Language
import net.peltevia.peltevia.eventbus.PremiumBus
import net.peltevia.peltevia.eventbus.SharedFlow
import net.peltevia.peltevia.interfaced.onSingleClick
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.PaymentReviewData
import net.peltevia.peltevia.modelKt.SubscriptionItem
import net.peltevia.peltevia.modelKt.SubscriptionItemResponse
import net.peltevia.peltevia.request.SendPurchaseStateSubscriptionRequest
import net.peltevia.peltevia.request.SendPurchaseSubscriptionRequest
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.image.ImageLoader
import net.peltevia.peltevia.util.formatPrice
import net.peltevia.peltevia.util.subscriptionProductType
import net.peltevia.peltevia.util.calculateDiscountedPrice
import net.peltevia.peltevia.util.buildFocusedSpan
import net.peltevia.peltevia.util.selectOrDefault
import net.peltevia.peltevia.view.activities.base.PaymentBaseActivity
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Implements PurchasesUpdatedListener because onCreate registers the activity itself on the
 * BillingClient, so every billing flow result arrives in onPurchasesUpdated.
 */
class PaymentActivity : PaymentBaseActivity(), PurchasesUpdatedListener {
    private val binding by bindingView<ActivityPaymentBinding>(R.layout.activity_payment)

    /**
     * Plan options from getPaymentInfoPage, kept sorted by ascending months. queryProductDetails
     * reads them both to choose which products to query and to match offers.
     */
    private val subscriptionResponses = arrayListOf<SubscriptionItemResponse>()
    /**
     * Offers matched between subscriptionResponses and Play product details. The list is cleared
     * and refilled on each successful product query, and the same list object is handed to the
     * price adapter.
     */
    private val subscriptionOffers = arrayListOf<SubscriptionItem>()

    /**
     * Plan chosen for purchase. It is set to the annual promo during the product query and
     * replaced by adapter taps; the get-now button does nothing while it is null.
     */
    private var selectedItem: SubscriptionItem? = null
    /**
     * Server id returned by postPurchaseSubscription. It is sent with every later state and
     * completion request, so it stays null if Play reports a purchase without a prior
     * verification.
     */
    private var purchaseId: Long? = null
    /**
     * Set true when consumePurchase starts and again when the server confirms completion.
     */
    private var purchaseCompleted: Boolean = false
    /**
     * Price of the first infinitely recurring phase, in micros as Play reports it. It is saved
     * with currencyCode and formattedPrice before the billing flow and reused by the server
     * requests and analytics.
     */
    private var priceAmount: Long? = null
    private var currencyCode: String? = null
    private var formattedPrice: String? = null
    private var isTrial: Boolean = false
    private var freeTrialDays: Long? = null
    /**
     * Value of the "ad_title" intent extra, reported to analytics, with "NONE" sent when it is
     * absent.
     */
    private var adTitle: String? = null

    // Ticks the event countdown once per second while message 3 is queued
    private val countdownHandler = object : Handler(Looper.getMainLooper()) {
        // Each tick recomputes the remaining time from the application's event end time instead of
        // decrementing a counter, so late message delivery does not drift the display. Example:
        // 3,725,000 ms left gives hours 1, minutes 62 − 60 = 2 and seconds 3725 − 62·60 = 5, shown
        // as 01, 02, 05.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 3) {
                // When the application or its end time is unavailable, the fallback 0 makes endsAt
                // negative.
                val endsAt = (getPelteviaApplication()?.getEventEndTime() ?: 0L) - System.currentTimeMillis()
                val hours = TimeUnit.MILLISECONDS.toHours(endsAt)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(endsAt) - hours * 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(endsAt) - (hours * 60 + minutes) * 60
                binding.content.hours.setText(String.format(Locale.US, "%02d", hours))
                binding.content.minutes.setText(String.format(Locale.US, "%02d", minutes))
                binding.content.seconds.setText(String.format(Locale.US, "%02d", seconds))
                // Reposts itself every second with no end check, so only onDestroy removing
                // message 3 stops the loop.
                sendEmptyMessageDelayed(
                    3,
                    TimeUnit.SECONDS.toMillis(
                        1
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        adTitle = intent.getStringExtra("ad_title")
        // The client is created before requestPaymentInfoPage so that it exists when the plan list
        // arrives and startBillingConnection runs. setListener(this) routes purchase results to
        // onPurchasesUpdated.
        billingClient =
            BillingClient.newBuilder(applicationContext)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().b().build()).build()
        setupReviews()
        setupClickListeners()
        requestPaymentInfoPage()
    }

    /**
     * Fills the event title, the review list, two images and the countdown. binding.run exposes
     * the binding's views directly.
     */
    private fun setupReviews() = binding.run {
        content.eventTitle.text = getPelteviaApplication()?.getEventTitle()
        // A Japanese locale gets the Japanese review set and every other language gets the English
        // set. Some English entries are built with buildFocusedSpan from a body and a sentence
        // inside it.
        val reviews = if (LocaleHelper(this@PaymentActivity).getLanguage() == Language.JA) {
            listOf(
                PaymentReviewData("“楽しく続けています！”", "青い小鳥", 5, "04/21/2024", "楽しく続けています\n少しずつステップアップしていくので、内容についていけるし、実際に何度も話すことが、私にはとても勉強になっていると感じます。独学だとどうしても文法や読み書きが中心になってしまいますが、話すことをこのアプリで補っています。"),
                PaymentReviewData("“とても効果的！！”", "韓国語を勉強中の学生", 5, "08/04/2024", "ハングルよりも喋れるようになりたい人にオススメ\nこのアプリではハングルでの読みなどはあまりなく、日本人女性と韓国人女性との会話で行います！日本人女性はとても分かりやすく説明してくれるし、韓国人女性はその説明の後に実践するのでとても効果的だと思います！！"),
                PaymentReviewData("“ほんとにすごいです！”", "さくらもち", 5, "08/04/2024", "このアプリをコツコツやってれば外国語が日常会話くらい喋れるようになれます。\n韓国語の勉強をしようと思って、元々他のアプリを有料で使っていました。\nでも全然覚えられなくて困ってた時、コラリンゴを見つけました。\nほんとにすごいです。\nまず発音。\n間違えたら進めません。そして自分がなんと発音してるか表示されます。単語を一通り覚えたら、韓国人の方とおしゃべり。\n本当に韓国人と喋ってるような感覚になって、ドキドキします。\n発音を間違えたら、え？何？ってされます。笑"),
                PaymentReviewData("“分かりやすく、楽しくできる”", "kumoa", 5, "07/24/2024", "とても分かりやすく、楽しくできる\n最初は難しいのかな、とか思っていたけど、とても分かりやすく教えてくれるし、何度も練習して話せるようになるまでレッスンや復習をするのでとてもいいアプリです！"),
            )
        } else {
            listOf(
                PaymentReviewData(
                    "\"Unique & Efficient Learning\"", "Lex22", 5, "11/08/2024",
                    spannableBody = buildFocusedSpan(
                        "Personally I think this is one of the best ways to learn! I love the way that you feel immersed in the content while you are learning. \n\n" +
                                "It's been a struggle for me to find Korean learning apps that I actually like, but this one is a light in the dark.\n\n" +
                                "It is a good supplemental app to practice speaking alongside your other study materials. I have been feeling excited and a bit impatient to unlock the new content each day.",
                        "It's been a struggle for me to find Korean learning apps that I actually like, but this one is a light in the dark.",
                    ),
                ),
                PaymentReviewData(
                    "\"First app that has truly\nhelped me learn Korean!\"", "Robin", 5, "11/09/2024",
                    body = "This is the first app that has truly helped me learn Korean after years of trying! It's clear, simple, and helps me retain the information.",
                ),
                PaymentReviewData(
                    "\"Really good. A little better than Duolingo.\"", "Nova7", 5, "11/07/2024",
                    body = "Helps you actually talk and respond in conversations. You actually have to talk, and not just press the word (...) \n\nI learned more in KORALINGO better (sic) than in Duolingo. Definitely better. Always straight forward, and makes you repeat the same word if you forgot it, which I also like.",
                ),
                PaymentReviewData(
                    "\"Eager to finally start *speaking* instead of only typing\"", "starlightQZ", 5, "11/07/2024",
                    body = "I'm going into this with a decent amount of knowledge with Japanese already, but I think the starting lessons are fantastic.\n\n" +
                            "I love the natural feel of speaking back and forth--as someone who is too shy to practice with others, I actually feel like I'm having a conversation for once. My only complaint is that I can't recommend the app to my friends who are learning languages outside of Korean, Japanese, and Spanish!\n\n" +
                            "I hope more languages can be added with time Eager to finally start *speaking* Japanese, instead of only typing/writing it!",
                ),
            )
        }
        // The adapter receives a fresh ArrayList copy of the read-only list.
        reviewLayout.reviewList.adapter = PremiumReviewAdapter(ArrayList(reviews))

        // The URLs come from the application and are null when it is unavailable; ImageLoader
        // receives them as they are.
        ImageLoader.loadImage(first, getPelteviaApplication()?.getFirstImageUrl())
        ImageLoader.loadImage(second, getPelteviaApplication()?.getSecondImageUrl())

        // Start the countdown if required
        if (getPelteviaApplication()?.isEventActive() == true) {
            // Queues the first tick at once; handleMessage then keeps rescheduling itself.
            countdownHandler.sendEmptyMessage(3)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing message 3 ends the self-rescheduling loop, so no tick touches the binding after
        // the activity is destroyed.
        if (countdownHandler.hasMessages(3)) {
            countdownHandler.removeMessages(3)
        }
    }

    private fun setupClickListeners() {
        binding.close.onSingleClick {
            finish()
        }
        // The get-now tap only starts verification once a plan is selected, which needs a finished
        // product query.
        binding.content.getNow.onSingleClick {
            if (selectedItem != null) {
                requestPurchaseVerification()
            }
        }
    }

    /**
     * Opens the Play purchase sheet for the selected offer. It stops with an error dialog when the
     * client is missing or not ready, or when no product details were passed.
     */
    private fun launchBillingFlow(productDetail: ProductDetails?) {
        val client = billingClient
        if (client == null || !client.isReady || productDetail == null) {
            showErrorDialog("")
            return
        }

        // The offer token comes from selectedItem, not from productDetail, so both must describe
        // the same product. requestPurchaseVerification passes selectedItem's own product details
        // to keep them aligned.
        val offerToken = selectedItem?.offerDetails?.offerToken ?: ""
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetail)
                .setOfferToken(offerToken)
                .build()
        )

        // The launch and its follow-up run through DiskIOThreadExecutor. The result of a
        // successful launch arrives later in onPurchasesUpdated; only ITEM_ALREADY_OWNED is
        // handled here.
        DiskIOThreadExecutor().execute {
            with(BillingFlowParams.newBuilder()) {
                setProductDetailsParamsList(productDetailsParamsList)
                val billingResult = billingClient?.launchBillingFlow(this@PaymentActivity, build())
                if (billingResult?.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    // For an owned item, lists the current purchases of the selected product type
                    // and settles each one. Unacknowledged purchases go to acknowledgePurchase,
                    // and acknowledged ones go to consumePurchase, which also posts completion to
                    // the server.
                    billingClient?.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(subscriptionProductType(selectedItem?.subscription?.productType))
                            .build()
                    ) { _, purchaseList ->
                        for (purchase in purchaseList) {
                            if (!purchase.isAcknowledged) {
                                acknowledgePurchase(purchase)
                            } else {
                                consumePurchase(purchase)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers the intended purchase with the server before any payment. It sends the product and
     * offer fields as they come, including d(), f() and a(), plus the price of the recurring
     * phase.
     */
    private fun requestPurchaseVerification() {
        val selectedSubscriptionItem = selectedItem
        val selectedOffer = selectedSubscriptionItem?.offerDetails
        val pricingPhases = selectedOffer?.pricingPhases
        val phases = pricingPhases?.pricingPhaseList ?: arrayListOf()
        // Takes the first INFINITE_RECURRING phase and skips any introductory phases. Example:
        // phases [trial, 0 micros, finite] and [monthly, 9,900,000 micros, infinite] give the
        // second one. With no such phase, every price field is null.
        val pricingPhase = phases.find { it.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING }

        val request = SendPurchaseSubscriptionRequest(
            selectedSubscriptionItem?.productDetails?.productId,
            selectedSubscriptionItem?.productDetails?.d(),
            selectedSubscriptionItem?.productDetails?.f(),
            selectedSubscriptionItem?.productDetails?.a(),
            selectedSubscriptionItem?.offerDetails?.offerToken,
            selectedSubscriptionItem?.offerDetails?.a(),
            pricingPhase?.priceAmountMicros?.toDouble(),
            pricingPhase?.priceCurrencyCode,
            pricingPhase?.formattedPrice,
            pricingPhase?.billingPeriod,
            pricingPhase?.recurrenceMode?.toString()
        )

        // Save price and currency for future calculations
        priceAmount = pricingPhase?.priceAmountMicros
        // These values are stored before the server replies, so they stay set even if the request
        // fails, and the next attempt overwrites them.
        currencyCode = pricingPhase?.priceCurrencyCode
        formattedPrice = pricingPhase?.formattedPrice

        // On success the server's purchaseId is kept and the flow is launched. "check.login" sends
        // the user to login, "not.found.record" reloads the plan list, and any other code opens an
        // error dialog. A callback with both values null does nothing.
        NetworkManager.getInstance(this).postPurchaseSubscription(request) { response, error ->
            when {
                response != null -> {
                    purchaseId = response.purchaseId
                    launchBillingFlow(selectedItem?.productDetails)
                }
                error != null -> {
                    when (error.errorCode) {
                        "check.login" -> moveToLogin()
                        "not.found.record" -> requestPaymentInfoPage()
                        else -> showErrorDialog(error.errorCode)
                    }
                }
            }
        }
    }

    /**
     * Overrides the base class hook to fetch Play details for the server plans and build the
     * selectable offers.
     */
    override fun queryProductDetails() {
        val productList = arrayListOf<QueryProductDetailsParams.Product>()
        // Tracks the ids already queried so each product is requested only once.
        val addedProductIds = arrayListOf<String?>()
        try {
            subscriptionResponses.forEach { info ->
                if (addedProductIds.size > 0 && addedProductIds.contains(info.productId ?: "")) {
                    // Do nothing here.
                } else {
                    // Only plans whose productId is "td_pr_12_promo" are added, so every other
                    // plan is left out of the query.
                    if (info.productId == "td_pr_12_promo") {
                        addedProductIds.add(info.productId)
                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder().setProductId(info.productId ?: "")
                                .setProductType(subscriptionProductType(info.productType)).build()
                        )
                    }
                }
            }
        } catch (error: Exception) {
            // An error while building the list is printed, and the query still runs with whatever
            // was added.
            error.printStackTrace()
        }
        val queryProductDetailsParamsBuilder = QueryProductDetailsParams.newBuilder()
        queryProductDetailsParamsBuilder.setProductList(productList)
        // The callback only acts on OK; any other result leaves the previous offers and UI
        // unchanged.
        billingClient?.queryProductDetailsAsync(queryProductDetailsParamsBuilder.build()) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                try {
                    // Clearing first keeps repeated queries from duplicating offers.
                    subscriptionOffers.clear()
                    // Nested match: every plan response is checked against every returned product,
                    // and within each product against its offers.
                    subscriptionResponses.forEach { response ->
                        if (productDetailsList.size > 0) {
                            productDetailsList.forEach { productDetail ->
                                var offerItem: ProductDetails.SubscriptionOfferDetails? = null
                                val subscriptionOfferDetailsList =
                                    productDetail.subscriptionOfferDetails ?: arrayListOf()
                                // An offer is kept only if its a() is one of the two promo ids and
                                // equals the response's offerId, and the product ids also match.
                                // The null check keeps the first match per product and response.
                                subscriptionOfferDetailsList.forEach { offerDetail ->
                                    if (offerDetail.a() == "annual-auto-promo" || offerDetail.a() == "monthly-auto-promo") {
                                        if (offerDetail.a() == response.offerId && productDetail.productId == response.productId && offerItem == null) {
                                            offerItem = offerDetail
                                        }
                                    }
                                }
                                if (offerItem != null) {
                                    subscriptionOffers.add(
                                        SubscriptionItem(response, productDetail, offerItem!!)
                                    )
                                    // Select the annual promotion by default.
                                    if (offerItem!!.a() == "annual-auto-promo"
                                        && response.productId == "td_pr_12_promo"
                                    ) {
                                        // The item just appended becomes selected, and the price
                                        // description is updated on the UI thread. If several
                                        // annual matches are found, the last one appended wins.
                                        selectedItem = subscriptionOffers.last()
                                        runOnUiThread {
                                            binding.priceDescription.text =
                                                getPriceDescription(
                                                    false,
                                                    selectedItem?.offerDetails?.pricingPhases?.pricingPhaseList,
                                                )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Computes each 12-month offer's discount against twelve times the first
                    // 1-month offer's price, using phase 0 of each offer. Example: yearly
                    // 60,000,000 micros and monthly 10,000,000 micros give 100 − 60/120·100 = 50.0
                    // and an originalPrice of 120,000,000. The monthly price stays 0 when no
                    // 1-month offer exists.
                    var pricePerMonthNoPromotion = 0L
                    subscriptionOffers.forEach { subscriptionOffer ->
                        if (subscriptionOffer.subscription?.months == 12) {
                            val pricePerYear = subscriptionOffer.offerDetails?.pricingPhases?.pricingPhaseList
                                ?.get(0)?.priceAmountMicros ?: 0L
                            for (subscriptionInfoTemp in subscriptionOffers) {
                                if (subscriptionInfoTemp.subscription?.months == 1) {
                                    pricePerMonthNoPromotion = subscriptionInfoTemp.offerDetails?.pricingPhases
                                        ?.pricingPhaseList?.get(0)?.priceAmountMicros ?: 0L
                                    break
                                }
                            }
                            subscriptionOffer.subscription?.discountRate =
                                100.0 - pricePerYear / (pricePerMonthNoPromotion * 12.0) * 100
                            subscriptionOffer.subscription?.originalPrice = pricePerMonthNoPromotion * 12
                        }
                    }

                    // The adapter shares subscriptionOffers. On a tap it replaces selectedItem and
                    // refreshes the price description.
                    val subscriptionPriceAdapter =
                        NewSubscriptionPurchaseAdapter(
                            getPelteviaApplication()?.getEventInfo(),
                            subscriptionOffers
                        ) { selectedItems ->
                            selectedItem = selectedItems
                            binding.priceDescription.text =
                                getPriceDescription(false, selectedItem?.offerDetails?.pricingPhases?.pricingPhaseList)
                        }.apply {
                            // indexOf gives -1 when no annual promo was selected.
                            setSelectedPosition(
                                subscriptionOffers.indexOf(selectedItem)
                            )
                        }

                    // Only the adapter assignment is posted to the UI thread; the adapter itself
                    // is built on the callback's thread.
                    runOnUiThread {
                        binding.subscriptionLayout.priceList.adapter = subscriptionPriceAdapter
                    }

                    showYearlyPricing()

                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }
        }
    }

    /**
     * Receives every billing flow result from the client built in onCreate. On OK each purchase is
     * reported to the server, with its products joined by ", "; for example, ids a and b become
     * "a, b". ITEM_ALREADY_OWNED shows a toast, and any other code does nothing here.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
            && purchases != null
        ) {
            for (purchase in purchases) {
                sendPurchaseState(
                    purchase = purchase,
                    productId = purchase.products.joinToString { it },
                    billingResponseCode = billingResult.responseCode,
                )
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Toast.makeText(
                this,
                getString(R.string.already_subscribed),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Loads the plans and replaces subscriptionResponses with them, then starts the billing
     * connection. A login error goes to login, and other errors open a dialog.
     */
    private fun requestPaymentInfoPage() {
        NetworkManager.getInstance(this).getPaymentInfoPage { _list, error ->
            if (_list != null) {
                subscriptionResponses.clear()
                // Sorting by months puts shorter plans first; for example, 12, 1 becomes 1, 12.
                // This order carries into subscriptionOffers and so into the price list.
                subscriptionResponses.addAll(_list.sortedBy { option -> option.months })
                startBillingConnection()
            } else if (error != null) {
                if (error.errorCode == "check.login") {
                    moveToLogin()
                } else {
                    showErrorDialog(error.errorCode)
                }
            }
        }
    }

    /**
     * Reports Play's purchase result together with the saved purchaseId and prices. The
     * showLoading call here is matched by hideLoading only in sendPurchaseCompletion's callback.
     */
    private fun sendPurchaseState(
        purchase: Purchase,
        productId: String,
        billingResponseCode: Int
    ) {
        showLoading()
        val request = SendPurchaseStateSubscriptionRequest(
            purchaseId,
            purchase.a(),
            purchase.c(),
            productId,
            purchase.f(),
            purchase.purchaseState,
            purchase.purchaseToken,
            purchase.h(),
            purchase.isAutoRenewing,
            purchase.isAcknowledged,
            priceAmount?.toDouble(),
            currencyCode,
            formattedPrice,
            billingResponseCode,
        )
        // acknowledgePurchase runs whatever the server answers, and then any error is shown; a
        // pending purchase gets a toast and a dialog. The acknowledgement continues the chain
        // through acknowledgeListener.
        NetworkManager.getInstance(this).postPurchaseState(request) { _, error ->
            acknowledgePurchase(purchase)

            error?.let {
                when (error.code) {
                    "NETWORK_ERROR" -> showErrorDialog(error.code)
                    "check.login" -> moveToLogin()
                    "check.paym.status.pending" -> {
                        Toast.makeText(
                            this,
                            getString(R.string.purchase_pending), Toast.LENGTH_LONG
                        ).show()
                        showErrorDialog(error.code)
                    }
                    "fail.appstore.token.check" -> showErrorDialog(error.code)
                    "fail.server.process" -> showErrorDialog(error.code)
                    else -> showErrorDialog(error.code)
                }
            }
        }
    }

    /**
     * Tells the server that a purchase finished. On success it publishes PremiumBus(true), stores
     * the trial days if present, updates the premium state, sends analytics, and opens
     * FinishSubscriptionActivity before closing this screen.
     */
    private fun sendPurchaseCompletion(purchase: Purchase, productId: String) {
        // Carries the same fields as sendPurchaseState except the billing response code, which is
        // null here.
        val request = SendPurchaseStateSubscriptionRequest(
            purchaseId,
            purchase.a(),
            purchase.c(),
            productId,
            purchase.f(),
            purchase.purchaseState,
            purchase.purchaseToken,
            purchase.h(),
            purchase.isAutoRenewing,
            purchase.isAcknowledged,
            priceAmount?.toDouble(),
            currencyCode,
            formattedPrice,
            null,
        )
        NetworkManager.getInstance(this).postPurchaseComplete(request) { _response, error ->
            hideLoading()
            if (_response != null) {
                purchaseCompleted = true
                SharedFlow.post(PremiumBus(true))
                // Trial days are saved only when the value is non-null.
                if (freeTrialDays != null) {
                    selectedItem?.subscription?.months
                    saveFreeTrialDays(freeTrialDays)
                }

                updatePremiumState(isTrial)
                trackPurchaseCompleted()
                startActivity(
                    Intent(
                        this@PaymentActivity,
                        FinishSubscriptionActivity::class.java,
                    )
                )
                // Finishing here keeps the user from returning to the paywall after a completed
                // purchase.
                finish()
            } else if (error != null) {
                when (error.code) {
                    "NETWORK_ERROR" -> showErrorDialog(error.code)
                    "check.login" -> moveToLogin()
                    "check.paym.status.pending" -> {
                        Toast.makeText(
                            this,
                            getString(R.string.purchase_pending), Toast.LENGTH_LONG
                        ).show()
                        showErrorDialog(error.code)
                    }
                    "fail.appstore.token.check" -> showErrorDialog(error.code)
                    "fail.server.process" -> showErrorDialog(error.code)
                    else -> showErrorDialog(error.code)
                }
            }
        }
    }

    /**
     * Starts consumeAsync and, without waiting for its result, marks the purchase complete and
     * posts completion to the server. The listener only logs success.
     */
    private fun consumePurchase(purchase: Purchase) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        val listener = ConsumeResponseListener { billingResult, purchaseToken ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Dlog.d("mBillingClient consumePurchase complete: ${purchase.a()}")
            }
        }
        billingClient?.consumeAsync(consumeParams, listener)
        purchaseCompleted = true
        // Any exception from building or posting the completion request is caught and dropped.
        try {
            sendPurchaseCompletion(
                purchase = purchase,
                productId = purchase.products.joinToString { it },
            )
        } catch (error: Exception) {
        }
    }

    /**
     * Every acknowledgement result leads to queryExistingPurchases, which consumes acknowledged
     * purchases and so reaches sendPurchaseCompletion.
     */
    private var acknowledgeListener =
        AcknowledgePurchaseResponseListener { billingResult ->
            queryExistingPurchases(billingResult)
        }

    /**
     * Only PURCHASED, unacknowledged purchases are acknowledged. PURCHASED purchases that are
     * already acknowledged pass silently, PENDING shows a toast, and null or any other state opens
     * an error dialog.
     */
    private fun acknowledgePurchase(purchase: Purchase?) {
        if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                billingClient?.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener)
            }
        } else if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            Toast.makeText(
                this,
                getString(R.string.purchase_pending), Toast.LENGTH_LONG
            ).show()
        } else {
            showErrorDialog("")
        }
    }

    /**
     * Acts only after an OK acknowledgement. It lists the current purchases of the selected plan's
     * type and consumes each one that is PURCHASED and acknowledged; a non-OK listing shows a
     * dialog but still walks the returned list.
     */
    private fun queryExistingPurchases(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(subscriptionProductType(selectedItem?.subscription?.productType))
                    .build()
            ) { result, purchaseList ->
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    showErrorDialog("")
                }
                for (purchase in purchaseList) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (purchase.isAcknowledged) {
                            consumePurchase(purchase)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the headline price from the first offer with a yearly, infinitely recurring phase. The
     * return inside the inline forEach leaves the whole method, so later offers are ignored.
     */
    private fun showYearlyPricing() {
        subscriptionOffers.forEach { offer ->
            val productDetail = offer.offerDetails
            val pricingPhases = productDetail?.pricingPhases
            val phases = pricingPhases?.pricingPhaseList ?: arrayListOf()
            val pricingPhase =
                phases.find { pricing ->
                    (pricing.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING
                            && pricing.billingPeriod == "P1Y")
                }
            pricingPhase?.let {
                runOnUiThread {
                    // Monthly equivalent: the yearly micros integer-divided by 12, so 60,000,000
                    // gives 5,000,000, passed through calculateDiscountedPrice before formatPrice.
                    val formattedPrice = formatPrice(
                        it.priceCurrencyCode,
                        calculateDiscountedPrice(
                            it.priceAmountMicros / 12,
                            0
                        ).toFloat()
                    )
                    // The struck-through comparison price comes from originalPrice / 12, rounded
                    // up with ceil; originalPrice falls back to 1 when it is unset.
                    val formattedUnoffsetPrice = formatPrice(
                        it.priceCurrencyCode,
                        ceil(
                            calculateDiscountedPrice(
                                (offer.subscription?.originalPrice ?: 1L) / 12,
                                0,
                            )
                        ).toFloat()
                    )
                    binding.pricePerMonth.text = formattedPrice
                    // toInt truncates the rate, so 49.9 shows as 49; a null rate shows as "null".
                    binding.discountPercent.text = offer.subscription?.discountRate?.toInt().toString()
                    binding.originalPrice.text = formattedUnoffsetPrice
                    // The OR keeps the existing paint flags while adding strike-through.
                    binding.originalPrice.paintFlags = binding.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.bottomPrice.text = formattedPrice
                }
                return
            }
        }
    }

    /**
     * Sends an analytics identify call and a purchase event, built from selectedItem and the
     * prices saved in requestPurchaseVerification.
     */
    private fun trackPurchaseCompleted() {
        val subscriptionIdentify = Identify(
            subscriptionType = selectedItem?.offerDetails?.a(),
            currentPurchasePeriod = (selectedItem?.subscription?.months == 1)
                .selectOrDefault(
                    Identify.CurrentPurchasePeriod.MONTH,
                    Identify.CurrentPurchasePeriod.YEAR,
                ),
            premiumState = if (LocaleHelper(this).isFreeTrial() == true) {
                // The premium state comes from LocaleHelper's isFreeTrial flag, not from isTrial.
                Identify.PremiumState.FREETRIAL
            } else {
                Identify.PremiumState.PREMIUM
            },
        )
        // Uses the stored user id, which is null when getUserShareds returns null.
        ampli.identify(getUserShareds()?.getUserId(), subscriptionIdentify)

        // A missing currency or offer id falls back to "", the period is MONTH only for 1-month
        // plans, the entry point is always DISCOUNT_EVENT, and the device's time zone id is
        // attached.
        ampli.purchaseCompleted(
            currencyCode ?: "",
            (selectedItem?.subscription?.months == 1).selectOrDefault(
                PurchaseCompleted.Period.MONTH,
                PurchaseCompleted.Period.YEAR,
            ),
            calculateDiscountedPrice(
                priceAmount ?: 0L,
                0
            ),
            PurchaseCompleted.PurchaseEntryPoint.DISCOUNT_EVENT,
            selectedItem?.offerDetails?.a() ?: "",
            Calendar.getInstance().timeZone.id,
            adTitle ?: "NONE",
        )
    }
}
