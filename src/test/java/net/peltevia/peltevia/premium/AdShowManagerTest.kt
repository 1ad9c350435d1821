package net.peltevia.peltevia.premium

import android.os.Looper
import net.peltevia.peltevia.enums.AdType
import net.peltevia.peltevia.interfaced.AdShowManagerListener
import net.peltevia.peltevia.manager.AdShowManager
import net.peltevia.peltevia.modelKt.FreeAdData
import net.peltevia.peltevia.view.activities.BasicActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdShowManagerTest {
    /** A screen that offers a free ad and hears how the flow goes. */
    class FreeAdScreen : BasicActivity(), AdShowManagerListener {
        /**
         * Records each onShowChanged value in call order for the final assertion.
         */
        val shown = ArrayList<Boolean>()
        override fun onShowChanged(show: Boolean) { shown.add(show) }
        override fun onFreeAdReceived(data: FreeAdData) {}
    }

    @Test
    fun aFreeAdAsksTheServerAndGoesOnWhenTheNetworksHaveNoFill() {
        val backend = PremiumTestKit.signedIn(newUser = true)
        val screen = Robolectric.buildActivity(FreeAdScreen::class.java).setup().get()
        val ads = AdShowManager.getOrCreate(screen)!!
        // settle advances the paused main looper in 20 ms steps and also sleeps the test thread,
        // 50 times. This gives background calls about a second to finish and post their results
        // back.
        fun settle() = repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        ads.preloadAd(AdType.REWARD)
        settle()
        ads.reportFreeAdState(2)
        settle()
        assertEquals("F", backend.calls("check_peltevia_ads").single().string("position"))
        assertEquals(2, backend.calls("cts_free_ad_update").single().int("status"))
        assertEquals(listOf(false, true, false), screen.shown)
    }
}
