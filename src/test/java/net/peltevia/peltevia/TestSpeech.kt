package net.peltevia.peltevia

import android.Manifest
import net.peltevia.host.Microphone
import net.peltevia.stub.SpeechStandIn
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The speech stand-in the tests share, with the host's microphone. */
object TestSpeech {
    private val standIn: SpeechStandIn by lazy { SpeechStandIn.start() }

    /** The learner will say phrase (null: nothing is heard); the app may use the microphone. */
    fun say(phrase: String?, allowMicrophone: Boolean = true): SpeechStandIn {
        // Stored on the shared instance, so it holds until the next say().
        standIn.phrase = phrase
        System.setProperty("peltevia.speech", standIn.address)
        Microphone.install()
        // The permission is granted or denied on every call, so the choice of an earlier say() in
        // the same test does not carry over.
        if (allowMicrophone) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO)
        return standIn
    }

    /** Signs the seeded user in, as a finished login leaves it. */
    fun signIn(backend: net.peltevia.stub.BackendServer) {
        // A token for user_seq 1, the seeded user, saved on the device with no login call.
        net.peltevia.peltevia.util.UserShareds.getInstance(RuntimeEnvironment.getApplication()).setToken(backend.data.issueToken(1))
    }
}
