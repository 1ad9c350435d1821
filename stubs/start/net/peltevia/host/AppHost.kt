/*
 * The host's part of running the app under Robolectric (what Android itself does on a phone):
 * it creates the launcher activity from the manifest, runs the main looper in real time, creates
 * each activity the app starts and destroys each one it finishes. It also reads what the screen
 * shows (the activity and the dialogs over it, as texts and as a PNG).
 */
package net.peltevia.host

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

class AppHost {
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** Each started activity's caller and intent, to hand its result back when it finishes. */
    private val callers = HashMap<Activity, Pair<Activity, Intent>>()
    private val app get() = RuntimeEnvironment.getApplication()

    /** Intents the app sent to other apps (the store, a browser, a share sheet), oldest first. */
    val external = ArrayList<Intent>()

    /** The activity on top. */
    val current: Activity? get() = stack.lastOrNull()?.get()

    /** Exceptions no thread of the app caught (on a phone, each one is a crash report). */
    val crashes: MutableList<Throwable> = java.util.Collections.synchronizedList(ArrayList())

    /** Starts the app from its launcher entry, or from the given intent (a link, a push). */
    fun launch(intent: Intent? = null): AppHost {
        // As Android does, an exception no thread caught is reported instead of ending the process.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            crashes.add(e)
            System.err.println("Uncaught in ${thread.name}: $e")
            e.printStackTrace()
        }
        // Frames come as the clock reaches them, as on a phone; unpaused, each frame request pushes the clock on.
        ShadowChoreographer.setPaused(true)
        // Installed from this machine, not from a store: no installer package.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent?.apply { component = component ?: launcher.component } ?: launcher)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        val caller = current
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.reversed().forEach { it.pause().stop().destroy() }
            stack.clear()
            callers.clear()
        } else {
            stack.lastOrNull()?.pause()?.stop()
        }
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack.add(Robolectric.buildActivity(type, intent).setup())
        if (caller != null && !caller.isDestroyed) callers[stack.last().get()] = caller to intent
    }

    /**
     * Lets the app run as on a phone for up to maxMs: the main looper follows the clock, started
     * activities come up, finished ones go. Returns once done() holds, or once nothing has changed
     * for quietMs.
     */
    fun run(maxMs: Long = 15000, quietMs: Long = 1500, done: () -> Boolean = { false }): AppHost {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + maxMs
        var lastChange = System.currentTimeMillis()
        var lastState = state()
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
            val started = shadowOf(app).nextStartedActivity
            val target = started?.component ?: started?.let { app.packageManager.resolveActivity(it, 0) }
                ?.activityInfo?.let { android.content.ComponentName(it.packageName, it.name) }
            if (started != null && target?.packageName == app.packageName) start(started.setComponent(target))
            else if (started != null) external.add(started)
            stack.filter { it.get().isFinishing }.forEach { finished ->
                val wasTop = finished === stack.last()
                finished.pause().stop().destroy()
                stack.remove(finished)
                callers.remove(finished.get())?.let { (caller, started) -> deliverResult(caller, started, finished.get()) }
                if (wasTop) stack.lastOrNull()?.restart()?.resume()
            }
            // Once done, replies already on their way land and the frames the last step asked for are drawn (data
            // binding, layout), as the user would see them.
            if (done()) { repeat(5) { Thread.sleep(20); looper.idleFor(Duration.ofMillis(20)) }; break }
            val state = state()
            if (state != lastState || !looper.isIdle) {
                lastState = state
                lastChange = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - lastChange > quietMs) break
        }
        return this
    }

    /** An activity started for a result hands it to its caller as it finishes (others have none). */
    private fun deliverResult(caller: Activity, started: Intent, finished: Activity) {
        if (caller.isDestroyed) return
        runCatching { shadowOf(caller).receiveResult(started, shadowOf(finished).resultCode, shadowOf(finished).resultIntent) }
    }

    private fun state() = "${current?.javaClass?.name} ${dialogs().size} ${texts()}"

    /** The dialogs showing over the screen, newest last. */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The texts the user sees: the activity's, then those of the dialogs over it. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        current?.window?.decorView?.let { collect(it, out) }
        dialogs().forEach { d -> d.window?.decorView?.let { collect(it, out) } }
        return out
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /** What the screen shows, in words. */
    fun describe(): String = buildString {
        appendLine("Showing: ${current?.javaClass?.name ?: "nothing"}")
        dialogs().forEach { appendLine("Dialog over it: ${it.javaClass.name}") }
        appendLine("Texts:")
        texts().forEach { appendLine("  $it") }
    }

    /** Draws the activity's window, and the dialogs over it, into a PNG file. */
    fun screenshot(file: File): File {
        val decor = current!!.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        dialogs().forEach { dialog ->
            val view = dialog.window?.decorView ?: return@forEach
            canvas.drawColor(Color.argb(80, 0, 0, 0))
            canvas.save()
            canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height).toFloat().let { if (view.height < bitmap.height * 0.6) it / 2 else it })
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
