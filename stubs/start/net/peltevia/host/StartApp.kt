/*
 * The start command (README): starts the backend stand-in on this machine, then the app from its
 * launcher under Robolectric, lets it run until it settles, prints the screen now showing with its
 * texts and writes it to target/start-screen.png.
 * -Dstart.link=<dynamic link> opens the app from a link, as a user tapping it would (e.g. the
 * sign-in link of a stand-in user, see README).
 * -Dstart.phrase=<words> is what the learner says when a screen listens (the speech stand-in's
 * answer); with it the app has the microphone permission, as after the user allowed it.
 */
package net.peltevia.host

import android.content.Intent
import android.net.Uri
import java.io.File
import net.peltevia.stub.BackendServer
import net.peltevia.stub.SpeechStandIn
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val backend = BackendServer.start()
        System.setProperty("peltevia.backend", backend.url)
        val speech = SpeechStandIn.start()
        speech.phrase = System.getProperty("start.phrase")?.takeIf { it.isNotBlank() }
        Microphone.install()
        // The permission is granted outright, whereas Android would first ask the user through its
        // permission dialog.
        if (speech.phrase != null) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val link = System.getProperty("start.link")?.takeIf { it.isNotBlank() }
        val host = AppHost().launch(link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) })
        host.run(maxMs = 30000)
        println(host.describe())
        println("Backend calls: " + backend.calls.joinToString { it.method })
        println("Screen: " + host.screenshot(File("target/start-screen.png")).absolutePath)
        backend.stop()
        speech.stop()
    }
}
