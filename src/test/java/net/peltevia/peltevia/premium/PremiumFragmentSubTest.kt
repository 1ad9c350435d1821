package net.peltevia.peltevia.premium

import android.content.Intent
import android.view.View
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

    private fun open() = TestBackend.host().launch(Intent(app, PremiumTabHost::class.java)).run { false }

    private fun net.peltevia.host.AppHost.tap(id: Int) {
        (dialogs().mapNotNull { it.findViewById<View>(id) } + listOfNotNull(current?.findViewById<View>(id))).first().performClick()
    }

    @Test
    fun showsThePlansAndANewUsersPurchaseEndsCancelled() {
        val backend = PremiumTestKit.signedIn(newUser = true)
        val host = open()
        assertTrue(host.texts().containsAll(listOf("1 i2", "$9.99 / i2", "12 j2", "$59.99", "$119.98", "$5.00 / i2", "3 j2", "$24.99")))
        host.tap(R.id.premium_get_button)
        host.run { host.dialogs().isNotEmpty() }
        assertTrue(host.texts().containsAll(listOf("Best value", "12 months", "Save 50%", "Purchase")))
        host.tap(R.id.sheet_purchase_button)
        host.run { backend.data.rows("paym_orders").last().get("status").asString == "cancel" }
        assertEquals("2", backend.calls("paym_add_order").single().string("seq_paym_item"))
        assertEquals("cancel", backend.data.rows("paym_orders").last().get("status").asString)
        assertFalse(UserShareds.getInstance(app).isPremium())
    }
}
