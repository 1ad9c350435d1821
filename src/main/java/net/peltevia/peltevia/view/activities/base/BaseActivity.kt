/*
 * Gives the app's screens a shared parent with optional event delivery, a feedback flow and a
 * microphone-settings dialog, coloured text for heard words, a lazy data-binding helper and a jump
 * to payment. With isEventBus set, onCreate registers on the default EventBus and starts
 * collecting SharedFlow.events, so both sources reach the same onEvent. onDestroy undoes the
 * EventBus registration. The helpers keep no state of their own and are called by subclasses such
 * as NewVocabActivity.
 */
package net.peltevia.peltevia.view.activities.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.peltevia.peltevia.R
import net.peltevia.peltevia.eventbus.SharedFlow
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.view.activities.BasicActivity
import net.peltevia.peltevia.view.activities.BindingViewInitializer
import net.peltevia.peltevia.view.dialog.LightDialog
import net.peltevia.peltevia.view.activities.PremiumActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Parent of the app's screens. A screen built with isEventBus receives, in onEvent, the events
 * posted on the app's buses (greenrobot EventBus and the app's SharedFlow) while it exists.
 */
open class BaseActivity(
    intentAnimation: Boolean = false,
    private val isEventBus: Boolean = false,
) : BasicActivity(intentAnimation) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration follows super.onCreate. The collector lives in lifecycleScope and so ends
        // with the screen, while the EventBus registration needs the matching unregister in
        // onDestroy. Null events from the flow are skipped.
        if (isEventBus) {
            EventBus.getDefault().register(this)
            lifecycleScope.launch { SharedFlow.events.collect { event -> event?.let { onEvent(it) } } }
        }
    }

    /**
     * EventBus delivers here on the main thread. lifecycleScope also runs the collector on the
     * main dispatcher. The default body ignores every event, so a subclass overrides it to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(eventData: Any) {
    }

    override fun onDestroy() {
        // Uses the same flag as onCreate, so only a registered screen is unregistered.
        if (isEventBus) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // region account
    // endregion

    // region main
    // endregion

    // region lesson
    /** Asks for a star rating, then for a comment; the action gets both once the comment is sent. */
    fun showFeedbackDialog(action: (rating: Int, text: String) -> Unit) {
        // The comment sheet opens only once a rating is sent. A missing rating becomes 0 and a
        // missing text becomes "". For example, a rating of 4 with the comment "ok" calls
        // action(4, "ok").
        showRatingBottomSheet(isSetting = false) { rating, sent ->
            if (sent) showFeedbackBottomSheet(true) { text, textSent ->
                if (textSent) action(rating?.toInt() ?: 0, text ?: "")
            }
        }
    }

    /** The microphone is off for the app: its settings page, or close the screen. */
    fun showSettingDialog(title: String, content: String) {
        // A screen that is already closing gets no dialog.
        if (isFinishing) return
        val dialog = LightDialog(this)
        dialog.setContent(title, content, getString(R.string.open_settings), getString(R.string.cancel), {
            dialog.dismiss()
            // The package: URI opens this app's own details page. The screen closes on either
            // button.
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
            finish()
        }, {
            dialog.dismiss()
            finish()
        })
        dialog.show()
    }
    // endregion

    // region conversation
    /**
     * The line with the words heard (matched) in the given colour; a hidden line shows only those
     * words, the others masked.
     */
    fun getSpannedText(matched: List<String?>?, text: String?, colorRes: Int, isHidden: Boolean): CharSequence {
        val out = SpannableStringBuilder()
        (text ?: "").split(" ").forEachIndexed { index, word ->
            if (index > 0) out.append(" ")
            val heard = matched?.any { !it.isNullOrEmpty() && word.contains(it) } == true
            // Taken before the append, so the span covers only the word and not the space before
            // it.
            val start = out.length
            out.append(if (heard || !isHidden) word else maskText(word))
            if (heard) out.setSpan(ForegroundColorSpan(getColorCompat(colorRes)), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return out
    }

    /** The romanization with the romanized words heard in the given colour. */
    fun getSpannedRomanization(matched: List<String?>?, text: String?, colorRes: Int): CharSequence =
        getSpannedText(matched, text, colorRes, false)

    /** A line to say from memory: each letter shown as a blank. */
    fun maskText(text: String): String = text.replace(Regex("\\S"), "_")
    // endregion

    // region vocab
    // endregion

    // region settings
    /** The screen's data binding, set as its content view on first use (after super.onCreate). */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> bindingView(layoutId: Int): Lazy<T> =
        lazy(BindingViewInitializer(this, layoutId)) as Lazy<T>
    // endregion

    // region premium
    /** Opens the payment page in place of this screen (a user the server asks to pay first). */
    fun moveToPayment() {
        // Finishing after the start removes this screen, so going back from payment does not
        // return here.
        startActivity(Intent(this, PremiumActivity::class.java))
        finish()
    }
    // endregion

    // region community
    // endregion
}
