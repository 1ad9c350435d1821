package net.peltevia.peltevia.premium

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.StoreStandIn
import com.google.gson.JsonObject
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.stub.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The premium tests' start: a fresh backend and store, and a signed-in user (the seeded one, or a new one). */
object PremiumTestKit {
    fun signedIn(newUser: Boolean = false): BackendServer {
        val backend = TestBackend.fresh()
        // The store is reset as well, so purchases from an earlier test do not carry over.
        StoreStandIn.reset()
        // Seq 1 is the seeded user. A new user gets seq 2 and is added to the users table first,
        // so the token issued below matches a row.
        val seq = if (newUser) 2L else 1L
        if (newUser) backend.data.table("users").add(JsonObject().apply {
            addProperty("user_seq", 2); addProperty("email", "new@peltevia.test"); addProperty("name", "New"); addProperty("language", "EN")
        })
        // The token is set on UserShareds, the same holder TestSpeech.signIn writes its token to.
        UserShareds.getInstance(RuntimeEnvironment.getApplication()).token = backend.data.issueToken(seq)
        return backend
    }

    /** A purchase made in the store through the billing library (the app's earlier session). */
    fun buyInTheStore(productId: String) {
        StoreStandIn.setTestPurchase(productId)
        val app = RuntimeEnvironment.getApplication()
        // The purchase listener ignores every result, because the test only needs the purchase to
        // exist in the store.
        val client = BillingClient.newBuilder(app).setListener { _, _ -> }.build()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {}
            override fun onBillingServiceDisconnected() {}
        })
        val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.INAPP).build()
        // The flow is launched inside the product-details callback because launchBillingFlow needs
        // the ProductDetails returned there. list.single() throws if the store returns none or
        // more than one.
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { _, list ->
            client.launchBillingFlow(Robolectric.buildActivity(Activity::class.java).setup().get(), BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(list.single()).build())).build())
        }
        // Idles the main looper so the connection, query and billing-flow callbacks queued on it
        // run before this returns.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
