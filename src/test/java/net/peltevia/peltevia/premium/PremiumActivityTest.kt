/*
 * Robolectric tests that open PremiumActivity against TestBackend. They check the screen's texts,
 * the server calls it recorded, the paym_orders rows and the saved premium flag. Each test seeds
 * its user, drives the screen by clicks, and uses host.run with a condition to wait until the flow
 * reaches the state asserted.
 */
package net.peltevia.peltevia.premium

import android.content.Intent
import com.android.billingclient.api.StoreStandIn
import net.peltevia.peltevia.R
import net.peltevia.peltevia.eventbus.UpdatePremiumBus
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.view.activities.PremiumActivity
import org.junit.Assert.assertEquals
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import net.peltevia.stub.PremiumHandlers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Launches the activity and runs the host with a condition that is never true, then returns
     * the host.
     */
    private fun open() = TestBackend.host().launch(Intent(app, PremiumActivity::class.java)).run { false }

    @Test
    fun showsThePlansAndANewUsersPurchaseEndsCancelled() {
        val backend = PremiumTestKit.signedIn(newUser = true)
        val host = open()
        assertTrue(host.texts().containsAll(listOf("1 i2", "$9.99 / i2", "12 j2", "$59.99", "$119.98", "$5.00 / i2", "Other plans")))
        // With no purchase set for the store, buying as a new user ends in the cancel of the one
        // order added.
        host.current!!.findViewById<android.view.View>(R.id.btn_get_premium).performClick()
        // The seeded orders end with a cancelled one: the new order is last once its cancel has been sent.
        host.run { backend.calls("paym_cancel_order").isNotEmpty() && backend.data.rows("paym_orders").last().get("status").asString == "cancel" }
        // single() also checks that exactly one order was added; its item seq must be 2.
        val order = backend.calls("paym_add_order").single()
        assertEquals("2", order.string("seq_paym_item"))
        assertEquals("cancel", backend.data.rows("paym_orders").last().get("status").asString)
        assertFalse(UserShareds.getInstance(app).isPremium())
    }

    /**
     * Collects every UpdatePremiumBus posted while registered; the tab tests reuse it.
     */
    class PremiumListener {
        val heard = ArrayList<UpdatePremiumBus>()
        @Subscribe fun onEvent(event: UpdatePremiumBus) { heard.add(event) }
    }

    @Test
    fun aStorePurchaseMakesTheUserPremiumOnceTheServerHasCheckedIt() {
        val backend = PremiumTestKit.signedIn(newUser = true)
        StoreStandIn.setTestPurchase("peltevia_premium_12m")
        // Registered before the screen opens and unregistered before the asserts, so only the
        // events of this purchase are counted.
        val listener = PremiumListener().also { EventBus.getDefault().register(it) }
        val host = open()
        host.current!!.findViewById<android.view.View>(R.id.btn_get_premium).performClick()
        host.run { "C3" in host.texts() }
        EventBus.getDefault().unregister(listener)
        // The token the server received must be the one the store issued for this purchase.
        val token = backend.calls("paym_complete_order").single().string("purchase_token")
        assertEquals(StoreStandIn.purchaseFor(token).purchaseToken, token)
        assertEquals("complete", backend.data.rows("paym_orders").last().get("status").asString)
        // Once the order completes, a premium end must exist for user seq 2.
        assertNotNull(PremiumHandlers.premiumEnd(backend.data, 2))
        assertTrue(UserShareds.getInstance(app).isPremium())
        assertEquals(1, listener.heard.size)
        assertTrue(host.texts().containsAll(listOf("C3", "B3")))
    }

    @Test
    fun aUserTheServerAsksToPayIsSentToThePaymentPage() {
        val backend = TestBackend.fresh()
        // The first user is marked as required to pay, then signed in from deep link codes saved
        // on the device.
        backend.data.rows("users").first().addProperty("payment_required", true)
        // A returning user: the sign-in codes an earlier link left on the device.
        UserShareds.getInstance(app).saveDeepLinkLogin("c7f3a9", "mina", "EN")
        val host = TestBackend.host().launch()
        host.run { "12 j2" in host.texts() }
        assertEquals(PremiumActivity::class.java, host.current!!.javaClass)
        // The exact call list shows the app went from check and login straight to the plan list,
        // with no other calls.
        assertEquals(listOf("check_init", "login", "paym_info_item_list"), backend.calls.map { it.method })
    }
}
