package net.peltevia.peltevia.view.settings

import android.content.Intent
import android.view.View
import net.peltevia.host.AppHost
import net.peltevia.peltevia.PelteviaApplication
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.view.activities.MainActivity
import net.peltevia.stub.BackendServer
import java.time.Duration
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The my-page tab as the tests reach it: the seeded user signed in with a token the stand-in
 * issued (and loaded as the app loads it), the main screen opened on its my-page tab.
 */
object MyPage {
    val app: PelteviaApplication get() = RuntimeEnvironment.getApplication() as PelteviaApplication
    val userShareds: UserShareds get() = UserShareds.getInstance(app)

    fun open(backend: BackendServer = TestBackend.fresh()): AppHost {
        // A token the backend issued for user 1, stored where the app keeps it after login.
        userShareds.token = backend.data.issueToken(1)
        var loaded = false
        // The user must be loaded before MainActivity starts, so the host waits for requestMe's
        // callback.
        app.requestMe { loaded = true }
        val host = TestBackend.host().launch(Intent(app, MainActivity::class.java))
        host.run { loaded }
        host.current!!.findViewById<View>(net.peltevia.peltevia.R.id.bottom_mypage).performClick()
        // The my-page tab is ready only once both category lists have loaded.
        host.run { app.faqCategories().isNotEmpty() && app.feedbackCategories().isNotEmpty() }
        // a phone has been up for a while: taps are not taken for repeats of one at boot
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return host
    }

    /** Taps a view of the screen on top, then lets the app run until done holds. */
    fun AppHost.tap(id: Int, done: () -> Boolean = { false }): AppHost {
        current!!.findViewById<View>(id).performClick()
        return run(done = done)
    }

    /**
     * Taps the text on the screen on top or on a dialog over it (the newest first): a button that
     * shows it, else the row that holds it.
     */
    fun AppHost.tapText(text: String, done: () -> Boolean = { false }): AppHost {
        // The screen comes first, then its dialogs in show order. Reversing puts the newest dialog
        // first.
        val roots = listOfNotNull(current?.window?.decorView) + dialogs().mapNotNull { it.window?.decorView }
        val found = roots.reversed().flatMap { matches(it, text) }
        // A clickable match wins. Otherwise the nearest clickable ancestor of any match is used.
        // The error lists the visible texts.
        val view = found.firstOrNull { it.isClickable } ?: found.firstNotNullOfOrNull { clickableParent(it) }
            ?: error("no \"$text\" to tap in ${texts()}")
        view.performClick()
        return run(done = done)
    }

    private fun matches(view: View, text: String): List<View> = when {
        // Hidden views and everything under them are skipped.
        !view.isShown -> emptyList()
        view is android.widget.TextView && view.text.toString() == text -> listOf(view)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { matches(view.getChildAt(it), text) }
        else -> emptyList()
    }

    private fun clickableParent(view: View): View? {
        var v = view.parent as? View
        // Walks up to the first clickable ancestor, or null past the root.
        while (v != null && !v.isClickable) v = v.parent as? View
        return v
    }
}
