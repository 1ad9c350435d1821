/*
 * Robolectric tests for the premium tab opened in PremiumTabHost, where buying goes through a
 * bottom sheet. They cover the plans, a purchase from the sheet, promotion codes, a refused token,
 * and a store purchase restored on start. Like the activity tests, they assert on texts, recorded
 * TestBackend calls, paym_orders rows and UserShareds. The tap helper reaches views in dialogs as
 * well as in the activity.
 */
package net.peltevia.peltevia.premium

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.gson.JsonParser
import com.android.billingclient.api.StoreStandIn
import org.greenrobot.eventbus.EventBus
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.util.UserShareds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PremiumFragmentSubTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Opens the tab host and runs it with a condition that is never true.
     */
    private fun open() = TestBackend.host().launch(Intent(app, PremiumTabHost::class.java)).run { false }

    /**
     * Clicks the first view with this id, looking in open dialogs before the current activity;
     * throws when no view has it.
     */
    private fun net.peltevia.host.AppHost.tap(id: Int) {
        (dialogs().mapNotNull { it.findViewById<View>(id) } + listOfNotNull(current?.findViewById<View>(id))).first().performClick()
    }

    @Test
    fun showsThePlansAndANewUsersPurchaseEndsCancelled() {
        val backend = PremiumTestKit.signedIn(newUser = true)
        val host = open()
        assertTrue(host.texts().containsAll(listOf("1 i2", "$9.99 / i2", "12 j2", "$59.99", "$119.98", "$5.00 / i2", "3 j2", "$24.99")))
        host.tap(R.id.premium_get_button)
        // Waits until the purchase sheet is open, since its buttons live in a dialog.
        host.run { host.dialogs().isNotEmpty() }
        assertTrue(host.texts().containsAll(listOf("Best value", "12 months", "Save 50%", "Purchase")))
        host.tap(R.id.sheet_purchase_button)
        // The seeded orders end with a cancelled one: the new order is last once its cancel has been sent.
        host.run { backend.calls("paym_cancel_order").isNotEmpty() && backend.data.rows("paym_orders").last().get("status").asString == "cancel" }
        // Exactly one order was added, with item seq 2.
        assertEquals("2", backend.calls("paym_add_order").single().string("seq_paym_item"))
        assertEquals("cancel", backend.data.rows("paym_orders").last().get("status").asString)
        assertFalse(UserShareds.getInstance(app).isPremium())
    }

    @Test
    fun aStorePurchaseFromTheTabMakesTheUserPremium() {
        val backend = PremiumTestKit.signedIn(newUser = true)
        StoreStandIn.setTestPurchase("peltevia_premium_12m")
        // Same listener as the activity test; exactly one premium update must be heard.
        val listener = PremiumActivityTest.PremiumListener().also { EventBus.getDefault().register(it) }
        val host = open()
        host.tap(R.id.premium_get_button)
        host.run { host.dialogs().isNotEmpty() }
        host.tap(R.id.sheet_purchase_button)
        host.run { "Your purchase is complete." in host.texts() }
        EventBus.getDefault().unregister(listener)
        assertEquals("complete", backend.data.rows("paym_orders").last().get("status").asString)
        assertTrue(UserShareds.getInstance(app).isPremium())
        assertEquals(1, listener.heard.size)
    }

    @Test
    fun aPromotionCodeIsAcceptedOrRefusedAsTheStandInsDataSays() {
        val backend = PremiumTestKit.signedIn(newUser = true)
        val host = open()
        host.tap(R.id.premium_get_button)
        host.run { host.dialogs().isNotEmpty() }
        // Tapping the label brings up the code input inside the sheet.
        host.tap(R.id.sheet_promo_code_label)
        // Each try types the code into the first dialog's input, taps apply, then runs the host
        // with quietMs of 2500 before reading all texts.
        fun apply(code: String): List<String> {
            host.dialogs().first().findViewById<EditText>(R.id.sheet_promo_code_input).setText(code)
            host.tap(R.id.sheet_apply_button)
            return host.run(quietMs = 2500).texts()
        }
        assertTrue("This offer has expired." in apply("WINTER23"))
        assertTrue("This promotion code is not valid." in apply("NOSUCH"))
        assertTrue("Applied. Offer expires: Dec 31, 2099" in apply("spring50"))
        // Every code reaches the server once, in the order tried and as typed, with lowercase
        // kept.
        assertEquals(listOf("WINTER23", "NOSUCH", "spring50"), backend.calls("paym_check_promotion").map { it.string("code") })
    }

    @Test
    fun aTokenTheStoreNeverIssuedDoesNotMakeTheUserPremium() {
        val backend = PremiumTestKit.signedIn(newUser = true)
        // Seeds an order in request status for user 2, and saves on the device that order with a
        // token the store never issued.
        backend.data.table("paym_orders").add(JsonParser.parseString("""{"seq": "3", "user_seq": 2, "seq_paym_item": "2", "status": "request", "purchasedt": "2024-01-01 10:00:00"}""").asJsonObject)
        val shareds = UserShareds.getInstance(app)
        shareds.set_payment_that_item("3", "forged-token")
        // Runs until the screen is quiet: after the refusal the tab reloads its plans.
        val host = open()
        // Opening the tab alone sends the saved token to complete the order.
        assertEquals("forged-token", backend.calls("paym_complete_order").single().string("purchase_token"))
        assertTrue("fail.appstore.token.check" in host.texts())
        assertFalse(shareds.isPremium())
        // After the refusal the saved token is cleared and the user stays not premium.
        assertEquals("", shareds.getPaymentToken())
    }

    @Test
    fun aPurchaseTheAppDidNotFinishIsRestoredFromTheStore() {
        val backend = PremiumTestKit.signedIn(newUser = true)
        // An earlier session: the store made the purchase, then the app stopped before the server saw it.
        PremiumTestKit.buyInTheStore("peltevia_premium_3m")
        // Purchase status 3 is saved with no token before the tab opens.
        UserShareds.getInstance(app).setPurcheseStatus(3, null)
        val host = open()
        host.run { "Your purchase is complete." in host.texts() }
        // The restore asks the server about the bought product by its store product code.
        assertEquals("peltevia_premium_3m", backend.calls("paym_get_myorder_check").first().string("store_item_cd"))
        assertEquals("complete", backend.data.rows("paym_orders").last().get("status").asString)
        assertTrue(UserShareds.getInstance(app).isPremium())
    }
}
