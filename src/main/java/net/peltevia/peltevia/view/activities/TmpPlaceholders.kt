package net.peltevia.peltevia.view.activities
// TEMPORARY (not to be committed)
import net.peltevia.peltevia.view.activities.base.BaseActivity
class MainActivity : BaseActivity() { // TEMP premium: what the premium tab calls on the main screen
    fun updateTabs(index: Int) {}
    fun updateCountdownVisibility(show: Boolean) {}
    fun hideBannerControls(resetCountdown: Boolean) {}
}
class EditUserInfoActivitySub : BaseActivity()
class LoginMainActivity : BaseActivity()
class SelectMyCoursesActivity : BaseActivity()
