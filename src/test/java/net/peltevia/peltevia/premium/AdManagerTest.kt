/*
 * Checks that an ad location with nothing shown still reports a close. CURRICULUM_PLAY is loaded
 * with id "42", and showAd must then call onAdClosed once with isShown false.
 */
package net.peltevia.peltevia.premium

import android.app.Activity
import android.os.Looper
import net.peltevia.peltevia.enums.AppLocationType
import net.peltevia.peltevia.interfaced.AdManagerListener
import net.peltevia.peltevia.manager.AdManager
import net.peltevia.peltevia.modelKt.GetAdData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    @Test
    fun aScreenGoesOnWhenTheAdNetworkHasNoFill() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val closed = ArrayList<GetAdData?>()
        val ads = AdManager.getInstance(activity)
        ads.loadAd(AppLocationType.CURRICULUM_PLAY, "42")
        // Runs the main-looper tasks that loadAd queued before the listener is set and the ad is
        // shown.
        shadowOf(Looper.getMainLooper()).idle()
        // The listener is added only after the load has settled, so no close from before this
        // point can be recorded.
        ads.setListener(object : AdManagerListener {
            override fun onAdClosed(data: GetAdData?) { closed.add(data) }
        })
        ads.showAd(AppLocationType.CURRICULUM_PLAY)
        assertEquals(listOf(GetAdData(AppLocationType.CURRICULUM_PLAY, "42", isShown = false)), closed)
    }
}
