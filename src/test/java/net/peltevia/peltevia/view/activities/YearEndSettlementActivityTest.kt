/*
 * Opens the year-end review screen with the seeded user signed in and checks what it shows. It
 * also checks what it reports when Share or the invitation dialog's confirm is tapped, and the
 * error it shows when the backend has no record. Each tap is read back as a send_year_end_inner
 * call that carries a path type and a button type.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import androidx.core.content.FileProvider
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.enums.YearEndInner
import net.peltevia.peltevia.view.dialog.fragment.YearEndSettlementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class YearEndSettlementActivityTest {
    /** FileProvider keeps the first app's folders in a static cache; each test has its own app. */
    @Before
    fun forgetEarlierAppsFolders() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun theReviewShowsTheStandInsYearAndReportsTheShareButton() {
        val backend = TestBackend.fresh()
        signInMina(backend)
        val host = TestBackend.host().launch(
            Intent(RuntimeEnvironment.getApplication(), YearEndSettlementActivity::class.java)
                .putExtra("pathType", YearEndInner.PROFILE_TAB)
        )
        host.run { host.texts().contains("The Steady Speaker") }
        assertTrue(host.texts().containsAll(listOf("Together we tried 3,456,789 lessons this year!", "Top 12.5%")))

        settle()
        host.viewWithText("Share").performClick()
        // The wait ends once the host has recorded an intent going outside the app.
        host.run { host.external.isNotEmpty() }
        val report = backend.calls("send_year_end_inner").single()
        assertEquals("PROFILE_TAB", report.string("pathType"))
        assertEquals("SHARE", report.string("buttonType"))
        // The share leaves as exactly one chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, host.external.single().action)
    }

    @Test
    fun theInvitationDialogReportsItsAnswerAndLeadsOn() {
        val backend = TestBackend.fresh()
        signInMina(backend)
        // No path type is given here, and the report that follows reads LESSON_TAB.
        val host = TestBackend.host().launch(Intent(RuntimeEnvironment.getApplication(), YearEndSettlementActivity::class.java))
        host.run { host.texts().contains("The Steady Speaker") }
        var confirmed = false
        // showNow attaches the dialog at once on the activity's fragment manager; the confirm
        // callback sets the flag checked at the end.
        YearEndSettlementDialog().apply { setOnConfirm { confirmed = true } }
            .showNow((host.current as YearEndSettlementActivity).supportFragmentManager, "year end")
        // Lets the dialog lay out before its button is found by text.
        host.run(maxMs = 1000)
        host.viewWithText("See my year").performClick()
        host.run { backend.calls("send_year_end_inner").isNotEmpty() }
        val report = backend.calls("send_year_end_inner").single()
        assertEquals(listOf("LESSON_TAB", "CONFIRM"), listOf(report.string("pathType"), report.string("buttonType")))
        assertTrue(confirmed)
    }

    @Test
    fun withoutAReviewTheStandInsErrorIsShownAndLoadingEnds() {
        val backend = TestBackend.fresh()
        signInMina(backend)
        // Removing the first row of this table leaves the seeded user without a review, and the
        // screen then shows the error text the backend sends.
        backend.data.table("community_year_end_users").remove(0)
        val host = TestBackend.host().launch(Intent(RuntimeEnvironment.getApplication(), YearEndSettlementActivity::class.java))
        host.run { host.texts().contains("not.found.record") }
        // Exactly one dialog is open, and it is the app's own AlertDialog class.
        assertEquals(listOf(net.peltevia.peltevia.view.dialog.AlertDialog::class.java), host.dialogs().map { it.javaClass })
    }
}
