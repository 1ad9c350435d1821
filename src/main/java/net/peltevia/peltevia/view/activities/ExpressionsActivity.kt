/*
 * Shows the story units passed in through the intent and opens a unit's lesson only when the user
 * is premium, the unit's locked flag is false, or its type is FREE. For other units it offers a
 * key-spend dialog. A successful key request plays a short overlay animation and posts
 * UseUnlockKey, which onEvent handles by clearing that unit's lock and refreshing its row. The
 * units list is handed to the view model's list setup, so every later in-place change must be
 * followed by an adapter notify call. Premium changes, key count changes and finished lessons or
 * conversations all arrive through onEvent and update units or the key display.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.ExpressionsAdapter
import net.peltevia.peltevia.databinding.ActivityExpressionsBinding
import net.peltevia.peltevia.enums.CurationContentType
import net.peltevia.peltevia.enums.KeyContentType
import net.peltevia.peltevia.enums.OpenType
import net.peltevia.peltevia.eventbus.ContentFinish
import net.peltevia.peltevia.eventbus.KeyUpdateBus
import net.peltevia.peltevia.eventbus.UpdatePremiumBus
import net.peltevia.peltevia.eventbus.UseUnlockKey
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.StoryLessonData
import net.peltevia.peltevia.modelKt.StoryUnitData
import net.peltevia.peltevia.request.UseKeyRequest
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.bindKeyCount
import net.peltevia.peltevia.util.getEnumExtra
import net.peltevia.peltevia.util.getIntExtraOrNull
import net.peltevia.peltevia.util.setKeyCountVisibility
import net.peltevia.peltevia.util.showConfirmDialog
import net.peltevia.peltevia.util.showKeyPopup
import net.peltevia.peltevia.view.activities.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import net.peltevia.peltevia.viewModel.ExpressionsViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import java.util.Locale

class ExpressionsActivity: BaseActivity(true, true) {

    /**
     * setContentView runs on first access, which is in onCreate after super.onCreate, so the
     * layout is attached before any view is touched.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityExpressionsBinding>(this, R.layout.j) }


    /**
     * The adapter receives this same list through setupList, so units are changed in place rather
     * than replaced.
     */
    private val units = ArrayList<StoryUnitData>()

    private var curationType: CurationContentType? = null
    private var scrollPosition = 0
    private var pendingUnlockIndex: Int = 0


    /**
     * position indexes units, while lessonData supplies the chapterSeq used both for the key
     * request and for the lesson launch.
     */
    private fun onLessonItemClick(lessonData: StoryLessonData?, position: Int) {
        // 1. Check Premium or Free access status
        val unit = units[position]

        if (!(userShareds?.isPremium == true || unit.locked == false || unit.type == OpenType.FREE.toString())) {
            // The unlock popup appears only when locked is explicitly true. A non-free unit
            // with null locked does nothing.
            if (unit.locked == true && unit.type != OpenType.FREE.toString()) {
                //2. Show buy key popup
                val title = String.format(Locale.US, "%d. %s", position + 1, unit.conversations?.get(0)?.name)
                // The string resource becomes part of the format string, and unit.price fills its
                // placeholder.
                val key = String.format(Locale.US, "+ ${getString(R.string.D)}", unit.price)
                // When the application is null the dialog is given 0 keys.
                showConfirmDialog(this, pelteviaApplication?.keys?: 0, title, key,
                    callbackAgree = {
                        sendUnlockKey(lessonData?.chapterSeq, position)
                    },
                    viewContainer = binding.container
                )
            }
            return
        }

        //3. start the feature
        startLessonActivity(lessonData)
    }

    private fun startLessonActivity(lessonData: StoryLessonData?) {
        // chapterSeq and seq may be null and are passed on as null extras; branded is true only
        // for BRAND curation.
        val intent = Intent(this, LessonActivity::class.java).apply {
            putExtra("seq_chap", lessonData?.chapterSeq)
            putExtra("seq_less", lessonData?.seq)
            putExtra("branded", curationType == CurationContentType.BRAND)
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        DiskIOThreadExecutor().execute {
            startActivity(intent)
        }
    }

    /**
     * The request names the chapter and sends the key type CHAPTER; the callback reads position
     * later, so units must not be reordered meanwhile.
     */
    private fun sendUnlockKey(chapterSeq: String?, position: Int) {


        //use key request then show the use key animation
        NetworkManager.getInstance(this).useKey(pelteviaApplication, UseKeyRequest(chapterSeq, KeyContentType.CHAPTER.toString()))
        { response, error ->
            when {
                // A response wins over an error; if both are null, nothing happens.
                response != null -> {
                    //keep current index and show animation
                    pendingUnlockIndex = position
                    showUseKeyView()
                    // the unit opens here and on every screen that shows it
                    EventBus.getDefault().post(UseUnlockKey(true, units[position].seq))
                }
                error != null -> showErrorDialog(error.errorCode)
            }
        }
    }

    /**
     * Hides the key-use UI and the key count, then shows the overlay. The fade waits 1000 ms and
     * runs for 1000 ms, so the overlay is fully visible for about one second and is gone at about
     * two.
     */
    private fun showUseKeyView() {
        binding.useKeyView.visibility = View.VISIBLE
        binding.viewModel?.useKeyVisibility?.postValue(false)
        setKeyCountVisibility(this, View.GONE)
        val fadeOut = AnimationUtils.loadAnimation(applicationContext, R.anim.k)
        fadeOut.duration = 1000
        fadeOut.startOffset = 1000

        fadeOut.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }

            // Setting GONE and clearing the animation keeps the overlay from reappearing once the
            // fade ends.
            override fun onAnimationEnd(animation: Animation) {
                binding.useKeyView.visibility = View.GONE
                binding.useKeyView.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        binding.useKeyView.startAnimation(fadeOut)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = ExpressionsViewModel()

        val intent = this.intent
        (intent.getSerializableExtra(getString(R.string.G0)) as? ArrayList<*>)?.filterIsInstance<StoryUnitData>()?.let { units.addAll(it) }
        curationType = intent.getEnumExtra(getString(R.string.C4), CurationContentType::class.java)
        // A missing scroll extra starts the list at the top.
        scrollPosition = intent.getIntExtraOrNull(getString(R.string.A2))?: 0

        binding.keyCount.root.setOnSingleClickListener {
            binding.viewModel?.onKeyClick()
        }

        bindKeyCount(binding.keyCount, pelteviaApplication, userShareds)
        initLayout()
        initObserve()

    }

    private fun initLayout() {
        binding.viewModel?.setupList(binding.unitList, units) { data, position -> onLessonItemClick(data, position) }
        // The key counter shows only for users who are not premium; onEvent repeats this check
        // when premium changes.
        binding.keyCount.root.visibility = if (userShareds?.isPremium == true) View.GONE else View.VISIBLE
        binding.unitList.scrollToPosition(scrollPosition)
    }

    private fun initObserve() {
        // The time of the last accepted event is captured by the observer lambda, so it persists
        // across events for this one registration.
        var lastEventTime = 0L
        binding.viewModel?.event?.observe(this) {

            // Each event is consumed once, and payloads that are not BaseEventData are ignored.
            val payload = it.getContentIfNotHandled() as? BaseEventData ?: return@observe

            // ignore events that come within 500 ms of the previous one
            val now = SystemClock.uptimeMillis()
            // Example: with events at 1000 and 1400 ms, the second is dropped; one at 1501 ms is
            // accepted. Dropped events do not move lastEventTime.
            if (now - lastEventTime <= 500L) return@observe
            lastEventTime = now

            when(payload.type) {
                "back" -> finish()
                "key" -> {
                    // null != 0 is true, so when the application is null isShowAd is also true.
                    showKeyPopup(this, isNeedShowKeyCount = false, isShowAd =  pelteviaApplication?.keys != 0 )
                }
            }
        }
    }

    override fun onEvent(eventData: Any) {
        super.onEvent(eventData)
        when (eventData) {
            is UseUnlockKey -> {
                if (eventData.isSuccess) {
                    // Units are matched by seq, and an unknown seq changes nothing.
                    val index = units.indexOfFirst { unit -> unit.seq == eventData.unitSeq }
                    if(index >= 0) {
                        units[index].locked = false
                        binding.unitList.adapter?.notifyItemChanged(index)
                    }

                }
            }
            is UpdatePremiumBus -> {
                //update key UI
                binding.keyCount.root.visibility = if (userShareds?.isPremium == true) View.GONE else View.VISIBLE
                //update unit isUnlock
                units.forEach {
                    // For a non-premium user this sets every unit to locked, including units that
                    // were opened with a key.
                    it.locked = userShareds?.isPremium != true
                }
                // Refreshes every row, because every unit's lock flag may have changed.
                binding.unitList.adapter?.notifyItemRangeChanged(0, units.size)
            }

            is KeyUpdateBus -> {
                bindKeyCount(binding.keyCount, pelteviaApplication, userShareds)
            }

            is ContentFinish -> {
                // The unit is found by comparing its seq with the event's chapSeq.
                units.forEachIndexed { unitIndex, unit ->
                    if (unit.seq == eventData.chapSeq) {
                        if (eventData.type == "less") {
                            // With no lessons the index is -1, so nothing is updated.
                            val lessonList = unit.lessons?: ArrayList()
                            val lessonIndex = lessonList.indexOfFirst { lesson -> lesson.seq == eventData.seq }

                            if(lessonIndex >= 0) {
                                lessonList[lessonIndex].score = eventData.score
                                lessonList[lessonIndex].isCleared = true
                                //single item update
                                (binding.unitList.adapter as? ExpressionsAdapter)?.refreshChild(binding.unitList, unitIndex, lessonIndex)

                            }

                        } else if (eventData.type == "conv") {
                            val conversationList = unit.conversations?: ArrayList()
                            // apply returns the conversation, so the elvis return runs only when
                            // no conversation matches, and it leaves onEvent altogether.
                            conversationList.firstOrNull { conv -> conv.seq == eventData.seq }?.apply {
                                score = eventData.score
                                played = true
                                unit.isCompleted = true
                            } ?: return

                            binding.unitList.adapter?.notifyItemChanged(unitIndex)
                            // After a conversation update, onEvent stops at the first matching
                            // unit. The lesson path only skips to the next unit, so other units
                            // with the same seq are still checked.
                            return
                        }
                        return@forEachIndexed
                    }
                }
            }
    }

    }
}
