/*
 * Drives the home screen. loadHomeData fetches the page payload and stores its episodes, units,
 * user, sale, event and selected episode in fields. For a "today_free" episode it also works out
 * where the chapter list should start, then requests the side unit list and binds the views.
 * bindMainView fills the lists, starts a one-second countdown to the event start, and picks
 * between the welcome sheet, an event popup followed by a survey or rating prompt, and the sale or
 * episode banners. Tab clicks put the premium, settings or branded fragment into a container on
 * the back stack, and a back-stack listener keeps the tab icons in step. One-shot flags keep each
 * banner or sheet to a single appearance, even though bindMainView runs again after every unit
 * change.
 */
package net.peltevia.peltevia.view.activities

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import adapter.MainCardAdapter
import adapter.SideUnitAdapter
import adapter.UnitListAdapter
import base.BaseActivity
import callback.ResponseCallback
import databinding.ActivityMainSubBinding
import databinding.BottomSheetWelcomeBinding
import dialog.ConfirmDialog
import manager.AnalyticsTracker
import manager.NetworkClient
import model.ApiResponse
import model.BrandedInfo
import model.BrandedItem
import model.Episode
import model.EventInfo
import model.HomeData
import model.PageInfo
import model.PromoInfo
import model.SaleInfo
import model.SideUnit
import model.UnitItem
import model.UserAccount
import model.UserInfo

import net.peltevia.peltevia.R
import net.peltevia.peltevia.util.Language
import net.peltevia.peltevia.view.dialog.EventDialog
import net.peltevia.peltevia.view.fragments.BaseFragment
import net.peltevia.peltevia.view.fragments.BrandedFragment
import net.peltevia.peltevia.view.fragments.PremiumFragmentSub
import net.peltevia.peltevia.view.fragments.SettingFragmentSub

import org.json.JSONObject

import util.BackgroundTask
import util.DialogUtils
import util.LanguageResolver
import util.StoreUrls
import util.UserSession

class MainActivitySub : BaseActivity() {

    companion object {
    }

    /**
     * The first access inflates activity_main_sub and sets it as the content view, so binding must
     * not be read before super.onCreate has run; onCreate first touches it when setting
     * lifecycleOwner.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMainSubBinding>(
            this,
            R.layout.activity_main_sub
        )
    }
    /**
     * Read from the "user info" extra in onCreate. When true, the next bindMainView shows the
     * welcome sheet instead of the event popup, switches off both banners, and clears this flag.
     */
    private var openedFromUserInfo = false
    // true while the home tab is shown
    private var scrollResetPending = true
    /**
     * Recomputed on each home load; any subscription status above zero counts as subscribed. It
     * keeps the sale banner hidden and is reported with analytics open events.
     */
    private var hasSubscription: Boolean = false
    /**
     * Kept in a field so one listener instance is registered in bindBackStack.
     */
    private val backStackListener =
        FragmentManager.OnBackStackChangedListener { onBackStackChanged() }

    /**
     * The same list object is handed to MainCardAdapter and is always cleared and refilled in
     * place rather than reassigned.
     */
    private var episodes = arrayListOf<Episode?>()
    /**
     * Reassigned on each home load, unlike episodes; bindChapterList indexes it with
     * chapterPosition and the unit list adapter is built from it.
     */
    private var units = arrayListOf<UnitItem>()
    /**
     * Refilled in place by loadMainData and handed to SideUnitAdapter; entries may be null.
     */
    private var sideUnits = arrayListOf<SideUnit?>()

    /**
     * Running sums of dy from the two list scroll listeners; a sum of 10 px or more shows the
     * matching top button, and 10 or less hides it.
     */
    private var mainScrollY = 0
    private var sideScrollY = 0
    private var userInfo : UserInfo? = null
    private var pageInfo: PageInfo ?= null
    private var promoInfo: PromoInfo ?= null

    private var currentChapterId: String ?= null
    private var currentUnitId: String ?= null
    private var selectedEpisode: Episode? = null

    private var bannerShown = false
    private var surveyShown = false

    /**
     * Created once in initFragments; loadBrandedContent may later replace brandedFragment with a
     * keyed instance.
     */
    private var premiumFragment: PremiumFragmentSub? = null
    private var settingFragment: SettingFragmentSub? = null
    private var brandedFragment: BrandedFragment? = null
    /**
     * Milliseconds until the event begins, clamped at zero. tickCountdown lowers it by 1000 per
     * tick, and every countdown, popup and banner check reads a positive value as a pending event.
     */
    private var remainingMillis: Long = 0L
    /**
     * Both stay null unless the selected episode is "today_free". chapterSelection is a one-based
     * position in episodes; chapterPosition is a zero-based index into units.
     */
    private var chapterSelection: Int? = null
    private var chapterPosition: Int? = null
    /**
     * Set in bindBackStack; until then showFragment and clearBackStack do nothing.
     */
    private var fragmentManager: FragmentManager? = null
    private var pendingTransaction: FragmentTransaction? = null
    private var slideUpAnim: Animation? = null
    private var slideDownAnim: Animation? = null
    private var unreadCount = 0
    /**
     * Natural width of the side menu, captured once on the first drawer layout.
     */
    private var bannerWidth: Int? = null
    /**
     * One-shot flags: each banner path clears its flag on first use, so later bindMainView calls
     * do not replay that banner.
     */
    private var bannerUpdatePending = true
    private var saleBannerPending = true

    private var eventInfo: EventInfo? = null
    /**
     * Consumed by showEventPopupThen, which nulls it after the first attempt; bindMainView starts
     * the countdown only while it is non-null.
     */
    private var saleInfo: SaleInfo? = null

    /**
     * Created only when a weekly_update banner schedules its auto hide; onBannerClick and
     * onDestroy drop its pending callbacks.
     */
    private var autoHideHandler: Handler? = null
    private var autoHideTask: Runnable? = null
    // Countdown
    private var countdownTask: Runnable? = null
    /**
     * Posts countdown ticks to the main looper, the thread that owns the views they update.
     */
    private var mainHandler = Handler(Looper.getMainLooper())

    /**
     * Recreated on every bindMainView; onPause pauses it and onResume plays it again.
     */
    private var videoPlayer: VideoPlayer? = null

