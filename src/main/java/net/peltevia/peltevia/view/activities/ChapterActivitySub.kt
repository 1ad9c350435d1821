/*
 * Shows one chapter: it fetches the chapter, its conversation and its lessons from the server,
 * then draws them into a paged list and a row of progress icons. It opens conversation or lesson
 * screens, and a locked chapter for a non-premium user leads to free access or a premium popup
 * instead. onCreate sets up the pager before the first fetch, and the fetch refills the same
 * lessons list the pager adapter holds. EventBus completion events update that shared state and
 * report analytics when the chapter becomes complete. onResume can refetch, shows dialogs and
 * rebinds the ConversationManager listener.
 */
package net.peltevia.peltevia.view.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import manager.ConversationManager
import manager.NetworkClient
import manager.AnalyticsTracker
import model.ApiResponse
import model.ChallengeCompleteEvent
import model.ChapterPayload
import model.Chapter
import model.ConversationCompleteEvent
import model.Lesson
import model.LessonCompleteEvent
import model.NavigationTarget
import net.peltevia.peltevia.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import util.BackgroundTask
import util.DialogUtils
import util.PageMarginDecoration
import util.SwipeCloseListener
import base.BaseActivity
import dialog.CompletionDialog
import databinding.ChapterSubBinding
import adapter.LessonPagerAdapter
import listener.ConversationListener
import listener.ResponseCallback

