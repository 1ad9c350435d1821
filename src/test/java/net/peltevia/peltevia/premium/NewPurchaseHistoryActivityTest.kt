package net.peltevia.peltevia.premium

import android.content.Intent
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.view.activities.NewPurchaseHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewPurchaseHistoryActivityTest {
    private fun open() = TestBackend.host()
        .launch(Intent(RuntimeEnvironment.getApplication(), NewPurchaseHistoryActivity::class.java))
        .run { false }

    @Test
    fun listsTheUsersOrdersAsTheStandInFiltersThem() {
        val backend = PremiumTestKit.signedIn()
        val host = open()
        // The screen must send exactly one paym_history request, and its status field must be
        // empty.
        assertEquals("", backend.calls("paym_history").single().string("status"))
        val texts = host.texts()
        // Each order must show its date, product name, price and code. The May order must come
        // before the March one, so the list reads newest first.
        assertTrue(texts.containsAll(listOf("2023-05-20 18:40:00", "Premium 12 months-i2", "59.99", "L3")))
        assertTrue(texts.containsAll(listOf("2023-03-02 10:15:00", "Premium 1 month-i2", "9.99", "T2")))
        assertTrue(texts.indexOf("2023-05-20 18:40:00") < texts.indexOf("2023-03-02 10:15:00"))
    }

    @Test
    fun anotherUserSeesNoneOfThem() {
        // The added user (seq 2) has no orders, so no text starting with "2023-" may appear.
        PremiumTestKit.signedIn(newUser = true)
        val texts = open().texts()
        assertFalse(texts.any { it.startsWith("2023-") })
    }
}
