package net.peltevia.peltevia.view.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.TestSpeech
import net.peltevia.peltevia.view.dialog.LightDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LessonActivityTest {
    /** The lesson as the chapter screen starts it. */
    private fun lesson(seq: String) = Intent(RuntimeEnvironment.getApplication(), LessonActivity::class.java)
        .putExtra("seq_chap", "1").putExtra("seq_less", seq)

    @Test
    fun aFailedLineIsRetriedAndThenPasses() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        val speech = TestSpeech.say("커피")
        val host = TestBackend.host().launch(lesson("101"))
        host.run(maxMs = 25000, quietMs = 25000) { backend.calls("content_logging").isNotEmpty() }
        assertEquals("101", backend.calls("get_lesson_content").single().string("seq_less"))
        assertEquals(false, backend.calls("content_logging").single().bool("isSuccess"))
        val activity = host.current as LessonActivity
        host.run(maxMs = 2000, quietMs = 2000)
        assertEquals(View.VISIBLE, activity.binding.resultRetryButton.visibility)
        speech.phrase = "커피 주세요"
        activity.binding.resultRetryButton.performClick()
        host.run(maxMs = 20000, quietMs = 20000) { backend.calls("content_logging").size > 1 }
        val log = backend.calls("content_logging").last()
        assertEquals(true, log.bool("isSuccess"))
        assertEquals(100, log.int("score"))
    }

    @Test
    fun leavingAsksThroughTheQuitSheet() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        TestSpeech.say(null)
        val host = TestBackend.host().launch(lesson("101"))
        host.run(maxMs = 3000, quietMs = 3000)
        val activity = host.current as LessonActivity
        activity.onBackPressedDispatcher.onBackPressed()
        host.run(maxMs = 1000, quietMs = 1000)
        assertTrue(host.texts().contains(activity.getString(R.string.quit_dialog_title)))
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun deniedMicrophoneShowsTheSettingsDialog() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        TestSpeech.say("커피 주세요", allowMicrophone = false)
        val host = TestBackend.host().launch(lesson("101"))
        val activity = host.current as LessonActivity
        host.run(maxMs = 10000, quietMs = 10000) { shadowOf(activity).lastRequestedPermission != null }
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        host.run(maxMs = 500, quietMs = 500)
        assertTrue(host.dialogs().any { it is LightDialog })
        assertTrue(host.texts().contains(activity.getString(R.string.mic_permission_title)))
    }

    @Test
    fun aLockedLessonStaysLockedForAFreeUser() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        val host = TestBackend.host().launch(lesson("102"))
        host.run(maxMs = 3000, quietMs = 1500) { host.dialogs().isNotEmpty() }
        assertTrue(host.texts().contains("locked.content"))
        assertTrue(backend.data.rows("lesson_records").isEmpty())
    }
}
