package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import java.util.Locale
import kotlin.math.abs
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.ChapterAdapter
import net.peltevia.peltevia.databinding.ActivityChapterDetailBinding
import net.peltevia.peltevia.enums.KeyContentType
import net.peltevia.peltevia.enums.PaymentInner
import net.peltevia.peltevia.eventbus.ContentFinish
import net.peltevia.peltevia.eventbus.SharedFlow
import net.peltevia.peltevia.eventbus.UpdatePremiumBus
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.ConvContentData
import net.peltevia.peltevia.modelKt.NewChapterData
import net.peltevia.peltevia.modelKt.NewConversationLessonData
import net.peltevia.peltevia.modelKt.UnLockKeyBus
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.ImageLoader.Companion.loadCenterCrop
import net.peltevia.peltevia.util.OnSwipeTouchListener
import net.peltevia.peltevia.util.applyListStyle
import net.peltevia.peltevia.util.dpToPx
import net.peltevia.peltevia.util.getDrawableId
import net.peltevia.peltevia.util.formatChapterNumber
import net.peltevia.peltevia.util.openPaymentPage
import net.peltevia.peltevia.util.showCongratulationPopup
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.view.dialog.bottomsheet.OneTextTwoButtonBlackBottomSheet
import net.peltevia.peltevia.viewModel.ChapterDetailViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class ChapterDetailActivity : BasicActivity(true) {
    private val binding: ActivityChapterDetailBinding
            by lazy {
                // The layout is inflated on the first read of binding, which happens in onCreate
                // just after super.onCreate, so binding must not be touched before that.
                DataBindingUtil.setContentView(this, R.layout.activity_chapter_detail)
            }

    // lessons and conversation of the chapter
    private val items = ArrayList<NewConversationLessonData?>()

    // passed chapter id
    private var chapterId: String? = null

    // first conversation
    private var firstItem: NewConversationLessonData? = null

    // chapter data model
    private var chapterData: NewChapterData? = null

    private var label = ""

    // is chapter locked
    private var isLocked = false

    // dont press item when it is true
    private var isNavigating = false

    // true when show tool tip
    private var isTooltip = false

    private var isKey = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // get passed value from caller
        chapterId = intent.getStringExtra(getString(R.string.j4))
        // Both flags default to false when the caller leaves them out, and label falls back to an
        // empty string.
        isKey = intent.getBooleanExtra("isKey", false)
        isTooltip = intent.getBooleanExtra("isTooltip", false)
        label = intent.getStringExtra("label") ?: ""

        // initalize adapter and viewModel in binding
        binding.lifecycleOwner = this
        binding.viewModel = ChapterDetailViewModel()
        binding.adapter = ChapterAdapter(items, binding.viewModel?.hintVisible) {
            if (!isNavigating) {
                isNavigating = true

                // Only type "conv" opens the conversation screen; any other type, including null,
                // opens the lesson screen.
                val intent = Intent(this, when (it?.type) {
                    "conv" -> {
                        ConversationActivity::class.java
                    }
                    else -> {
                        LessonActivity::class.java
                    }
                })

                // set chapter sequence
                intent.putExtra("seq_chap", chapterData?.seq)

                // set conversation sequence
                intent.putExtra("seq_conv", it?.seq)

                // set lesson sequence
                intent.putExtra("seq_less", it?.seq)

                // reuse the activity when it is already on top
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

                // run asyncly
                DiskIOThreadExecutor().execute {
                    startActivity(intent)
                }

                isNavigating = false
            }
        }

        binding.chapterList.applyListStyle()

        // set events
        observeEvents()

        // set listeners
        setupListeners()

        // get chapter data from server
        requestChapterData()

        // register lesson bus, this is the key to build relationship lesson with chapter
        EventBus.getDefault().register(this)
        // the lesson screen reports its end on the app's SharedFlow
        lifecycleScope.launch { SharedFlow.events.collect { if (it is ContentFinish) onEvent(it) } }
    }

    override fun onDestroy() {
        super.onDestroy()

        // unregister lesson bus
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        // The flag is cleared before the request, so one flag set causes exactly one reload on the
        // next resume.
        if (pelteviaApplication?.needReloadChapter == true) {
            pelteviaApplication?.needReloadChapter = false

            // reload chapter list
            requestChapterData()
        }

        // show congratilation popup when user complete all items
        if (userShareds?.todayFreeChapterId == chapterId && isAllUnlocked()) {
            // With no user data or no name, the greeting gets an empty name and no trailing "!";
            // the "!" is appended only after a real name.
            if (userShareds?.meData == null) {
                showCongratulationPopup(this, String.format(Locale.US, getString(R.string.g1), ""), getString(R.string.f1))
            } else {
                if (userShareds?.meData?.name == null) {
                    showCongratulationPopup(this, String.format(Locale.US, getString(R.string.g1), ""), getString(R.string.f1))
                } else {
                    showCongratulationPopup(this, String.format(Locale.US, getString(R.string.g1), userShareds?.meData?.name) + "!", getString(R.string.f1))
                }
            }
        }

        super.onResume()
    }

    /**
     * lesson bus callback
     *
     * @param data updated lesson data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: ContentFinish) {
        // check chapter is complete before change
        val before = isAllUnlocked()

        // detect lesson event
        var after = false
        for (it in items) {
            if (data.seq == it?.seq) {
                // Only an item still marked false is changed; a repeated event for an already
                // completed item leaves after false and reports nothing.
                if (it != null && it.completed == false) {
                    it.completed = true

                    // check chapter is complete after change
                    after = isAllUnlocked()

                    // update control
                    binding.infoLayout.getChildAt(items.indexOf(it)).isSelected = true
                }
            }
        }

        // if status of chpater changed then report chapter completed
        if (!before && after) {
            reportChapterCompleted()
        }
    }

    /**
     * conversation bus callback
     *
     * @param data updated conversation data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: ConvContentData) {
        // check chapter is complete before change
        val before = isAllUnlocked()

        // detect conversation event
        var after = false
        for (it in items) {
            if (data.seq == it?.seq) {
                // Same matching as the lesson handler: any item whose seq equals the event's seq
                // is marked complete, whatever its type.
                if (it != null && it.completed == false) {
                    it.completed = true

                    // check chapter is complete after change
                    after = isAllUnlocked()

                    // update control
                    binding.infoLayout.getChildAt(items.indexOf(it)).isSelected = true
                }
            }
        }

        // if status of chpater changed then report chapter completed
        if (!before && after) {
            reportChapterCompleted()
        }
    }

    /**
     * update premium event callback
     *
     * @param data updated premium
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: UpdatePremiumBus?) {
        data?.let {
            // The hint stays visible for every user who is not premium, including when the premium
            // flag is unknown.
            binding.viewModel?.hintVisible?.postValue(!(userShareds?.isPremium == true))
        }
    }

    /**
     * observe publish events
     */
    private fun observeEvents() {
        // Kept outside the observer so the time of the last event survives between callbacks;
        // starting at 0 lets the first event through.
        var lastEventTimeStamp: Long = 0
        binding.viewModel?.event?.observe(this, Observer {
            (it.getContentIfNotHandled() as? BaseEventData)?.let {
                // ignore events that come within 500ms of the previous one
                val now = SystemClock.uptimeMillis()
                val elapsed = now - lastEventTimeStamp
                lastEventTimeStamp = now
                // The timestamp is updated even for dropped events. Events at 1000, 1300 and 1900
                // ms: the second is dropped (300 ms), the third passes (600 ms since the second).
                if (elapsed <= 500) return@Observer
                when (it.type) {
                    // close activity
                    "close" -> finish()

                    // open selected item
                    "start" -> {
                        // navigate to selected conversation
                        if (it.value is NewConversationLessonData) {
                            val conv = it.value

                            // open new activity by conversation or lesson
                            val intent = Intent(this, when (conv.type == "conv") {
                                true -> {
                                    // conversation activity
                                    ConversationActivity::class.java
                                }
                                false -> {
                                    // lesson activity
                                    LessonActivity::class.java
                                }
                            })

                            // set chapter sequence
                            intent.putExtra("seq_chap", chapterData?.seq)

                            // set conversation sequence
                            intent.putExtra("seq_conv", conv.seq)

                            // set lesson sequence
                            intent.putExtra("seq_less", conv.seq)

                            // reuse the activity when it is already on top
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

                            // run asyncly
                            DiskIOThreadExecutor().execute {
                                startActivity(intent)
                            }
                        }
                    }

                    // click the key button
                    "key button" -> {
                        // show unlock popup when isKey is set
                        if (isKey) {
                            // alert dialog
                            OneTextTwoButtonBlackBottomSheet(pelteviaApplication) {
                                // launch event
                                EventBus.getDefault().post(UnLockKeyBus(chapterId, it))

                                // set animation to key button
                                playKeyAnimation()
                            }
                                    // popup texts
                                    .setTexts(getString(R.string.L5),
                                            getString(R.string.n6), getString(R.string.u2))

                                    // inject values into popup
                                    .setContent(chapterId, KeyContentType.CHAPTER)

                                    // pop up alert dialog
                                    .show(supportFragmentManager, "lock popup")
                        } else {
                            // Without a key, the key button opens the payment page instead of the
                            // unlock popup.
                            openPaymentPage(PaymentInner.UNLOCK_KEY_POPUP)
                        }
                    }
                }
            }
        })
    }

    /**
     * set listeners of views
     */
    private fun setupListeners() {
        // fade the top divider while the app bar collapses
        binding.chapterToolbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.divider.alpha = 80F * abs(verticalOffset.toFloat()) / appBarLayout.getChildAt(0).height / 100F
        })

        // swipe gestures
        binding.coordinatorLayout.setOnTouchListener(object : OnSwipeTouchListener(this) {
            // A right swipe anywhere on the coordinator layout closes the screen like the back
            // action.
            override fun onSwipeRight() {
                super.onSwipeRight()

                // close
                finish()
            }
        })
    }

    /**
     * get chapter data from server
     */
    private fun requestChapterData() {
        showLoadingDialog()
        NetworkManager.getInstance(this).requestChapterDetail(chapterId) { response, error ->
            // stop progress bar
            hideLoadingDialog()

            // successful
            if (response != null) {
                // get chapter data model
                chapterData = response.data?.chapter

                // first conversation of chapter
                firstItem = response.data?.conversation?.firstOrNull()
                // The conversation comes without a usable type, so it is forced to "conv" here;
                // lessons without a type become "less" in the loop below.
                firstItem?.type = "conv"

                items.clear()
                var isPlay = false
                var pos = 0

                // lessons
                val lessons = response.data?.lesson ?: ArrayList()
                // Lessons come first and the single conversation is appended last; the control
                // icons and the before/after completion checks depend on this order.
                items.addAll(lessons)

                // this is responsible of chapter lock optoin
                isLocked = chapterData?.enabled == false

                // append the conversation at the end of the list
                items.add(firstItem)

                // disable show animated icon
                binding.viewModel?.startEnabled?.postValue(false)
                // Rows already known to the adapter are refreshed and new positions are inserted,
                // because the adapter holds this same items list.
                for (it in items) {
                    // add type attribute when object doesnt have type attribute
                    if (!it?.type.isNullOrEmpty()) it?.type
                    else it?.type = "less"

                    // update chapter list
                    if ((binding.adapter?.itemCount ?: 0) >
                            pos) binding.adapter?.notifyItemChanged(pos) else binding.adapter?.notifyItemInserted(pos)

                    // active first uncompleted lesson
                    if (it?.completed == false && !isPlay) {
                        // Only the first item with completed == false becomes the active one; an
                        // item with null completion is never chosen. For the third item the title
                        // ends in "3" (pos 2 + 1).
                        binding.viewModel?.startEnabled?.postValue(true)

                        // remember the active item
                        binding.pageText.tag = it

                        // set title text
                        binding.pageText.text = if (it.type == "conv")
                            getString(R.string.A4) + " " + getString(R.string.f0)
                        else
                            getString(R.string.A4) + " " + getString(R.string.L1) + " " + (pos + 1)
                        isPlay = true
                    }
                    pos++
                }

                // The list gets 82dp of bottom space when an item is active and 21dp when there is
                // nothing left to start.
                binding.chapterList.setPadding(0, 0, 0,
                        if (isPlay) 82f.dpToPx().toInt()
                        else 21f.dpToPx().toInt())

                // bind data with views
                bindChapterViews()
            }

            // error
            else if (error != null) {
                // A login error sends the user to the login page; any other error code is shown in
                // a dialog.
                if (error.errorCode == "check.login") {
                    openLoginPage()
                } else {
                    showErrorDialog(error.errorCode)
                }
            }
        }
    }

    /**
     * report that chapter completed with its id
     */
    private fun reportChapterCompleted() {
        // increase the completed chapter count
        val totalChapter = userShareds?.chapterCompleteCount
        // The count only moves from 0 to 1 and from 2 to 3; every other value is left as it is.
        if (totalChapter != null && (totalChapter == 0 || totalChapter == 2)) userShareds?.chapterCompleteCount = totalChapter + 1

        // record event
        try {
            val `object` = JSONObject()
            `object`.put("chapter_id", chapterId)
            // Records whether the completed chapter is the one offered free today.
            `object`.put("is_today_free", chapterId == userShareds?.todayFreeChapterId)
            MixpanelDataManager.getInstance(this).track("chapterCompleted", `object`)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * play animation of keyview
     */
    private fun playKeyAnimation() {
        binding.backgroundImage.visibility = View.VISIBLE
        binding.viewModel?.hintVisible?.postValue(false)
        // Marks the chapter as enabled in the local model once a key has been used on it.
        chapterData?.enabled = true
        // The animation starts after a 1000 ms delay and runs for 1000 ms, after which the key
        // view is hidden again.
        val anim = AnimationUtils.loadAnimation(applicationContext, R.anim.k)
        anim.duration = 1000
        anim.startOffset = 1000
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                binding.backgroundImage.visibility = View.GONE
                binding.backgroundImage.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        binding.backgroundImage.startAnimation(anim)
    }

    /**
     * check if the list already completed
     */
    private fun isAllUnlocked(): Boolean {
        for (it in items) {
            // Null items and items with null completion do not block the result; only an explicit
            // false does.
            if (it?.completed == false) return false
        }

        // A chapter without a conversation is never counted as complete, and the conversation must
        // be explicitly true.
        return if (firstItem == null) false else firstItem?.completed ?: false
    }

    /**
     * bind data with all views
     */
    private fun bindChapterViews() {
        // update lock/play mode ( top side )
        updateLockState()

        // foreground image
        binding.headerImage.loadCenterCrop(chapterData?.image)

        // show share view of completed chapter before
        val seq = pelteviaApplication?.shareChapterSeq
        // The shared chapter seq is stored only when it belongs to the chapter shown here.
        if (!seq.isNullOrEmpty()) {
            if (seq == chapterData?.seq) {
                userShareds?.sharedChapterSeq = seq
            }
        }

        binding.descriptionText.text = formatChapterNumber(chapterData?.unitTitle + "-" + chapterData?.index, this)
        // Line breaks in the title are turned into spaces so it shows on one line.
        binding.toolbarTitle.text = chapterData?.title?.replace("\n", " ").toString()

        // remove all control and create new controls
        binding.infoLayout.removeAllViews()

        // check all unlocked
        var completed = true
        for (it in items) {
            // add control
            val imageView = AppCompatImageView(this)
            val params = LinearLayoutCompat.LayoutParams(resources.getDimensionPixelOffset(R.dimen.u), resources.getDimensionPixelOffset(R.dimen.u))
            params.setMargins(resources.getDimensionPixelOffset(R.dimen.t), 0, resources.getDimensionPixelOffset(R.dimen.t), 0)
            imageView.layoutParams = params
            // The view id is the item's index, which lines each control up with its entry in
            // items.
            imageView.id = items.indexOf(it)
            imageView.scaleType = ImageView.ScaleType.FIT_XY

            // add image
            imageView.setImageResource(if (it?.type == "conv") R.drawable.S1 else R.drawable.T1)
            imageView.isSelected = it?.completed == true

            imageView.tag = it?.seq

            // add control to layout
            if (it?.completed == false) completed = false
            binding.infoLayout.addView(imageView)
            imageView.requestLayout()
        }

        // The score card shows only when every item and the conversation are complete; a missing
        // score picks the card for 0.
        if (completed && firstItem?.completed == true) {
            binding.iconImage.visibility = View.VISIBLE
            binding.iconImage.setImageResource(getDrawableId("card", chapterData?.score
                    ?: 0))
        } else {
            binding.iconImage.visibility = View.GONE
        }
    }

    /**
     * set lock/play mode ( top side )
     */
    private fun updateLockState() {
        // if locked
        if (isLocked) {
            // show tooltip
            binding.viewModel?.hintVisible?.postValue(!isTooltip)

            // Key holders see different title and button texts than users without a key.
            binding.chapterTitle.text = ifOrElse(isKey, getString(R.string.F), getString(R.string.D))

            binding.chapterAction.text = ifOrElse(isKey, getString(R.string.M5), getString(R.string.P5))
        }

        // if play
        else {
            // hide tooltip
            binding.viewModel?.hintVisible?.postValue(false)
        }
    }
}
