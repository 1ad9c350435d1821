package net.peltevia.peltevia.viewModel

import android.animation.ObjectAnimator
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.adpater.MultiSelectUserAdapter
import net.peltevia.peltevia.databinding.ActivityCyaBinding
import net.peltevia.peltevia.enums.CYAType
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/**
 * The adventure screen's state (what its layout shows): the part of the timeline playing (cyaType),
 * the actor's or the learner's line, the choices and the speaking area. The controller's steps are
 * posted as events (true: on, false: back).
 */
class CYAViewModel(private val userShareds: UserShareds?) : BaseViewModel() {
    val isPaused = MutableLiveData(false)
    val isSpeakButtonVisible = MutableLiveData(false)
    val isAudioVisible = MutableLiveData(false)
    val isAudioGuideVisible = MutableLiveData(false)
    val isSpeakStartVisible = MutableLiveData(false)
    val isSpeakAreaVisible = MutableLiveData(false)
    val isSpeakGuideVisible = MutableLiveData(false)
    val isUserTime = MutableLiveData(false)
    val isScriptVisible = MutableLiveData(false)
    val isMultiSelect = MutableLiveData(false)
    val isActorTime = MutableLiveData(false)
    val isSummary = MutableLiveData(false)

    /**
     * Until setTextOptions is called, every text shows.
     */
    private var cyaType = CYAType.NOT_SUBTITLE
    private var showStudy = true
    private var showLocal = true
    private var showRomanization = true
    private var actorScript: ActivityCyaBinding.ActorScript? = null
    private var userScript: ActivityCyaBinding.UserScript? = null
    private var fragmentManager: FragmentManager? = null

    fun getCyaType(): CYAType = cyaType

    fun setCyaType(type: CYAType) {
        cyaType = type
    }

    /**
     * This must come before setMultiAdapter, which reads these flags only when it is called.
     */
    fun setTextOptions(study: Boolean, local: Boolean, romanization: Boolean) {
        showStudy = study
        showLocal = local
        showRomanization = romanization
    }

    fun setScriptBindings(actor: ActivityCyaBinding.ActorScript, user: ActivityCyaBinding.UserScript) {
        actorScript = actor
        userScript = user
    }

    /** The choices list shows the local text and romanization as the learner set them. */
    fun setMultiAdapter(adapter: MultiSelectUserAdapter?) {
        // With a null adapter, nothing happens.
        adapter?.setDisplayOptions(showLocal, showRomanization)
    }

    /** The controller's steps back and on. */
    fun setController(controller: ActivityCyaBinding.Controller) {
        // The controller's layout shares this view model.
        controller.viewModel = this
        // A Boolean event: false steps back, and true steps on.
        controller.previous.setOnClickListener { event.value = Event(false) }
        controller.next.setOnClickListener { event.value = Event(true) }
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    /** The audio button of a choice pulses while its line plays. */
    fun startAudioAnimation(view: View) {
        // 1 to 0.4 to 1 in 600 ms. repeatCount 2 plays it three times, 1.8 s in all.
        ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.4f, 1f).setDuration(600L).apply { repeatCount = 2 }.start()
    }

    /** The choice's bar follows its line's audio (duration ms). */
    fun startTextSeek(textView: TextView, seekBar: SeekBar, duration: Int) {
        // The text and bar are shown before the bar starts moving.
        textView.visibility = View.VISIBLE
        seekBar.visibility = View.VISIBLE
        // "progress" is driven through the bar's setProgress. A negative duration is clamped to 0,
        // which jumps straight to max.
        ObjectAnimator.ofInt(seekBar, "progress", 0, seekBar.max).setDuration(duration.toLong().coerceAtLeast(0L)).start()
    }
}
