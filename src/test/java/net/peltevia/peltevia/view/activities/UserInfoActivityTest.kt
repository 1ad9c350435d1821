/*
 * Opens the profile screen for a given user id, against a fresh backend with the seeded user
 * signed in. It then checks following and unfollowing, the follower and following lists with the
 * friend search, and the full achievements list. openProfile waits for both the user info and the
 * achievements calls and for some text, so every test starts on a loaded profile. The assertions
 * read both the screen's binding and the calls and table rows the backend recorded.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import net.peltevia.host.AppHost
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.databinding.ActivityUserInfoBinding
import net.peltevia.stub.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class UserInfoActivityTest {
    /**
     * Takes the data binding of the content view's first child, so it works only while the profile
     * screen is on top; the !! throws if that view has no binding.
     */
    private fun AppHost.profile(): ActivityUserInfoBinding =
        DataBindingUtil.getBinding(current!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Returns the backend with the host so a test can check both the screen and the rows the
     * server kept.
     */
    private fun openProfile(userId: String): Pair<BackendServer, AppHost> {
        val backend = TestBackend.fresh()
        signInMina(backend)
        val host = TestBackend.host().launch(
            Intent(RuntimeEnvironment.getApplication(), UserInfoActivity::class.java).putExtra("user_id", userId)
        )
        host.run { backend.calls("get_user_info").isNotEmpty() && backend.calls("get_achievements").isNotEmpty() && host.texts().isNotEmpty() }
        // Keeps the app running for up to a second after the condition holds, so work that arrives
        // late can finish.
        host.run(maxMs = 1000)
        settle()
        return backend to host
    }

    @Test
    fun followAndUnfollowChangeTheCountsOnTheStandIn() {
        // User 4 starts with a count of 0, and following them takes it to 1.
        val (backend, host) = openProfile("4")
        assertTrue(host.texts().contains("Leo"))
        assertEquals("0", host.profile().subtitleText.text.toString())

        host.profile().followButton.performClick()
        host.run { host.profile().subtitleText.text.toString() == "1" }
        // The follow row links user 1, the one signed in here, to target 4.
        assertTrue(backend.data.rows("community_follows").any { it.get("user_seq").asLong == 1L && it.get("target_seq").asLong == 4L })
        assertTrue(host.profile().followButton.isSelected)

        settle()
        host.profile().followButton.performClick()
        host.run { host.profile().subtitleText.text.toString() == "0" }
        // After unfollowing, no row targets user 4 at all.
        assertFalse(backend.data.rows("community_follows").any { it.get("target_seq").asLong == 4L })
    }

    @Test
    fun followListsAndTheFriendSearchShowTheStandInsUsers() {
        val (backend, host) = openProfile("1")
        assertEquals("3", host.profile().subtitleText.text.toString())
        assertEquals("1", host.profile().usernameText.text.toString())

        (host.viewWithText("Followers").parent as android.view.View).performClick()
        host.run { host.current is FriendActivity && host.texts().containsAll(listOf("Sora", "Leo", "Jun")) }
        assertEquals("FOLLOW", backend.calls("get_friend_list").last().string("type"))

        settle()
        val tabs = host.current!!.findViewById<TabLayout>(R.id.tab_layout_friend)
        // Tab 0 is the following list; the wait needs both a second get_friend_list call and a
        // name from the followers list dropping out.
        tabs.selectTab(tabs.getTabAt(0))
        host.run { backend.calls("get_friend_list").size == 2 && !host.texts().contains("Sora") }
        assertEquals("FOLLOWING", backend.calls("get_friend_list").last().string("type"))
        assertTrue(host.texts().contains("Jun"))

        settle()
        host.current!!.findViewById<android.view.View>(R.id.find_friend_button).performClick()
        host.run { host.current is FindFriendActivity }
        val search = host.current!!.findViewById<EditText>(R.id.search_edit)
        search.setText("min")
        // The search is sent by the keyboard's search action, not by a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.run { host.texts().contains("Minho") }
        assertTrue(host.texts().contains("1 users"))
        // The results count one user, and a second name that contains these letters is left out.
        assertFalse(host.texts().contains("Mina"))
    }

    @Test
    fun theProfilesAchievementsOpenInFull() {
        val (_, host) = openProfile("1")
        assertTrue(host.texts().containsAll(listOf("A week in a row", "Fifty lessons", "Chatterbox")))
        // This achievement is missing from the profile and shows only on the full list opened by
        // See all.
        assertFalse(host.texts().contains("First post"))
        host.viewWithText("See all").performClick()
        host.run { host.current is AchievementsActivity && host.texts().contains("First post") }
        assertTrue(host.texts().containsAll(listOf("A week in a row", "Study 7 days in a row", "32", "50")))
    }
}