    @SuppressLint("SetTextI18n")
    fun loadHomeData() {
        NetworkClient.getInstance(this).requestPage(object: ResponseCallback<ApiResponse<HomeData, Episode>> {
            override fun resultData(
                ret: ApiResponse<HomeData, Episode>?,
                success: Boolean,
                message: String?
            ) {
                if (success) {
                    promoInfo = ret?.getExtraInfo()?.payment
                    pageInfo = ret?.getExtraInfo()?.page
                    saleInfo = ret?.getExtraInfo()?.sale
                    selectedEpisode = ret?.getExtraInfo()?.selected
                    // A blank release id is not stored, so the application keeps whatever id it
                    // already holds.
                    if (!ret?.getExtraInfo()?.releaseId.isNullOrBlank()) application()?.setReleaseId(ret?.getExtraInfo()?.releaseId)
                    hasSubscription = false
                    // Missing subscription data counts as status 0, which means not subscribed.
                    if ( (ret?.getExtraInfo()?.subscription?.subscriptionStatus ?: 0) > 0) {
                        hasSubscription = true
                    }

                    eventInfo = ret?.getExtraInfo()?.event

                    episodes.clear()
                    episodes.addAll(ret?.getDataList() ?: arrayListOf())

                    // Numbers episodes from 1 and marks the entry at pageInfo.currentIdx, which is
                    // zero-based. For example, currentIdx 2 marks the third episode, whose
                    // episodeIdx is 3, and copies the stored read percent onto it.
                    for (i in episodes.indices) {
                        episodes[i]?.episodeIdx = i + 1
                        if (pageInfo?.currentIdx == i) {
                            episodes[i]?.isCurrentIdx = true
                            episodes[i]?.currentPercent = pageInfo?.currentPercent ?: 0
                        }
                    }

                    userInfo = ret?.getExtraInfo()?.userInfo
                    units = ret?.getExtraInfo()?.units ?: arrayListOf()

                    unreadCount = promoInfo?.unreadPushCount ?: 0
                    // Only the first unit whose title equals the user's nick is marked; the loop
                    // stops there.
                    for(unit in units) {
                        if (unit.title == userInfo?.userNick) {
                            unit.isSelected = true
                            break
                        }
                    }

                    // For a today_free episode, the user's unit and the episode id decide where
                    // the chapter list starts. The id is also saved in the session as today's free
                    // topic.
                    if (selectedEpisode?.releaseId == "today_free") {
                        currentUnitId = userInfo?.unitId
                        currentChapterId = selectedEpisode?.episodeId
                        session()?.todayFreeTopicId = selectedEpisode?.episodeId

                        // i counts from 1, so a match at the third unit sets chapterPosition to 2.
                        // The last matching unit wins.
                        var i = 0
                        for(unit in units) {
                            i++
                            if (unit.unitId == currentUnitId) {
                                chapterPosition = i-1
                            }
                        }
                        var c = 0
                        for(episode in episodes) {
                            c++
                            if (episode?.episodeId == currentChapterId) {
                                // When the chosen episode is the last in the list, the position
                                // moves on to the next unit's first chapter. With 5 units and
                                // chapterPosition 1, it becomes 2 with selection 1. At the last
                                // unit index the position stays and only the selection resets to
                                // 1.
                                if (episode == episodes.lastOrNull()) {
                                    chapterPosition = if (units.lastIndex <= (chapterPosition ?: 0)) chapterPosition else (chapterPosition ?: 0) + 1
                                    chapterSelection = 1
                                } else {
                                    // c has already been incremented, so a match on the third
                                    // episode gives selection 3.
                                    chapterSelection = c
                                }
                            }
                        }

                    }

                    // Side units load asynchronously; bindMainView runs without waiting for them.
                    loadMainData()

                    bindMainView()

                    // Runs only after selectedEpisode is set, since a "today" push opens that
                    // episode.
                    handlePushData()
                } else {
                    routeTo(message)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindMainView() {
        bindUnitList()
        bindChapterList()

        // Parses begin and now with the device locale; a date that fails to parse counts as 0 ms.
        // Begin 12:00:00 and now 10:30:00 on the same day give 5,400,000 ms. A begin at or before
        // now clamps to zero, and the single tick this still schedules hides the countdown boxes.
        eventInfo?.let { eventInfo ->
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val startDate = try { sdf.parse(eventInfo.begin.orEmpty()) } catch (e: ParseException) { null }
            val endDate = try { sdf.parse(eventInfo.now.orEmpty()) } catch (e: ParseException) { null }

            remainingMillis = (startDate?.time ?: 0) - (endDate?.time ?: 0)
            if (remainingMillis <= 0) {
                remainingMillis = 0L
            }
            scheduleCountdown()
        }

        videoPlayer = VideoPlayer.create(this)
        videoPlayer?.setup(binding.playView, userInfo?.profileImg.orEmpty())
        // Completed over total topics, for example "3/12".
        binding.progress.text = "${userInfo?.unitCompleteCount}/${userInfo?.unitTopicCount}"
        // Two lines: the nick, then the job title with its own line breaks turned into spaces,
        // rendered through DialogUtils.fromHtml.
        binding.nick.text = DialogUtils.fromHtml("${userInfo?.userNick}\n${userInfo?.jobTitle?.replace("\n", " ")}", this)

        // Hidden until the bar has been laid out; the listener removes itself, so the fill width
        // is set once per bind.
        binding.innerProgress.visibility = View.GONE
        if (userInfo?.unitCompleteCount != 0) {
            binding.progressBar.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.progressBar.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    var layoutParams =  binding.innerProgress.layoutParams
                    // Fill width is the part of the bar matching finished topics; 3 of 12 topics
                    // on a 240 px bar gives 60 px. Only a nonzero complete count gets here; a
                    // zero or missing topic count gives a zero width.
                    val topicCount = userInfo?.unitTopicCount ?: 0
                    layoutParams.width = if (topicCount == 0) 0 else
                        (userInfo?.unitCompleteCount ?: 0) * binding.progressBar.layoutParams.width / topicCount
                    binding.innerProgress.layoutParams = layoutParams
                    binding.innerProgress.visibility = View.VISIBLE
                }
            })
        }


        // The week marker on the tab bar follows whether the application holds a non-blank release
        // id, the same check updateTabs repeats.
        if (application()?.getReleaseId()?.trim()?.isNotEmpty() == true) {
            binding.tapMenu.weekLayout.visibility = View.VISIBLE
        } else {
            binding.tapMenu.weekLayout.visibility = View.GONE
        }

        // Clearing both pending flags means neither banner can appear later in this activity once
        // the welcome sheet has been shown.
        if (openedFromUserInfo) {
            openedFromUserInfo = false
            saleBannerPending = false
            bannerUpdatePending = false
            showWelcomeSheet()
        } else {
            // The survey or rating prompt waits until the event popup closes, or runs at once when
            // there is no popup. A running count of exactly 3 or 5 shows the survey and bumps the
            // count, so that value does not prompt again. Otherwise rateState 1 or 3 shows the
            // rating prompt, which itself advances the state.
            showEventPopupThen {
                surveyShown = false
                val runningCount = session()?.runningCount
                val rateState = session()?.rateState
                if (runningCount == 3 || runningCount == 5) {
                    session()?.runningCount = (runningCount ?: 0) + 1
                    showHelpDialog(getString(R.string.peltevia_survey), getString(R.string.peltevia_survey_content))
                    surveyShown = true
                } else if (rateState == 1 || rateState == 3) {
                    showRateDialog(getString(R.string.enjoying_peltevia), getString(R.string.please_take_rate))
                    surveyShown = true
                }
            }
        }

        // Needs no subscription, a sale in the payload and the pending flag, so the banner appears
        // at most once. Both prices get a dollar sign, and the normal price is struck through.
        if (!hasSubscription && saleInfo != null && saleBannerPending) {
            saleBannerPending = false
            binding.saleBanner.visibility = View.VISIBLE
            binding.saleTime.text = "${saleInfo?.validHour}H"
            binding.saleValid.text = saleInfo?.validNow
            binding.salePercent.text = "${saleInfo?.discountRate}% off"
            binding.saleOffprice.text = "\$${saleInfo?.normalPrice}"
            binding.saleOffprice.paintFlags = binding.saleOffprice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.salePayment.text = "\$${saleInfo?.discountPrice}"
        }

        // With no sale banner showing, a first visit in English shows the reduced prompt on a
        // branded install. Every other case tries the episode banner.
        if (binding.saleBanner.visibility == View.GONE) {
            if (session()?.firstMain == true && LanguageResolver(this).selectedLangCode == Language.EN) {
                if (application()?.isBranded() == true) {
                    binding.reduced.visibility = View.VISIBLE
                } else {
                    showMainBanner()
                }
            } else {
                showMainBanner()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun showMainBanner() {
        if (bannerUpdatePending) {
            bannerUpdatePending = false

            val episode = selectedEpisode ?: return
            val isUpdated = session()?.isUpdateCompleted(episode.episodeId) ?: false
            // An episode whose update is already completed and which has no release id gets no
            // banner.
            if (isUpdated && episode.releaseId.isNullOrEmpty()) {
                return
            }

            // The release id picks the text. today_free greets the account name, falling back to
            // the session language code. new and doing add the unit name and number joined by a
            // hyphen. Any other id, including weekly_update, shows the level, the chapter index
            // plus one, and the title.
            when (episode.releaseId) {
                "today_free" -> {
                    binding.banner.text =  StringBuilder().apply {
                        append(String.format(getString(R.string.main_banner_title), (session()?.userAccount?.name ?: session()?.langCode)))
                        append("\n")
                        append(getString(R.string.main_banner_today_free))
                    }.toString()
                }
                "new" -> {
                    binding.banner.text =  StringBuilder().apply {
                        append(String.format(getString(R.string.main_banner_title), session()?.userAccount?.name))
                        append("\n")
                        append(String.format(getString(R.string.main_banner_new), "${selectedEpisode?.unitName}-${selectedEpisode?.number}")
                        )
                    }.toString()
                }
                "doing" -> {
                    binding.banner.text =  StringBuilder().apply {
                        append(String.format(getString(R.string.main_banner_title), session()?.userAccount?.name))
                        append("\n")
                        append(String.format(getString(R.string.main_banner_doing), "${selectedEpisode?.unitName}-${selectedEpisode?.number}")
                        )
                    }.toString()
                }
                else -> {
                    val chapterText =  StringBuilder().apply {
                        append(getString(R.string.lv_dot))
                        append(selectedEpisode?.unitNumber)
                        append(" > ")
                        append(getString(R.string.chapter_dot))
                        append((selectedEpisode?.chapterIndex ?: 0) + 1)
                        append(" ")
                        append(selectedEpisode?.title)
                    }.toString()
                    binding.banner.text = "${getString(R.string.weekly_update)}\n$chapterText"
                }
            }
            // Hands the shown episode id to the application object.
            application()?.setAdBannerId(selectedEpisode?.episodeId)
            // Slides the banner up from 72 dp below into place over one second. It becomes visible
            // when the slide starts, but bannerShown turns true only at the end, so the app bar
            // listener cannot dismiss it mid-slide.
            val dismissTranslation = ObjectAnimator.ofFloat(
                binding.frameBanner,
                "translationY",
                DialogUtils.dpToPx(72f),
                0f
            )

            dismissTranslation.duration = 1000 // 원하는 애니메이션 시간(ms)

            val animatorSet = AnimatorSet()
            animatorSet.playSequentially(dismissTranslation)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.frameBanner.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    bannerShown = true
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }
            })
            animatorSet.start()
            // The tag carries the episode id that onBannerClick opens.
            binding.banner.tag = selectedEpisode?.episodeId

            // Only weekly updates hide themselves, after five seconds.
            if (selectedEpisode?.releaseId == "weekly_update") {
                scheduleAutoHide()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showWelcomeSheet() {
        val dialog = BottomSheetDialog(this)
        val sheetBinding = DataBindingUtil.inflate<BottomSheetWelcomeBinding>(
            layoutInflater,
            R.layout.bottom_sheet_welcome,
            null,
            false
        )

        sheetBinding.title.text = String.format(getString(R.string.main_banner_title), session()?.userAccount?.name)
        sheetBinding.guide.text = getString(R.string.first_time_banner)

        Glide.with(sheetBinding.root)
            .load(episodes[0]?.thumbNail)
            .apply(RequestOptions.n0())
            .into(sheetBinding.thumb)

        // Start logs a welcome_popup open, records the episode as the last topic, opens it in
        // ChapterActivitySub, then dismisses the sheet.
        sheetBinding.start.setOnClickListener {
            AnalyticsTracker.getInstance(this).sendOpenPageEvent("welcome_popup", episodes[0]?.unitNumber, episodes[0]?.title, episodes[0]?.episodeId, false, hasSubscription)
            session()?.lastTopicId = episodes[0]?.episodeId

            BackgroundTask().execute {
                val intent = Intent(this, ChapterActivitySub::class.java)
                intent.putExtra("seq", episodes[0]?.episodeId)
                startActivity(intent)
                dialog.dismiss()
            }
        }

        // Any dismissal, including the one after Start, brings back the countdown and offers the
        // event popup while an event is pending.
        dialog.setOnDismissListener {
            if (remainingMillis > 0L) {
                updateCountdownVisibility(true)
                showEventPopupThen { }
            }
        }

        dialog.setContentView(sheetBinding.root)
        dialog.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        dialog.show()
    }

    /**
     * A visible sale banner slides down, and slideDownAnim's listener hides it at the end.
     * Otherwise the sale banner and the episode banner are both hidden at once.
     */
    private fun autoHideBanner() {
        if (binding.saleBanner.visibility == View.VISIBLE) {
            binding.saleBanner.startAnimation(slideDownAnim)
        } else {
            binding.saleBanner.visibility = View.GONE
            binding.frameBanner.visibility = View.GONE
        }
    }

    /**
     * Each call replaces the handler field with a fresh one. autoHideBanner runs after 5000 ms
     * unless onBannerClick or onDestroy clears that handler first.
     */
    private fun scheduleAutoHide() {
        autoHideHandler = Handler(Looper.getMainLooper())
        val task = Runnable { autoHideBanner() }
        autoHideTask = task
        autoHideHandler?.postDelayed(task, 5000L)
    }

    private fun bindBackStack() {
        fragmentManager = supportFragmentManager
        fragmentManager?.addOnBackStackChangedListener(backStackListener)
    }

    /**
     * An empty back stack means the home tab. Otherwise the class simple name of the last attached
     * fragment picks the tab: premium gives 1, settings 2, and anything else 3.
     */
    private fun onBackStackChanged() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            updateTabs(0)
            return
        }

        val fragments = fragmentManager?.fragments
        val last = fragments?.lastOrNull()
        val className = last?.javaClass?.simpleName

        val position = when (className) {
            premiumFragment?.let { PremiumFragmentSub::class.java.simpleName } -> 1
            settingFragment?.let { SettingFragmentSub::class.java.simpleName } -> 2
            else -> 3
        }

        updateTabs(position)
    }

    /**
     * Creates the three tab fragments once. The branded one starts without a key until
     * loadBrandedContent may replace it. The back-stack listener is registered here so the tab
     * icons follow back navigation.
     */
    private fun initFragments() {
        premiumFragment = PremiumFragmentSub.newInstance()
        settingFragment = SettingFragmentSub.newInstance()
        brandedFragment = BrandedFragment.newInstance(null)
        bindBackStack()
    }

    /**
     * Loads the two slide animations used for the sale banner; when slide-down ends, the banner is
     * hidden and its animation cleared.
     */
    private fun initAnimations() {
        slideUpAnim = AnimationUtils.loadAnimation(applicationContext, R.anim.anim_loginbox_up)
        slideDownAnim = AnimationUtils.loadAnimation(applicationContext, R.anim.anim_loginbox_down)
        slideUpAnim?.setAnimationListener(LoginBoxAnimationListener())
        slideDownAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.saleBanner.visibility = View.GONE
                binding.saleBanner.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Ends the first-visit state, hides the reduced prompt and tries the episode banner, which
     * still appears only if its single run is unused.
     */
    private fun hideBanner() {
        session()?.firstMain = false
        binding.reduced.visibility = View.GONE
        showMainBanner()
    }

    /**
     * Reverses the slide in showMainBanner: the banner moves 72 dp down over one second, then is
     * hidden, and the countdown takes its place if an event is pending. Called from the banner
     * click, app bar scroll, chapter list and chapter opening, so it can run while the banner is
     * already hidden.
     */
    private fun dismissBanner() {
        val dismissTranslation = ObjectAnimator.ofFloat(
            binding.frameBanner,
            "translationY",
            0f,
            DialogUtils.dpToPx(72f)
        )
        dismissTranslation.duration = 1000 // 원하는 애니메이션 시간(ms)

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(dismissTranslation)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.frameBanner.visibility = View.GONE
                if (remainingMillis > 0L) {
                    updateCountdownVisibility(true)
                }
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        })
        animatorSet.start()
    }


    /**
     * Cancels the pending tick of any earlier chain before starting a new one, then ticks
     * immediately.
     */
    private fun scheduleCountdown() {
        countdownTask?.let { mainHandler.removeCallbacks(it) }
        val task = Runnable { tickCountdown() }
        countdownTask = task
        mainHandler.post(task)
    }

    /**
     * Subtracts a second, then splits the rest into hours, minutes and seconds. For example,
     * 3,725,000 ms becomes 3,724,000 and shows 01, 02, 04; hours do not wrap at 24. The tick
     * reposts itself every second. The tick that reaches zero still shows 00:00:00, and the next
     * one hides the countdown boxes.
     */
    private fun tickCountdown() {
        if (remainingMillis <= 0L) {
            hideBannerControls(true)
            return
        }

        remainingMillis -= 1000

        val hours = TimeUnit.MILLISECONDS.toHours(remainingMillis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis) - hours * 60
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(remainingMillis) - hours * 3600 - minutes * 60

        binding.hour.text = String.format("%02d", hours)
        binding.min.text = String.format("%02d", minutes)
        binding.sec.text = String.format("%02d", seconds)

        mainHandler.postDelayed(countdownTask ?: Runnable { }, 1000)
    }

    /**
     * Shows the event dialog only while an event is pending and the back stack is empty. eventInfo
     * is nulled in both cases, so when a fragment is open, neither the popup nor onComplete runs.
     * The first lambda logs the purchase entry and opens the premium tab, passing the intent's
     * open_payment flag; the second forwards to onComplete.
     */
    private fun showEventPopupThen(onComplete: () -> Unit) {
        if (eventInfo != null && remainingMillis > 0) {
            if (supportFragmentManager.backStackEntryCount == 0) {
                val eventDialog = EventDialog(eventInfo, {
                    val params = JSONObject()
                    params.put("entry_point", "new_year_popup")
                    AnalyticsTracker.getInstance(this).logEvent("purchaseInfoEntered", params)
                    showFragment(1, intent.getBooleanExtra("open_payment", false))
                }, {
                    onComplete()
                })
                eventDialog.show(supportFragmentManager, "event popup")
            }
            eventInfo = null
        } else {
            onComplete()
        }
    }

    /**
     * Matches the clicked bottom tab by view id. Home pops the whole back stack and resets the
     * icons; the other tabs push a fragment and leave the icons to the back-stack listener. The
     * premium analytics call is wrapped so a JSON error still opens the tab.
     */
    fun mOnTabClick(view: View) {
        when (view.id) {
            R.id.bottom_branded -> {
                hideBanner()
                showFragment(3, false)
            }
            R.id.bottom_home -> {
                clearBackStack()
                updateTabs(0)
            }
            R.id.bottom_mypage -> {
                showFragment(2, false)
            }
            R.id.bottom_primium -> {
                try {
                    val params = JSONObject()
                    params.put("entry_point", "navigation")
                    AnalyticsTracker.getInstance(this).logEvent("purchaseInfoEntered", params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                showFragment(1, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tells the application the main screen is active; onDestroy reverses this.
        application()?.onMain(true)

        binding.lifecycleOwner = this
        // Gives data binding the banner click handlers.
        binding.controller = BannerActions()

        // The extra is removed right after it is read, so the intent no longer carries it.
        openedFromUserInfo = intent.getBooleanExtra("user info", false)
        intent.removeExtra("user info")

        // Runs alongside the home request; banner and sheet texts read session().userAccount as
        // far as it has arrived by then.
        loadUserAccount()

        // consumes clicks so they do not reach the views behind the side menu
        binding.sideMenu.setOnClickListener { }

        // Starts on the home tab before any data arrives.
        updateTabs(0)

        session()?.resetUnCheckCount()

        // The drawer stays closed until the unit list's second callback locks it open; choosing a
        // side unit or BannerActions.lockDrawer closes it again.
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // After the first layout, a screen narrower than 340 dp gets a full-width side menu, and a
        // wider one keeps the width saved on that first pass.
        binding.drawer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.drawer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (bannerWidth == null) {
                    bannerWidth = binding.sideMenu.width
                }
                if (DialogUtils.dpToPx(340f) > binding.root.width) {
                    binding.sideMenu.layoutParams.width = binding.root.width
                } else {
                    if (bannerWidth != null) binding.sideMenu.layoutParams.width =
                        bannerWidth ?: 0
                }
            }
        })
        // Launch parameters are read and cleared at once, so only this creation uses them. A "seq"
        // entry opens that chapter straight away, branded only when "branded" equals "1".
        var params = UserSession.getInstance(this).launchParams
        UserSession.getInstance(this).clearLaunchParams()

        if (params != null) {
            val chapterId = params["seq"]
            val branded = params["branded"] == "1"

            AnalyticsTracker.getInstance(this).sendOpenPageEvent("navigation",0,"",chapterId, branded, hasSubscription)
            BackgroundTask().execute {
                val intent = Intent(this, ChapterActivitySub::class.java)

                intent.putExtra("seq", chapterId)
                intent.putExtra("branded", branded)
                startActivity(intent)
            }
        }


        loadHomeData()

        initFragments()
        loadBrandedContent()
        initAnimations()

        // On the home tab the button opens the premium tab; on any other tab it calls the premium
        // fragment's own pay or purchase action.
        binding.purchase.setOnClickListener {
            if (scrollResetPending) {
                showFragment(1, false)
            } else {
                premiumFragment?.getPayOrPurchase()
            }
        }

        // Scrolling the app bar more than 10 px up slides away a fully shown episode banner;
        // bannerShown is cleared first so this fires once per appearance.
        binding.appbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, i ->
                if (binding.frameBanner.visibility == View.VISIBLE && bannerShown) {
                    if (i < -10) {
                        bannerShown = false
                        dismissBanner()
                    }
                }
            })

        // A nonzero move_fragment extra opens that tab at once, using showFragment's indexes.
        val moveIdx = intent.getIntExtra("move_fragment", 0)
        if (moveIdx != 0) {
            showFragment(moveIdx, intent.getBooleanExtra("open_payment", false))
        }

        // Counts launches up to 7 for every language except VI. Counts 3 and 5 trigger the survey
        // in bindMainView, and confirming the survey sets 7, which also stops further counting.
        if (LanguageResolver(this).selectedLangCode != Language.VI) {
            val runningCount = session()?.runningCount ?: 0
            if (runningCount <= 6) {
                session()?.runningCount = runningCount + 1
            }
        }
        // The tab bar stays visible only for English on a branded install.
        if (LanguageResolver(this).selectedLangCode == Language.EN) {
            if (application()?.isBranded() == false) {
                binding.tapMenu.layout.visibility = View.GONE
            }
        } else {
            binding.tapMenu.layout.visibility = View.GONE
        }
        // Runs after the checks above, which read the selected language code.
        session()?.setCurLanguage(Language.KO)
    }

    /**
     * Removes the auto-hide and countdown callbacks so neither touches the views after
     * destruction, then saves the analytics session.
     */
    override fun onDestroy() {
        application()?.onMain(false)
        autoHideHandler?.removeCallbacksAndMessages(null)
        autoHideHandler = null
        countdownTask?.let { mainHandler.removeCallbacks(it) }

        AnalyticsTracker.getInstance(this).saveSession()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (videoPlayer?.isPlaying() == true) videoPlayer?.pause()
    }

    /**
     * When the application flags updated user info, reloads the current unit's chapters and the
     * side units. The push check runs on every resume as well as after the home load.
     */
    override fun onResume() {
        if (application()?.isUserInfoUpdated() == true) {
            application()?.setUserInfoUpdated(false)
            updateEvents(userInfo?.unitId)
            loadMainData()
        }
        if (videoPlayer?.isPlaying() == false) videoPlayer?.play()

        handlePushData()

        super.onResume()
    }

    /**
     * Resets all four icons, then highlights the chosen one with alpha 255 against 100 for the
     * others. Indexes 1 to 3 scroll the chapter list and app bar to the top only when coming from
     * home, then clear scrollResetPending.
     */
    fun updateTabs(index: Int) {
        binding.tapMenu.tapMenuIconHome.setImageResource(R.drawable.ic_tab_home)
        binding.tapMenu.tapMenuIconBranded.setImageResource(R.drawable.ic_tab_branded)
        binding.tapMenu.tapMenuIconPremium.setImageResource(R.drawable.ic_tab_purchase)
        binding.tapMenu.tapMenuIconMe.setImageResource(R.drawable.ic_tab_settings)
        if (application()?.getReleaseId()?.trim()?.isNotEmpty() == true) {
            binding.tapMenu.weekLayout.visibility = View.VISIBLE
        } else {
            binding.tapMenu.weekLayout.visibility = View.GONE
        }

        val homeDrawable = binding.tapMenu.tapMenuIconHome.drawable
        val branchedDrawable = binding.tapMenu.tapMenuIconBranded.drawable
        val purchaseDrawable = binding.tapMenu.tapMenuIconPremium.drawable
        val settingDrawable = binding.tapMenu.tapMenuIconMe.drawable

        when (index) {
            0 -> {
                binding.purchase.text = getString(R.string.click_now)
                // The countdown stays visible on home only when neither banner is showing and an
                // event is pending; otherwise all countdown boxes are hidden.
                if (!(binding.frameBanner.visibility == View.GONE && binding.saleBanner.visibility == View.GONE && remainingMillis > 0L)) {
                    hideBannerControls(true)
                } else {
                    updateCountdownVisibility(true)
                }
                scrollResetPending = true

                homeDrawable.alpha = 255
                branchedDrawable.alpha = 100
                purchaseDrawable.alpha = 100
                settingDrawable.alpha = 100
            }
            1 -> {
                if (scrollResetPending) {
                    binding.chapterListRecycle.smoothScrollToPosition(0)
                    binding.appbar.setExpanded(true, true)
                }

                binding.purchase.text = getString(R.string.buy_now)
                binding.countdownBoxInner.visibility = View.GONE


                // Outside the pay page the countdown is hidden. Otherwise it shows without its
                // inner box, which was hidden just above.
                if (premiumFragment?.checkPayPage() == false) {
                    hideBannerControls(true)
                } else {
                    updateCountdownVisibility(false)
                }
                scrollResetPending = false

                homeDrawable.alpha = 100
                branchedDrawable.alpha = 100
                purchaseDrawable.alpha = 255
                settingDrawable.alpha = 100
            }
            2 -> {
                if (scrollResetPending) {
                    binding.chapterListRecycle.smoothScrollToPosition(0)
                    binding.appbar.setExpanded(true, true)
                }
                hideBannerControls(true)
                scrollResetPending = false

                homeDrawable.alpha = 100
                branchedDrawable.alpha = 100
                purchaseDrawable.alpha = 100
                settingDrawable.alpha = 255
            }
            3 -> {
                if (scrollResetPending) {
                    binding.chapterListRecycle.smoothScrollToPosition(0)
                    binding.appbar.setExpanded(true, true)
                }
                hideBannerControls(true)
                scrollResetPending = false

                homeDrawable.alpha = 100
                branchedDrawable.alpha = 255
                purchaseDrawable.alpha = 100
                settingDrawable.alpha = 100
            }
        }
    }

    /**
     * Does nothing once the countdown has run out. show only governs the inner box; the wrapper
     * and outer box always become visible.
     */
    fun updateCountdownVisibility(show: Boolean) {
        if (remainingMillis <= 0L) return
        if (show) {
            binding.countdownBoxInner.visibility = View.VISIBLE
        }
        binding.countdownBoxWrapper.visibility = View.VISIBLE
        binding.countdownBox.visibility = View.VISIBLE
    }

    /**
     * Hides the wrapper and outer box always, and the inner box only when resetCountdown is true.
     */
    fun hideBannerControls(resetCountdown: Boolean) {
        if (resetCountdown) {
            binding.countdownBoxInner.visibility = View.GONE
        }
        binding.countdownBoxWrapper.visibility = View.GONE
        binding.countdownBox.visibility = View.GONE
    }

    /**
     * A tap in the unit list mirrors the selection into the side list and loads that unit's
     * chapters.
     */
    private fun onUnitSelected(keyId: String) {
        setUnitSelected(keyId, true)
        updateEvents(keyId)
    }

    /**
     * A tap in the side list scrolls the chapters to the top, mirrors the selection into the unit
     * list, loads the unit's chapters and closes the drawer.
     */
    private fun onSideUnitSelected(keyId: String) {
        binding.chapterListRecycle.smoothScrollToPosition(0)
        setUnitSelected(keyId, false)
        updateEvents(keyId)
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Updates the list that was not tapped: isUnit true edits sideUnits, false edits units. The
     * matching id becomes selected, any other selected item is cleared, and each changed row is
     * redrawn. Side rows use c - 1, the item's index. Unit rows use c after the increment, one
     * past the index in units, the same offset bindUnitList scrolls to.
     */
    private fun setUnitSelected(keyId: String, isUnit: Boolean) {
        if (isUnit) {
            var c = 0
            for (item in sideUnits) {
                c++
                if (item?.unitId == keyId) {
                    item?.isSelected = true
                    if (binding.sideUnitList.adapter != null) {
                        binding.sideUnitList.adapter?.notifyItemChanged(c - 1)
                        binding.sideUnitList.smoothScrollToPosition(c - 1)
                    }
                } else if (item?.isSelected == true) {
                    item.isSelected = false
                    if (binding.sideUnitList.adapter != null) {
                        binding.sideUnitList.adapter?.notifyItemChanged(c - 1)
                    }
                }
            }
        } else {
            var c = 0
            for (item in units) {
                c++
                if (item.unitId == keyId) {
                    item.isSelected = true
                    if (binding.unitList.adapter != null) {
                        binding.unitList.adapter?.notifyItemChanged(c)
                        binding.unitList.smoothScrollToPosition(c)
                    }
                } else if (item.isSelected) {
                    item.isSelected = false
                    if (binding.unitList.adapter != null) {
                        binding.unitList.adapter?.notifyItemChanged(c)
                    }
                }
            }
        }
    }

    /**
     * On success with a non-empty list, replaces the branded fragment with one keyed by the first
     * item's keyId. Otherwise the keyless fragment stays, and a branded tab opened before the
     * reply also gets the keyless one.
     */
    private fun loadBrandedContent() {
        NetworkClient.getInstance(this).requestBranded(object :
            ResponseCallback<ApiResponse<BrandedInfo, BrandedItem>> {
            override fun resultData(
                ret: ApiResponse<BrandedInfo, BrandedItem>?,
                success: Boolean,
                message: String?
            ) {
                if (success) {
                    if (ret?.getDataList() != null && (ret.getDataList()?.size ?: 0) > 0) {
                        brandedFragment = BrandedFragment.newInstance(ret.getDataList()?.get(0)?.keyId)
                    }
                }
            }
        })
    }

    /**
     * Shows the loading indicator for the request. On success the account goes into the session;
     * on failure the message goes to routeTo.
     */
    private fun loadUserAccount() {
        showLoading()
        NetworkClient.getInstance(this).requestUserAccount(object :
            ResponseCallback<ApiResponse<UserAccount, Class<*>>> {
            override fun resultData(
                ret: ApiResponse<UserAccount, Class<*>>?,
                success: Boolean,
                message: String?
            ) {
                hideLoading()
                if (success) {
                    session()?.userAccount = ret?.getExtraInfo()
                } else {
                    routeTo(message)
                }
            }
        })
    }

    /**
     * Refills sideUnits in place, marks the first entry titled with the user's nick, then creates
     * or refreshes the side list.
     */
    private fun loadMainData() {
        NetworkClient.getInstance(this).requestUnit(object :
            ResponseCallback<ApiResponse<SideUnit, SideUnit>> {
            override fun resultData(
                ret: ApiResponse<SideUnit, SideUnit>?,
                success: Boolean,
                message: String?
            ) {
                if (success) {
                        sideUnits.clear()
                        sideUnits.addAll(ret?.getDataList() ?: arrayListOf())

                        for(unit in sideUnits) {
                            if (unit?.title == userInfo?.userNick) {
                                unit?.isSelected = true
                                break
                            }
                        }

                        setupSideUnitList()
                } else {
                    routeTo(message)
                }
            }
        })
    }

    /**
     * Loads one unit's chapters; a null id does nothing. It replaces userInfo and episodes but
     * keeps pageInfo from the home load, so the current-index marker is set by the same index in
     * the new list. bindMainView then runs again, where the one-shot flags keep banners from
     * replaying.
     */
    private fun updateEvents(unitId: String?) {
        if (unitId == null) return
        showLoading()

        NetworkClient.getInstance(this).requestUnitChapters(unitId, object :
            ResponseCallback<ApiResponse<HomeData, Episode>> {
            override fun resultData(
                ret: ApiResponse<HomeData, Episode>?,
                success: Boolean,
                message: String?
            ) {
                hideLoading()
                if (success) {
                    userInfo = ret?.getExtraInfo()?.userInfo

                    episodes.clear()
                    episodes.addAll(ret?.getDataList() ?: arrayListOf())

                    for (i in episodes.indices) {
                        episodes[i]?.episodeIdx = i + 1
                        if (pageInfo?.currentIdx == i) {
                            episodes[i]?.isCurrentIdx = true
                            episodes[i]?.currentPercent = pageInfo?.currentPercent ?: 0
                        }
                    }

                    bindMainView()
                } else {
                    routeTo(message)
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupSideUnitList() {
        if (binding.sideUnitList.adapter == null) {
            val adapter = SideUnitAdapter(sideUnits) {
                onSideUnitSelected(it)
            }

            binding.sideUnitList.adapter = adapter
            DialogUtils.addSpacingDecoration(
                binding.sideUnitList,
                DialogUtils.dpToPx(16f),
                getColorCompat(R.color.transparent),
                1
            )

            binding.sideUnitList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    sideScrollY += dy
                    if (sideScrollY <= 10 && binding.sideTop.visibility == View.VISIBLE) {
                        binding.sideTop.visibility = View.GONE
                    } else if (sideScrollY >= 10 && binding.sideTop.visibility == View.GONE) {
                        binding.sideTop.visibility = View.VISIBLE
                    }
                }
            })

            // c counts from 0 here, and every match scrolls, so the last match wins.
            var c = 0
            for(unit in sideUnits) {
                if (unit?.unitId == userInfo?.unitId) {
                    binding.sideUnitList.smoothScrollToPosition(c)
                }
                c++
            }
        } else {
            binding.sideUnitList.adapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindUnitList() {

        if (binding.unitList.adapter == null) {
            val adapter = UnitListAdapter(
                units,
                {
                    onUnitSelected(it)
                },
                {
                    binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
                })

            binding.unitList.adapter = adapter
            DialogUtils.addSpacingDecoration(
                binding.unitList,
                DialogUtils.dpToPx(15f),
                getColorCompat(R.color.transparent),
                0
            )

            // c is incremented before the check, giving one past the index, the offset
            // setUnitSelected also uses for this list.
            var c = 0
            for(unit in units) {
                c++
                if (unit.unitId == userInfo?.unitId) {
                    binding.unitList.smoothScrollToPosition(c)
                }
            }

        } else {
            binding.unitList.adapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindChapterList() {
        if (binding.chapterListRecycle.adapter == null) {
            val adapter = MainCardAdapter(
                episodes,
                userInfo?.userNick,
                false,
                session()?.isPushDeactivated,
                units[chapterPosition ?: 0].unitId == userInfo?.unitId,
                chapterSelection,
                {
                    dismissBanner()
                },
                {
                    showPremiumDialog()
                },
                {
                    showPremiumDialog()
                }
            )
            binding.chapterListRecycle.adapter = adapter
            DialogUtils.addSpacingDecoration(
                binding.chapterListRecycle,
                DialogUtils.dpToPx(16f),
                getColorCompat(R.color.transparent),
                1
            )

            binding.chapterListRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    mainScrollY += dy
                    if (mainScrollY <= 10 && binding.mainTop.visibility == View.VISIBLE) {
                        binding.mainTop.visibility = View.GONE
                    } else if (mainScrollY >= 10 && binding.mainTop.visibility == View.GONE) {
                        binding.mainTop.visibility = View.VISIBLE
                    }
                }
            })
        } else {
            (binding.chapterListRecycle.adapter as MainCardAdapter).update(
                userInfo?.userNick,
                units[chapterPosition ?: 0].unitId == userInfo?.unitId
            )
            binding.chapterListRecycle.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Slides the banner away, records the chapter as the last topic, and opens it through
     * BackgroundTask.
     */
    private fun openChapter(keyId: String?) {
        dismissBanner()
        session()?.lastTopicId = keyId
        BackgroundTask().execute {
            routeToChapter(keyId)
        }
    }

    /**
     * 1 maps to premium with the purchase flag in fresh arguments, 2 to settings and 3 to branded.
     * Any other index, or a null fragment, does nothing. The fragment replaces the container
     * content and goes on the back stack under its class simple name, which the back-stack
     * listener maps back to a tab.
     */
    fun showFragment(index: Int, purchase: Boolean) {

        val fragment: BaseFragment?
        when (index) {
            1 -> {
                val b = Bundle()
                b.putBoolean("purchase", purchase)
                premiumFragment?.arguments = b

                fragment = premiumFragment
            }
            2 -> {
                fragment = settingFragment
            }
            3 -> {
                fragment = brandedFragment
            }
            else -> {
                fragment = null
            }
        }

        if (fragment == null) return

        pendingTransaction = fragmentManager?.beginTransaction()
        pendingTransaction?.replace(R.id.main_activity_container, fragment)?.addToBackStack(
            fragment.javaClass.simpleName
        )?.commit()
    }

    /**
     * Only the literal "check.login" opens login; any other message, including null, goes to
     * openRouteUrl.
     */
    private fun routeTo(routeUrl: String?) {
        if (routeUrl == "check.login") {
            showLogin()
        } else {
            openRouteUrl(routeUrl)
        }
    }

    /**
     * Advances rateState as soon as the dialog shows: 1 becomes 2 and any other value 4.
     * bindMainView prompts only at 1 or 3, so this call alone stops a repeat. Rate also sets 4 and
     * opens the store listing; Maybe later only closes the dialog.
     */
    private fun showRateDialog(title: String?, message: String?) {
        val dialog = ConfirmDialog(this)
        dialog.setCanceledOnTouchOutside(false)

        val state = session()?.rateState
        if (state == 1) {
            session()?.rateState = 2
        } else {
            session()?.rateState = 4
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(getColorCompat(R.color.transparent)))

        val confirmClick = {
            dialog.dismiss()
            session()?.rateState = 4
            onRatePlayStore()
        }

        val cancelClick = {
            dialog.dismiss()
        }

        dialog.setContent(
            title,
            message,
            getString(R.string.rate),
            getString(R.string.maybe_later),
            confirmClick = confirmClick,
            cancelClick = cancelClick
        )

        dialog.show()
    }

    /**
     * Opens this app's listing with the store app package set, through BackgroundTask.
     */
    private fun onRatePlayStore() {
        BackgroundTask().execute {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + "net.peltevia.peltevia")

            intent.setPackage("com.android.vending")
            startActivity(intent)
        }
    }

    /**
     * Only EN, VI, PT and JA, compared by the code's string form, get a dialog; other languages
     * see nothing, though the running count was already bumped. Confirm sets runningCount to 7,
     * which ends the survey, and opens the StoreUrls entry for that language.
     */
    private fun showHelpDialog(title: String?, message: String?) {
        val dialog = ConfirmDialog(this)
        dialog.setCanceledOnTouchOutside(false)

        val lang = LanguageResolver(this).selectedLangCode
        if (lang.toString() == "EN" || lang.toString() == "VI" || lang.toString() == "PT" || lang.toString() == "JA") {
            dialog.window?.setBackgroundDrawable(ColorDrawable(getColorCompat(R.color.transparent)))

            val confirmClick = {
                dialog.dismiss()
                session()?.runningCount = 7
                try {
                    val task = BackgroundTask()
                    task.execute {
                        val storeUrl = StoreUrls.map[lang.toString()]
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
                        startActivity(intent)
                    }
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            val cancelClick = {
                dialog.dismiss()
            }

            dialog.setContent(
                title,
                message,
                getString(R.string.yes_i_help),
                getString(R.string.cancel),
                confirmClick = confirmClick,
                cancelClick = cancelClick
            )

            dialog.show()
        }
    }

    /**
     * Used by two of the chapter list callbacks. Unlike the other dialogs, it closes on an outside
     * tap, and OK opens the premium tab without the purchase flag.
     */
    private fun showPremiumDialog() {
        val dialog = ConfirmDialog(this)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(getColorCompat(R.color.transparent)))

        dialog.setContent(
            getString(R.string.get_premium_popup_title),
            getString(R.string.get_premium_popup_content),
            getString(R.string.get_premium_popup_ok),
            getString(R.string.cancel),
            confirmClick = {
                dialog.dismiss()
                showFragment(1, false)
            },
            cancelClick = {
                dialog.dismiss()
            })

        dialog.show()
    }

    /**
     * Queues one pop per entry. The count is read once up front, and since popBackStack is
     * asynchronous, the listener sees the empty stack only after the pops run.
     */
    private fun clearBackStack() {
        if (fragmentManager == null) return
        for (i in 0 until (fragmentManager?.backStackEntryCount ?: 0)) {
            fragmentManager?.popBackStack()
        }
    }

    /**
     * The push map's "type" entry names the key that holds the id, so a "chapter" type reads its
     * id from the "chapter" entry. A "today" id opens the selected episode only while push is not
     * deactivated; any other id opens that chapter directly. Other types are ignored.
     */
    private fun handlePushData() {
        val params = session()?.pushInfo
        if (!params.isNullOrEmpty()) {
            val type = params["type"] ?: return
            val keyId: String? = params[type]

            if ("chapter" == type) {
                if (keyId != "today") {
                    AnalyticsTracker.getInstance(this).sendOpenPageEvent("push", 0, "", keyId, false, session()?.isPushDeactivated)
                    openChapter(keyId)
                } else {
                    if (session()?.isPushDeactivated == false) {
                        AnalyticsTracker.getInstance(this).sendOpenPageEvent("push", selectedEpisode?.unitNumber ?: 0, selectedEpisode?.title, selectedEpisode?.episodeId, false, session()?.isPushDeactivated)
                        openChapter(selectedEpisode?.episodeId)
                    }
                }
            }
        }
    }

    /**
     * Starts ChapterActivitySub with the id in the "seq" extra, the same extra used by every
     * chapter launch here.
     */
    private fun routeToChapter(keyId: String?) {
        val intent = Intent(this, ChapterActivitySub::class.java)
        intent.putExtra("seq", keyId)
        startActivity(intent)
    }

    /**
     * Click handlers that data binding reaches through binding.controller.
     */
    inner class BannerActions {
        fun onBannerDismiss() {
            hideBanner()
        }

        fun lockDrawer() {
            binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }

        /**
         * Slides the banner away and cancels its auto hide. If the banner tag holds an id, it logs
         * a main_popup open and opens that episode; an empty tag only dismisses.
         */
        fun onBannerClick() {
            dismissBanner()
            if (autoHideHandler != null) {
                autoHideHandler?.removeCallbacksAndMessages(null)
                autoHideHandler = null
            }
            val topic = binding.banner.tag?.toString()
            if (!topic.isNullOrEmpty()) {
                AnalyticsTracker.getInstance(this@MainActivitySub).sendOpenPageEvent("main_popup", selectedEpisode?.unitNumber ?: 0, selectedEpisode?.title, selectedEpisode?.episodeId, false, session()?.isPushDeactivated)
                session()?.lastTopicId = selectedEpisode?.episodeId
                BackgroundTask().execute {
                    routeToChapter(topic)
                }
            }
        }

        /**
         * Opens the premium tab and hides the sale banner; clearing the pending flag keeps it from
         * coming back. The analytics call is wrapped so a JSON error cannot stop the navigation.
         */
        fun onEventBannerClick() {
            try {
                val params = JSONObject()
                params.put("entry_point", "new_year_bottom")
                AnalyticsTracker.getInstance(this@MainActivitySub).logEvent("purchaseInfoEntered", params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            showFragment(1, false)
            binding.saleBanner.visibility = View.GONE
            saleBannerPending = false
        }
    }
}