class ChapterActivitySub: BaseActivity() {
    /**
     * The first access calls setContentView, so the layout is inflated at the with(binding) block
     * in onCreate, after super.onCreate.
     */
    private val binding: ChapterSubBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_chapter_sub) }
    private var chapter: Chapter? = null
    private var currentLesson: Lesson? = null
    /**
     * The same list instance is handed to LessonPagerAdapter in setupPager, so it is cleared and
     * refilled in place rather than reassigned; replacing it would leave the adapter showing stale
     * data.
     */
    private val lessons = arrayListOf<Lesson?>()
    private var chapterId: String? = null
    /**
     * Picks the title format in bindViews and is forwarded to every screen this activity launches.
     */
    private var branded: Boolean = false
    /**
     * Set by ChallengeCompleteEvent and cleared in onResume, so the completion dialog appears once
     * per event.
     */
    private var showCompleteDialog = false
    /**
     * Null until the first onResume assigns it, so the free-access calls below do nothing before
     * then.
     */
    private var conversationManager: ConversationManager? = null

    /**
     * Bound to the layout through setActions; being inner, it reads the activity's current chapter
     * and currentLesson.
     */
    inner class ChapterActions {
        fun onConversationClick() {
            // Locked chapter for a non-premium user: offer free access if possible, otherwise the premium popup
            if (userSession()?.isPremium != true && chapter?.premium != 0) {
                // With chapter still null, chapter?.premium is null and null != 0 holds, so a
                // non-premium user tapping before the fetch finishes gets the premium popup.
                if (chapter?.freeAvailable == true) {
                    // The outcome arrives through the listener set in onResume, whose onNavigate
                    // opens the screen with the free-ad seq.
                    conversationManager?.requestFreeAccess(
                        chapter?.seq, currentLesson?.seq, "conv", "F",
                        this@ChapterActivitySub
                    )
                    return
                }
                DialogUtils.showPremiumDialog(
                    this@ChapterActivitySub,
                    getString(R.string.get_premium_popup_title),
                    getString(R.string.get_premium_popup_content)
                )
                return
            }

            val i0 = Intent(this@ChapterActivitySub, ConversationActivity::class.java)
            i0.putExtra("seq_chap", chapter?.seq)
            i0.putExtra("seq_conv", currentLesson?.seq)
            i0.putExtra("branded", branded)
            // Launching goes through BackgroundTask().execute, as every screen launch in this
            // class does.
            BackgroundTask().execute {
                startActivity(i0)
            }
        }

        fun onClose() {
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindViews() {
        Glide.with(this).load(chapter?.imageUrl).apply(RequestOptions().transform(p.i_2())).into(binding.imageChapter)
        Glide.with(this).load(chapter?.backgroundUrl).apply(RequestOptions().transform(p.i_2())).into(binding.imageBackground)

        // Records this chapter as the session's last chapter only when the app's pending id is
        // non-empty and equals this chapter's seq.
        val pendingChapterId = pelteviaApp()?.pendingChapterId
        if (!pendingChapterId.isNullOrEmpty() && pendingChapterId == chapter?.seq)
            userSession()?.lastChapterId = pendingChapterId
        updateSelectedState()

        // Branded chapters read as the episode label, a space and the number; others read as
        // level-number, e.g. level "3" and number 2 give "3-2".
        val episodeNumber = (if (branded) getString(R.string.episode) + " " else chapter?.level + "-") + chapter?.number
        binding.textTitle.text = DialogUtils.formatText(episodeNumber, this)
        binding.textDescription.text = chapter?.description?.replace("\n", " ").toString()

        // Lesson time is stored as "mm:ss:SSS" and shown as "mm:ss", e.g. "02:15:500" becomes
        // "02:15"; an empty or unparsable value throws ParseException and falls back to the
        // current Date.
        val sdf_ms = SimpleDateFormat("mm:ss:SSS", Locale.getDefault())
        val sdf_ss = SimpleDateFormat("mm:ss", Locale.getDefault())
        binding.textTime.text = sdf_ss.format(
                (try { sdf_ms.parse(currentLesson?.time ?: "") } catch (e: ParseException) { null }) ?: Date())

        // The score image appears only once the conversation is complete; getDrawableId picks the
        // drawable by score.
        if ((currentLesson?.complete ?: 0) > 0) {
            binding.imageScore.visibility = View.VISIBLE
            binding.imageScore.setImageResource(getDrawableId("score_large", currentLesson?.score ?: 0))
        } else
            binding.imageScore.visibility = View.GONE

        // Stays true only while no lesson has complete == 0; a null lesson's complete is null,
        // which is not 0, so it does not clear the flag.
        var mIsGetBadges = true

        // Rebuilds the icon row from scratch so a refetch does not append duplicates.
        binding.layoutLessons.removeAllViews()
        lessons.forEach {
            val imageView = AppCompatImageView(this)
            val layoutParams = LinearLayoutCompat.LayoutParams(
                    resources.getDimensionPixelOffset(R.dimen.image_icon_size),
                    resources.getDimensionPixelOffset(R.dimen.image_icon_size)
            )
            layoutParams.setMargins(
                    resources.getDimensionPixelOffset(R.dimen.image_icon_margin), 0,
                    resources.getDimensionPixelOffset(R.dimen.image_icon_margin), 0
            )

            with(imageView) {
                this.layoutParams = layoutParams
                // The id is the list index, which matches the child index in layoutLessons; the
                // LessonCompleteEvent handler relies on that through
                // getChildAt(lessons.indexOf(it)).
                id = lessons.indexOf(it)
                scaleType = ImageView.ScaleType.FIT_XY
                setImageResource(R.drawable.select_lesson)
                // Any nonzero complete, and a null lesson, shows the icon as selected.
                isSelected = (it?.complete != 0)
                tag = it?.seq
            }

            if (it?.complete == 0) mIsGetBadges = false
            binding.layoutLessons.addView(imageView)
            imageView.requestLayout()
        }

        // The card shows only when every lesson and the conversation are complete.
        if (mIsGetBadges && (currentLesson?.complete ?: 0) > 0) {
            binding.imageCard.visibility = View.VISIBLE
            binding.imageCard.setImageResource(getDrawableId("card", chapter?.cardNumber ?: 0))
        } else binding.imageCard.visibility = View.GONE
    }

    /**
     * Returns false at the first lesson whose complete is 0, negative or null, then requires the
     * conversation too; with no lessons, the conversation alone decides.
     */
    private fun isChapterCompleted(): Boolean {
        lessons.forEach { lesson ->
            if ((lesson?.complete ?: 0) <= 0) return false
        }

        return (currentLesson?.complete ?: 0) > 0
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getLessonsFromServer() {
        showLoading()

        NetworkClient.getInstance(this).getChapter(chapterId, object :
            ResponseCallback<ApiResponse<ChapterPayload, Lesson>> {
            override fun onResponse(
                response: ApiResponse<ChapterPayload, Lesson>?,
                success: Boolean,
                msg: String?
            ) {
                // The response can arrive after the activity is destroyed, so this returns before
                // touching any views.
                if (isDestroyed) return
                hideLoading()

                if (success) {
                    // The list is refilled and the adapter notified before bindViews redraws; a
                    // null list leaves lessons empty.
                    chapter = response?.data?.chapter
                    currentLesson = response?.data?.conversation
                    lessons.clear()
                    lessons.addAll(response?.list ?: arrayListOf())
                    binding.pagerLessons.adapter?.notifyDataSetChanged()
                    bindViews()
                } else if (msg == "check.login") {
                    onLoginExpired()
                } else {
                    showError(msg)
                }
            }
        })
    }

    private fun updateSelectedState() {
        // null != 0 is true, so with no conversation loaded these views are marked selected.
        val isSelected = currentLesson?.complete != 0
        binding.layoutConversation.isSelected = isSelected
        binding.imageScore.isSelected = isSelected
        binding.textConversation.isSelected = isSelected
    }

    private fun reportChapterCompleted() {
        val userTypeCode = userSession()?.completeCount
        // Bumps completeCount only from 0 to 1 or from 2 to 3; every other value stays as it is.
        if (userTypeCode != null && ((userTypeCode == 0) || (userTypeCode == 2))) {
            userSession()?.completeCount = userTypeCode + 1
        }

        // JSON errors are caught and printed, so analytics never interrupts the completion
        // handlers that call this.
        try {
            val param = JSONObject()
            param.put("chapter_id", chapterId)
            param.put("is_today_free", chapterId == userSession()?.todayFreeChapterId)
            AnalyticsTracker.getInstance(this).logEvent("chapterCompleted", param)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupPager() {
        // Each page moves by -offset * position; with a 16px margin and 24px visible width, the
        // page at position 1 shifts 40px left so it peeks in beside the current one.
        val offset = resources.getDimensionPixelOffset(R.dimen.page_margin) +
                resources.getDimensionPixelOffset(R.dimen.page_visible)

        val pager = binding.pagerLessons
        // Gets the same premium gating as onConversationClick, but sends the tapped lesson's seq
        // with type "less".
        pager.adapter = LessonPagerAdapter(lessons) {
            if (userSession()?.isPremium != true && chapter?.premium != 0) {
                if (chapter?.freeAvailable == true) {
                    conversationManager?.requestFreeAccess(
                        chapter?.seq, it?.seq, "less", "F",
                        this@ChapterActivitySub
                    )
                    return@LessonPagerAdapter
                }
                // Show premium popup
                DialogUtils.showPremiumDialog(
                    this@ChapterActivitySub,
                    getString(R.string.get_premium_popup_title),
                    getString(R.string.get_premium_popup_content)
                )
                return@LessonPagerAdapter
            }

            val intent = Intent(this, LessonActivitySub::class.java)
            intent.putExtra("seq_chap", chapter?.seq)
            intent.putExtra("seq_less", it?.seq)
            intent.putExtra("branded", branded)
            BackgroundTask().execute {
                startActivity(intent)
            }
        }
        // Keeps three pages on each side attached, so the neighbours revealed by the transformer
        // are already laid out.
        pager.offscreenPageLimit = 3
        // Shift pages so the neighbouring pages stay partly visible
        pager.setPageTransformer { page, position ->
            page.translationX = -offset * position
        }
        pager.addItemDecoration(PageMarginDecoration(
                this, R.dimen.page_margin
        ))

        // Attached after the adapter is set, so the indicator can read the page count.
        binding.dotsIndicator.setViewPager2(pager)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupCloseTouch() {
        // A swipe on layoutSwipe runs the listener's own onSwipe first, then closes through the
        // finish override.
        binding.layoutSwipe.setOnTouchListener(object : SwipeCloseListener(this) {
            override fun onSwipe() {
                super.onSwipe()
                finish()
            }
        })
    }

    /**
     * Every close path, whether the button or a swipe, plays the slide-out animation because both
     * call this.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_nothing, R.anim.anim_right_out)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "seq" extra leaves chapterId null, and it is passed to getChapter as it is.
        chapterId = intent.getStringExtra("seq")
        branded = intent.getBooleanExtra("branded", false)

        with(binding) {
            this.lifecycleOwner = this@ChapterActivitySub
            this.setActions(ChapterActions())
        }

        // setupPager must run before getLessonsFromServer so the adapter exists when the callback
        // calls notifyDataSetChanged.
        overridePendingTransition(R.anim.anim_left_in, 0)
        setupPager()
        getLessonsFromServer()
        setupCloseTouch()

        // Registered last and unregistered in onDestroy; an event before the fetch completes finds
        // an empty lessons list.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(LessonCompleteEvent: LessonCompleteEvent) {
        // Completion is read before the update, so reportChapterCompleted fires only on the change
        // from incomplete to complete, not on every event.
        val isCompleted = isChapterCompleted()
        lessons.forEach {
            if (LessonCompleteEvent.lessonSeq == it?.seq) {
                // Only lessons still at 0 are marked, so a repeated event changes nothing; the
                // matching icon is selected by the same index.
                if (it != null && it.complete == 0) {
                    it.updateComplete(1)
                    binding.layoutLessons.getChildAt(lessons.indexOf(it)).isSelected = true
                }
            }
        }

        if (!isCompleted && isChapterCompleted()) {
            reportChapterCompleted()
        }
    }

    override fun onResume() {
        // The flag is consumed here; the refetch is asynchronous, so the free-chapter check below
        // still sees the old data.
        if (pelteviaApp()?.needsRefresh == true){
            pelteviaApp()?.needsRefresh = false
            if(branded){
                pelteviaApp()?.brandedRefresh = true
            }
            getLessonsFromServer()
        }
        // Nothing records that this dialog was shown, so it appears on each resume while today's
        // free chapter stays complete.
        if (userSession()?.todayFreeChapterId == chapterId) {
            if (isChapterCompleted()) {
                if (userSession()?.freeChapter?.title != null) {
                    // The title is filled with the free chapter's title plus "!", or with an empty
                    // string when the title is missing.
                    DialogUtils.showMessageDialog(
                        this,
                        String.format(
                            getString(R.string.free_chapter_complete_title),
                            userSession()?.freeChapter?.title
                        ) + "!",
                        getString(R.string.free_chapter_complete_description)
                    )
                } else {
                    DialogUtils.showMessageDialog(
                        this,
                        String.format(getString(R.string.free_chapter_complete_title), ""),
                        getString(R.string.free_chapter_complete_description)
                    )
                }
            }
        }
        // The listener is rebound on every resume, so free-access results reach whichever instance
        // is in front.
        conversationManager = ConversationManager.getInstance(this)

        conversationManager?.setListener(object : ConversationListener {
            override fun onNavigate(navigation: NavigationTarget?) {
                if (navigation == null) return

                // Type "conv" opens a conversation; any other type opens a lesson.
                val ni = if (navigation.type == "conv") {
                    Intent(this@ChapterActivitySub, ConversationActivity::class.java)
                        .putExtra("seq_conv", navigation.seq)
                } else {
                    Intent(this@ChapterActivitySub, LessonActivitySub::class.java)
                        .putExtra("seq_less", navigation.seq)
                }
                ni.putExtra("seq_chap", navigation.chapterSeq)
                    .putExtra("seq_free_ad", navigation.freeAdSeq)
                    .putExtra("branded", branded)

                BackgroundTask().execute {
                    startActivity(ni)
                }
            }

            override fun onLoading(showLoadingDialog: Boolean) {
                if (showLoadingDialog)
                    showLoading()
                else hideLoading()
            }
        })

        super.onResume()

        // The flag is cleared before the dialog is built, so a later resume does not show it
        // again.
        if (showCompleteDialog) {
            showCompleteDialog = false

            val dialog = CompletionDialog(this)
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setBackgroundDrawable(
                    ColorDrawable(
                            getColorCompat(R.color.transparent)
                    )
            )
            dialog.showDialog(
                    R.drawable.image_complete, getString(R.string.challenge_complete_text),
                    getString(R.string.ok), R.color.white, R.drawable.round_stroke_white70_18,
                    true, object : CompletionDialog.Listener {
                override fun onConfirm() {
                    dialog.dismiss()
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(conversationCompleteEvent: ConversationCompleteEvent) {
        // Follows the same pattern as the lesson handler: take a snapshot, mark the conversation
        // only if it is still at 0, then report on the change.
        val isCompleted = isChapterCompleted()

        if (conversationCompleteEvent.conversationSeq == currentLesson?.seq &&
                (currentLesson?.complete == 0)) {
            currentLesson?.updateComplete(1)
            updateSelectedState()
        }

        if (!isCompleted && isChapterCompleted()) {
            reportChapterCompleted()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(ChallengeCompleteEvent: ChallengeCompleteEvent) {
        // Only records the result; the dialog itself is shown on the next onResume.
        showCompleteDialog = ChallengeCompleteEvent.completed
    }
}
