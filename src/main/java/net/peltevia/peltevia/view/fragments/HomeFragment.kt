/*
 * Drives the home screen: it loads home data from the network, fills a horizontal unit strip in
 * the drawer, a grid of chapter cards for the current unit, a side unit menu and a mate/key
 * banner, and decides which one-time dialog, welcome sheet or banner to show. Control starts in
 * onCreateView, which calls initLayout, which calls requestHomeData. That response fills
 * chapterList, unitList, currentData, bannerData and the key counts. It then calls
 * updateMateStatus, getTodayFree, getUnitList, drawCurrentData and checkSchema in that order, and
 * checkPromotionSettings on the first load. Picking a unit in either list goes through
 * makePressEffect and getChapterList, which reload chapterList and currentData and redraw.
 * EventBus events for premium changes and unlocked keys update the same shared fields while the
 * view exists.
 */
package net.peltevia.peltevia.view.fragments

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.MainCardAdapter
import net.peltevia.peltevia.adpater.MainSideUnitAdapter
import net.peltevia.peltevia.adpater.MainUnitAdapter
import net.peltevia.peltevia.databinding.BottomSheetWelcomeBinding
import net.peltevia.peltevia.databinding.FragmentHomeBinding
import net.peltevia.peltevia.enums.Language
import net.peltevia.peltevia.eventbus.UpdatePremiumBus
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.HomeUnitItemBannerData
import net.peltevia.peltevia.modelKt.HomeUnitItemUnitData
import net.peltevia.peltevia.modelKt.HomeUnitListData
import net.peltevia.peltevia.modelKt.MainPromotionData
import net.peltevia.peltevia.modelKt.UnLockKeyBus
import net.peltevia.peltevia.util.Constants
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUrl
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.addAlbumColumnDecoration
import net.peltevia.peltevia.util.dpToPx
import net.peltevia.peltevia.util.eventObserve
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.colorDrawable
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.util.toDisplayText
import net.peltevia.peltevia.view.activities.BasicActivity
import net.peltevia.peltevia.view.activities.ChapterDetailActivity
import net.peltevia.peltevia.view.activities.MainActivity
import net.peltevia.peltevia.view.dialog.AlertDialogTwo
import net.peltevia.peltevia.viewModel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keeps the launching Intent given through create; initLayout removes its "user info" extra.
 */
class HomeFragment(
    private val launchIntent: Intent
) : BaseFragment() {
    /**
     * Assigned in onCreateView; every method that touches views relies on it, so none of them may
     * run before onCreateView.
     */
    private lateinit var mDataBinding: FragmentHomeBinding

    /**
     * Chapters of the unit on screen, handed to MainCardAdapter as the same list object; it is
     * cleared and refilled in place so the adapter sees new contents after a notify.
     */
    private val chapterList = arrayListOf<HomeUnitListData>()

    /**
     * Unit whose chapters are on screen; its seq, title, completed and total drive the header,
     * list selection and the today-free lookup.
     */
    private var currentData: HomeUnitItemUnitData? = null

    /**
     * Units from the home response backing the drawer strip; strip adapter positions are one past
     * this list's indices, hence index + 1 wherever the strip is notified or scrolled.
     */
    private val unitList = arrayListOf<HomeUnitItemUnitData>()

    /**
     * Width of sideView recorded on the first layout pass, restored when the root is at least 340
     * dp wide.
     */
    private var sideWidth: Int? = null

    /**
     * Units from getUnitList backing the side menu; its indices match the side menu adapter
     * positions directly.
     */
    private val allUnitList = arrayListOf<HomeUnitItemUnitData>()

    /**
     * Discount offer read by checkPromotionSettings to fill the promotion banner for non-premium
     * users.
     */
    private var promotionData: MainPromotionData? = null
    /**
     * Banner from the home response; its bannerType picks the "today_free", "doing" or "new"
     * handling in showBanner, getTodayFree and checkSchema.
     */
    private var bannerData: HomeUnitItemBannerData? = null

    /**
     * One-shot guards: each is cleared on first use, so the promotion banner and the welcome
     * banner each get at most one chance per fragment; new users have both cleared up front.
     */
    private var canShowPromotion = true
    private var canShowBanner = true

    /**
     * True only after the slide-in finishes; the app bar listener requires it and clears it, so
     * slideDown starts once per shown banner and not during the slide-in.
     */
    private var bannerShow = false

    /**
     * Set at the start of checkPromotionSettings so later home reloads skip the dialogs.
     */
    private var promotionChecked = false

    /**
     * Running sums of onScrolled dy for the card grid and side menu, compared with 10 px to toggle
     * their scroll-up arrows.
     */
    private var cardScrollY = 0
    private var unitScrollY = 0

    /**
     * Seqs of the current unit and the banner's chapter when today's banner is "today_free", set
     * by getTodayFree.
     */
    private var todayUnit: String? = null
    private var todayChapter: String? = null

    /**
     * Position in unitList used by drawCardList for the isUnit flag; null is read as 0.
     */
    private var unitIndex: Int? = null

    /**
     * Card position pushed to MainCardAdapter.index; once non-null, getTodayFree does not
     * recompute it.
     */
    private var highLightIndex: Int? = null

    /**
     * Seq last passed to getChapterList or taken from the home unit; the premium event reloads
     * this one.
     */
    private var curChapterId: String? = null

    /**
     * Mirrors freeKeyCount > 0 and switches the mate banner styling and the card adapter's enabled
     * flag.
     */
    private var isFreeMate = false

    /**
     * Keys left today, computed as keyCount minus usedKeyCount, e.g. 3 - 1 = 2; the unlock event
     * overwrites it with its own count.
     */
    private var freeKeyCount = 0

    companion object {
        fun create(intent: Intent) = HomeFragment(intent)
    }

    /**
     * Loads one unit's chapters by seq and redraws. A null id returns before the loader appears.
     * On success it replaces currentData and chapterList, starts a separate key-count request
     * whose answer later restyles only the banner and card enabled flag, recomputes the highlight
     * and redraws. An error code goes to checkError. hideLoading runs first in the callback on
     * every path, even when both response and error are null.
     */
    private fun getChapterList(curId: String?) {
        if (null == curId) return
        showLoading()
        // Stored before the request, so a premium event arriving during loading reloads this same
        // unit.
        curChapterId = curId
        NetworkManager.getInstance(requireContext()).getUnitData(curId) { response, error ->
            hideLoading()
            if (response != null) {
                currentData = response.data?.item?.unitInfo
                chapterList.clear()
                val chapterData = response.data?.list ?: arrayListOf()
                chapterList.addAll(chapterData)
                // getTodayFree must come before drawCurrentData, because drawCardList reads the
                // unitIndex and highLightIndex it sets.
                getKeyDataFirst()
                getTodayFree()
                drawCurrentData()
            } else if (error != null) {
                checkError(error.errorCode)
            }
        }
    }

    /**
     * Any unit click inside a card slides the bottom banner away.
     */
    private fun setCardAdapterListener(adapter: MainCardAdapter) {
        adapter.onUnitClick = {
            slideDown()
        }
    }

    /**
     * Redraws the strip, the card grid and the unit header. The progress bar width is set after
     * layout as completed * backgroundWidth / total; with 3 of 12 and a 240 px background it is 60
     * px. When completed is 0 or total is 0 no listener is added, so the bar stays hidden and the
     * division never sees a zero total.
     */
    private fun drawCurrentData() {
        drawList()
        drawCardList()
        // Hidden first so the previous unit's width is not shown; it becomes visible again only in
        // the layout callback below.
        mDataBinding.unitProgress.visibility = View.GONE
        // A unit titled "Unit 0" gets its own header colour; drawCardList and the welcome sheet
        // also special-case this title.
        if (currentData?.title == "Unit 0") {
            mDataBinding.unitInfoLayout.setBackgroundResource(R.color.unit_zero_header_background)
        } else {
            mDataBinding.unitInfoLayout.setBackgroundResource(R.color.unit_header_background)
        }
        mDataBinding.chapterListTitle.text = "${currentData?.completed}/${currentData?.total}"
        // Title on the first line and local title on the second, with line breaks inside the local
        // title turned into spaces so the detail stays at two lines.
        val detail = "${currentData?.title}" + "\n" + "${currentData?.titleLocal?.replace("\n", " ")}"
        mDataBinding.chapterListDetail.text = detail.toDisplayText(mDataBinding.root.context)
        if (currentData?.completed != 0 && (currentData?.total ?: 0) != 0) {
            mDataBinding.unitProgressBackground.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so each draw sets the width
                    // once.
                    mDataBinding.unitProgressBackground.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val params = mDataBinding.unitProgress.layoutParams
                    val availCount = currentData?.total ?: 0
                    val progress = currentData?.completed ?: 0
                    params.width =
                        progress * mDataBinding.unitProgressBackground.layoutParams.width / availCount
                    mDataBinding.unitProgress.layoutParams = params
                    mDataBinding.unitProgress.visibility = View.VISIBLE
                }
            })
        }
    }

    /**
     * Review prompt. Before showing, stored status 1 becomes 2 and any other value becomes 4;
     * confirming also sets 4 and opens the store page. Because checkPromotionSettings only calls
     * this at status 1 or 3, a status of 4 stops further prompts from that path.
     */
    private fun showPromotionDialog(title: String?, text: String?) {
        // Runs only while a context is attached; otherwise no dialog appears and the stored status
        // is left unchanged.
        context?.let { context ->
            val dialog = AlertDialogTwo(context)
            dialog.setCanceledOnTouchOutside(false)

            val promotionStatus = userShareds?.getReviewPopupStatus()
            if (null != promotionStatus && promotionStatus == 1) {
                userShareds?.setReviewPopupStatus(2)
            } else {
                userShareds?.setReviewPopupStatus(4)
            }
            dialog.window?.setBackgroundDrawable(colorDrawable(context, R.color.dialog_background))
            val confirm = mDataBinding.root.context.getString(R.string.review_confirm)
            dialog.setData(title ?: "", text ?: "", confirm, mDataBinding.root.context.getString(R.string.review_cancel),
                {
                    dialog.dismiss()
                    userShareds?.setReviewPopupStatus(4)
                    openPlayStore()
                },
                {
                    dialog.dismiss()
                })
            dialog.show()
        }
    }

    /**
     * Website prompt, shown only when the language's toString is "EN", "VI", "PT" or "JA"; for
     * other languages nothing appears, though checkPromotionSettings has already advanced the
     * stored status. Confirming stores status 7 and opens the Constants.WEBSITE_URL entry for that
     * language with a view intent.
     */
    private fun showPromotionFirstOpenDialog(title: String, text: String) {
        context?.let { context ->
            val dialog = AlertDialogTwo(context)
            dialog.setCanceledOnTouchOutside(false)

            val language = LocaleHelper(context).getLanguage()

            if ("EN" == language.toString() ||
                language.toString() == "VI" ||
                language.toString() == "PT" ||
                language.toString() == "JA"
            ) {
                dialog.window?.setBackgroundDrawable(colorDrawable(context, R.color.dialog_background))
                val confirm = mDataBinding.root.context.getString(R.string.website_confirm)
                dialog.setData(title ?: "", text ?: "", confirm, mDataBinding.root.context.getString(R.string.website_cancel),
                    {
                        dialog.dismiss()
                        userShareds?.setWebsitePopupStatus(7)
                        // ActivityNotFoundException is caught inside the runnable, so a device
                        // with no handler for the URL only logs it.
                        val runnableCheckWorkFrom = Runnable {
                            val url = Constants.WEBSITE_URL[language.toString()]
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            try {
                                startActivity(intent)
                            } catch (ex: ActivityNotFoundException) {
                                ex.printStackTrace()
                            }
                        }
                        DiskIOThreadExecutor().execute(runnableCheckWorkFrom)
                    },
                    {
                        dialog.dismiss()
                    })

                dialog.show()
            }
        }
    }

    /**
     * Slides the banner view up from 72 dp below over one second, at most once per fragment.
     * canShowBanner is cleared before the null check, so a call while bannerData is null uses up
     * the one chance. A seen banner with an empty type is skipped and "today_free" returns here,
     * leaving it to getTodayFree. "doing" and "new" write the welcome line plus unit title and
     * index joined by a dash, e.g. "Unit 3-2"; other types animate with whatever text bannerText
     * already holds.
     */
    private fun showBanner() {
        if (!canShowBanner) return
        canShowBanner = false
        if (bannerData == null) return

        val isSeen = userShareds?.isBannerSeen(bannerData?.seq) ?: false
        if (isSeen && bannerData?.bannerType.isNullOrEmpty()) return

        when (bannerData?.bannerType) {
            "today_free" -> return
            "doing" -> {
                val welcome = String.format(
                    Locale.US,
                    mDataBinding.root.context.getString(R.string.welcome_name_format),
                    userShareds?.meData?.name
                )
                val progress = String.format(
                    Locale.US,
                    mDataBinding.root.context.getString(R.string.banner_doing_format),
                    "${bannerData?.unitTitle}-${bannerData?.unitIndex}"
                )
                mDataBinding.bannerText.text = welcome + "\n" + progress
            }
            "new" -> {
                val welcome = String.format(
                    Locale.US,
                    mDataBinding.root.context.getString(R.string.welcome_name_format),
                    userShareds?.meData?.name
                )
                val progress = String.format(
                    Locale.US,
                    mDataBinding.root.context.getString(R.string.banner_new_format),
                    "${bannerData?.unitTitle}-${bannerData?.unitIndex}"
                )
                mDataBinding.bannerText.text = welcome + "\n" + progress
            }
        }

        // Stored as seen when shown, which feeds the isBannerSeen check above on later calls.
        userShareds?.setBannerSeen(bannerData?.seq)

        val animatorSet = AnimatorSet()
        val anim = ObjectAnimator.ofFloat(mDataBinding.view, "translationY", 72.0f.dpToPx(), 0f)
        anim.duration = 1000
        animatorSet.playSequentially(anim)
        // onAnimationStart makes the view visible only as the slide starts, and onAnimationEnd
        // sets bannerShow so the app bar listener may slide it down.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                bannerShow = true
            }

            override fun onAnimationStart(animation: Animator) {
                mDataBinding.view.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.start()
        mDataBinding.bannerText.tag = bannerData?.seq
    }

    /**
     * Runs once. New users get only the welcome sheet and neither banner. Otherwise website status
     * 3 or 5 is advanced to 4 or 6 and the website dialog shows; failing that, review status 1 or
     * 3 shows the review dialog, so at most one dialog appears. Non-premium users with promotion
     * data then get the promotion banner, e.g. "24H", "30% off", a struck-through "$9.99" and
     * "$6.99". The welcome banner is tried only if the promotion banner is still GONE.
     */
    private fun checkPromotionSettings() {
        promotionChecked = true

        if (pelteviaApplication?.isNewUser() == true) {
            canShowPromotion = false
            canShowBanner = false
            showWelcomeBottomSheet()
        } else {
            val curPromoStatus = userShareds?.getWebsitePopupStatus()
            val promotionStatus = userShareds?.getReviewPopupStatus()
            if (curPromoStatus != null && (curPromoStatus == 3 || curPromoStatus == 5)) {
                userShareds?.setWebsitePopupStatus(curPromoStatus + 1)
                val title = mDataBinding.root.context.getString(R.string.website_title)
                val text = mDataBinding.root.context.getString(R.string.website_message)
                showPromotionFirstOpenDialog(title, text)
            } else if (promotionStatus == 1 || promotionStatus == 3) {
                val title = mDataBinding.root.context.getString(R.string.review_title)
                val text = mDataBinding.root.context.getString(R.string.review_message)
                showPromotionDialog(title, text)
            }
        }

        if (userShareds?.isPremium() == false && null != promotionData && canShowPromotion) {
            canShowPromotion = false
            mDataBinding.promotionBanner.visibility = View.VISIBLE
            mDataBinding.promoTime.text = "${promotionData?.hour}H"
            mDataBinding.promoTitle.text = promotionData?.title
            mDataBinding.promoPercent.text = "${promotionData?.discount_rate}% off"
            mDataBinding.promoOriginal.text = "\$${promotionData?.price}"
            // The strike-through flag is OR-ed into the existing paint flags so other text flags
            // are kept.
            mDataBinding.promoOriginal.paintFlags = mDataBinding.promoOriginal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            mDataBinding.promoDiscount.text = "\$${promotionData?.price_v}"
        }

        // The promotion banner and the welcome banner are not both shown by this method; the
        // latter is tried only while the former is GONE.
        if (mDataBinding.promotionBanner.visibility == View.GONE) {
            showBanner()
        }
    }

    /**
     * Applies only to a "today_free" banner and only while highLightIndex is null, so it resolves
     * once. It records the current unit and banner chapter, stores the chapter id, then finds the
     * unit's index in unitList; if it is absent unitIndex keeps its old value. The highlight is
     * one past the chapter's index, e.g. index 2 gives 3. If the free chapter is the unit's last,
     * unitIndex moves to the next unit, capped at the last one, and the highlight becomes 1.
     */
    private fun getTodayFree() {
        if (bannerData?.bannerType == "today_free" && highLightIndex == null) {
            todayUnit = currentData?.seq
            todayChapter = bannerData?.seq
            userShareds?.setTodayFreeChapterId(bannerData?.seq)

            unitList.forEachIndexed { index, data ->
                if (data.seq == todayUnit) {
                    unitIndex = index
                }
            }

            chapterList.forEachIndexed { index, data ->
                if (data?.seq == todayChapter) {
                    // Compared by equality with the last element, so an equal chapter earlier in
                    // the list would also take this branch.
                    if (data == chapterList.last()) {
                        unitIndex =
                            if (unitList.lastIndex <= (unitIndex ?: 0)) unitIndex else (unitIndex
                                ?: 0) + 1
                        highLightIndex = 1
                    } else {
                        highLightIndex = index + 1
                    }
                }
            }
        }
    }

    /**
     * Opens this app's store listing, limited by setPackage to the store app; the start is posted
     * to DiskIOThreadExecutor.
     */
    private fun openPlayStore() {
        DiskIOThreadExecutor().execute {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=net.peltevia.peltevia")
            intent.setPackage("com.android.vending")
            startActivity(intent)
        }
    }

    /**
     * Welcome sheet for new users. It returns with no sheet when chapterList is empty, because it
     * loads the first chapter's card image. English users on "Unit 0" get the unit-zero message.
     * The sheet is not cancelable, so only the OK button closes it.
     */
    private fun showWelcomeBottomSheet() {
        val context = context ?: return
        if (chapterList.size == 0) return

        val dialog = BottomSheetDialog(context)
        val binding: BottomSheetWelcomeBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_welcome, null, false)
        binding.welcomeTitle.text = String.format(
            Locale.US,
            mDataBinding.root.context.getString(R.string.welcome_name_format),
            userShareds?.meData?.name
        )
        binding.welcomeMessage.text = mDataBinding.root.context.getString(R.string.welcome_message)
        if (currentData?.title == "Unit 0" && LocaleHelper(context).getLanguage() == Language.EN) {
            binding.welcomeMessage.text = mDataBinding.root.context.getString(R.string.welcome_message_unit_zero)
        }
        binding.lessonImage.loadUrl(chapterList[0].cardImage)
        binding.okBtn.setOnSingleClickListener {
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        // Replacing the scrim's click listener with null leaves taps outside the sheet doing
        // nothing.
        dialog.findViewById<View>(com.google.android.material.R.id.touch_outside)?.setOnClickListener(null)
        dialog.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        dialog.show()
    }

    /**
     * Selects one item by seq and clears every other selected one, notifying only changed rows and
     * scrolling to the new selection. With chapter true it updates allUnitList and the side menu;
     * with false unitList and the strip at index + 1. Each list's click handler calls this with
     * the other flag, so picking in one list mirrors the choice into the other. With no adapter
     * yet, only the flags change.
     */
    private fun makePressEffect(position: String?, chapter: Boolean) {
        if (chapter) {
            allUnitList.forEachIndexed { index, data ->
                if (data?.seq == position) {
                    data?.isSelect = true
                    if (null != mDataBinding.drawerMenu.adapter) {
                        mDataBinding.drawerMenu.adapter?.notifyItemChanged(index)
                        mDataBinding.drawerMenu.smoothScrollToPosition(index)
                    }
                } else {
                    if (data?.isSelect == true) {
                        data.isSelect = false
                        if (null != mDataBinding.drawerMenu.adapter) {
                            mDataBinding.drawerMenu.adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        } else {
            unitList.forEachIndexed { index, data ->
                if (data.seq == position) {
                    data.isSelect = true
                    if (null != mDataBinding.drawerChapterList.adapter) {
                        mDataBinding.drawerChapterList.adapter?.notifyItemChanged(index + 1)
                        mDataBinding.drawerChapterList.smoothScrollToPosition(index + 1)
                    }
                } else {
                    if (data.isSelect) {
                        data.isSelect = false
                        if (null != mDataBinding.drawerChapterList.adapter) {
                            mDataBinding.drawerChapterList.adapter?.notifyItemChanged(index + 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens a chapter from stored push data. The "type" entry names another key holding the
     * target, e.g. {"type": "chapter", "chapter": "today"}. A "chapter" type with a specific id is
     * tracked as a push open and opened; "today" opens the banner's chapter, and only for users
     * known to be non-premium. "coupon" and any other type do nothing. It runs on every resume and
     * after each home load.
     */
    private fun checkSchema() {
        val pushData = userShareds?.getPushData()
        if (!pushData.isNullOrEmpty()) {
            val type = pushData["type"]
            val value = pushData[type]
            if (type == null) return
            when (type) {
                "chapter" -> {
                    if (value != "today") {
                        MixpanelDataManager.getInstance(requireContext())
                            .trackChapterOpen("push", "", value, false, userShareds?.isPremium())
                        openChapterDetail(value)
                    } else if (userShareds?.isPremium() == false) {
                        MixpanelDataManager.getInstance(requireContext()).trackChapterOpen(
                            "push",
                            bannerData?.unitTitle,
                            bannerData?.seq,
                            false,
                            userShareds?.isPremium()
                        )
                        openChapterDetail(bannerData?.seq)
                    }
                }
                "coupon" -> {
                }
            }
        }
    }

    /**
     * The first call builds the strip adapter over unitList, scrolls to the current unit and adds
     * edge hints; later calls only notify, since unitList is refilled in place. A strip click
     * mirrors the selection into the side menu and loads that unit; the second callback locks the
     * drawer open.
     */
    private fun drawList() {
        if (null == mDataBinding.drawerChapterList.adapter) {
            // Checked only on the first draw; this method never sets the strip visible again.
            if (unitList.isEmpty()) {
                mDataBinding.drawerChapterList.visibility = View.GONE
            }
            val mainUnitAdapter = MainUnitAdapter(unitList, { curId ->
                makePressEffect(curId, true)
                getChapterList(curId)
            }) {
                mDataBinding.mainDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
            }
            mDataBinding.drawerChapterList.adapter = mainUnitAdapter

            unitList.forEachIndexed { index, data ->
                if (data.seq == currentData?.seq) {
                    // 저장한거에서 다시 시작할 때 사이드 메뉴에서 현재 unit으로 이동
                    mDataBinding.drawerChapterList.smoothScrollToPosition(index + 1)
                }
            }

            mDataBinding.drawerChapterList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The start hint shows once the strip has scrolled 10 px or more from its
                    // start.
                    mDataBinding.topStart.visibility =
                        if (recyclerView.computeHorizontalScrollOffset() < 10) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }

                    // Remaining scroll toward the end: range minus offset plus extent. E.g. range
                    // 1000, offset 700, extent 295 leaves 5 px, so the end hint hides.
                    val maxHorizontalOffset = recyclerView.computeHorizontalScrollRange() - (recyclerView.computeHorizontalScrollOffset()
                            + recyclerView.computeHorizontalScrollExtent())
                    mDataBinding.topEnd.visibility = if (maxHorizontalOffset < 10) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            })
        } else {
            mDataBinding.drawerChapterList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Builds or refreshes the card grid for chapterList. isUnit tells the adapter whether the
     * drawn unit is the unit at unitIndex, or at index 0 when unset. The column decoration is
     * removed and re-added on every draw so spacing does not stack, and "Unit 0" gets none.
     * highLightIndex is pushed to the adapter on every draw.
     */
    private fun drawCardList() {
        if (null == mDataBinding.chapterListRecycle.adapter) {
            val cardAdapter = MainCardAdapter(chapterList)
            cardAdapter.unitString = currentData?.title
            cardAdapter.isUnit = unitList[unitIndex ?: 0].seq == currentData?.seq
            // The enabled flag starts from isFreeMate; updateMateStatus changes it later on an
            // existing adapter.
            cardAdapter.enabled = isFreeMate

            setCardAdapterListener(cardAdapter)

            mDataBinding.chapterListRecycle.adapter = cardAdapter
            mDataBinding.chapterListRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    cardScrollY += dy
                    // At exactly 10 a visible arrow is hidden and the early return skips the show
                    // check below, so one call never hides and re-shows it.
                    if (cardScrollY <= 10) {
                        if (mDataBinding.chaptercardUuparrow.visibility == View.VISIBLE) {
                            mDataBinding.chaptercardUuparrow.visibility = View.GONE
                            return
                        }
                    }
                    if (cardScrollY >= 10) {
                        if (mDataBinding.chaptercardUuparrow.visibility == View.GONE) {
                            mDataBinding.chaptercardUuparrow.visibility = View.VISIBLE
                        }
                    }
                }
            })
        } else {
            // Later draws reuse the adapter and only pass the new title and isUnit flag before a
            // full notify.
            val cardAdapter = mDataBinding.chapterListRecycle.adapter as MainCardAdapter
            cardAdapter.setUnitInfo(
                currentData?.title,
                unitList[unitIndex ?: 0].seq == currentData?.seq
            )
            mDataBinding.chapterListRecycle.adapter?.notifyDataSetChanged()
        }
        // Only index 0 is removed, so the grid is expected to hold just this one decoration.
        if (mDataBinding.chapterListRecycle.itemDecorationCount != 0) {
            mDataBinding.chapterListRecycle.removeItemDecorationAt(0)
        }
        if (currentData?.title != "Unit 0") {
            addAlbumColumnDecoration(mDataBinding.chapterListRecycle, 16.0f)
        }

        (mDataBinding.chapterListRecycle.adapter as MainCardAdapter).index = highLightIndex
    }

    /**
     * The side menu over allUnitList is built once and scrolled to the current unit; later calls
     * only notify. Picking a unit scrolls the card grid to the top, mirrors the selection into the
     * strip, loads that unit's chapters and locks the drawer closed.
     */
    private fun drawMenuUnits() {
        if (null == mDataBinding.drawerMenu.adapter) {
            mDataBinding.drawerMenu.adapter =
                MainSideUnitAdapter(allUnitList) { position ->
                    mDataBinding.chapterListRecycle.smoothScrollToPosition(0)
                    makePressEffect(position, false)
                    getChapterList(position)
                    mDataBinding.mainDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }

            mDataBinding.drawerMenu.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Same 10 px threshold and early return as the card grid's arrow.
                    unitScrollY += dy
                    if (unitScrollY <= 10) {
                        if (mDataBinding.menuScrollUp.visibility == View.VISIBLE) {
                            mDataBinding.menuScrollUp.visibility = View.GONE
                            return
                        }
                    }
                    if (unitScrollY >= 10) {
                        if (mDataBinding.menuScrollUp.visibility == View.GONE) {
                            mDataBinding.menuScrollUp.visibility = View.VISIBLE
                        }
                    }
                }
            })
            allUnitList.forEachIndexed { index, data ->
                if (data?.seq == currentData?.seq) {
                    mDataBinding.drawerMenu.smoothScrollToPosition(index)
                }
            }
        } else {
            mDataBinding.drawerMenu.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The "check.login" code opens the login page when the host is a BasicActivity, otherwise it
     * does nothing; any other code, null included, goes to showError.
     */
    private fun checkError(desc: String?) {
        if (desc == "check.login") {
            (activity as? BasicActivity)?.openLoginPage()
        } else {
            showError(desc)
        }
    }

    /**
     * Refreshes today's key count after a unit change with the same formula as the home load, e.g.
     * 5 keys with 5 used gives 0 and turns free mate off.
     */
    private fun getKeyDataFirst() {
        NetworkManager.getInstance(requireContext()).getKeyData { response, error ->
            if (response != null) {
                val total = response.todayUnlockKey?.keyCount ?: 0
                val pass = response.todayUnlockKey?.usedKeyCount ?: 0
                freeKeyCount = total - pass
                isFreeMate = freeKeyCount > 0
                updateMateStatus()
            } else if (error != null) {
                checkError(error.errorCode)
            }
        }
    }

    /**
     * Reverse of the slide in showBanner: moves the banner view down 72 dp over one second and
     * sets it GONE at the end. bannerShow is not touched here; the app bar listener clears it
     * itself. Also called on a card's unit click and before opening a chapter.
     */
    private fun slideDown() {
        val animatorSet = AnimatorSet()
        val anim = ObjectAnimator.ofFloat(mDataBinding.view, "translationY", 0f, 72.0f.dpToPx())
        anim.duration = 1000
        animatorSet.playSequentially(anim)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                mDataBinding.view.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animatorSet.start()
    }

    /**
     * The mate banner is visible only when isPremium is false, so a null preference store hides
     * it. Its texts, colours, arrow and button background all follow isFreeMate, and the free text
     * formats freeKeyCount into free_mate_count_format. The card adapter's enabled flag is kept in
     * step when it exists.
     */
    private fun updateMateStatus() {
        mDataBinding.bannerView.visibility = if (userShareds?.isPremium() == false) View.VISIBLE else View.GONE

        mDataBinding.bannerTry.text = ifOrElse(
            isFreeMate,
            String.format(Locale.US, mDataBinding.root.context.getString(R.string.free_mate_count_format), freeKeyCount),
            mDataBinding.root.context.getString(R.string.mate_locked)
        )
        mDataBinding.bannerBuy.text = ifOrElse(
            isFreeMate,
            mDataBinding.root.context.getString(R.string.mate_buy_free),
            mDataBinding.root.context.getString(R.string.mate_buy)
        )
        mDataBinding.bannerTry.setTextColor(
            mDataBinding.root.context.getColorCompat(ifOrElse(isFreeMate, R.color.mate_text_enabled, R.color.mate_text_disabled)
            )
        )
        mDataBinding.bannerBuy.setTextColor(
            mDataBinding.root.context.getColorCompat(ifOrElse(isFreeMate, R.color.mate_text_enabled, R.color.mate_text_disabled)
            )
        )
        mDataBinding.bannerArrow.setImageResource(
            ifOrElse(isFreeMate, R.drawable.mate_arrow_enabled, R.drawable.mate_arrow_disabled)
        )
        mDataBinding.bannerButton.setBackgroundResource(
            ifOrElse(isFreeMate, R.drawable.mate_button_enabled, R.color.mate_button_disabled)
        )
        if (mDataBinding.chapterListRecycle.adapter != null) {
            (mDataBinding.chapterListRecycle.adapter as MainCardAdapter?)?.enabled = isFreeMate
        }
    }

    private fun initLayout() {
        // Removing the extra from launchIntent keeps later readers of that same Intent object from
        // seeing it.
        launchIntent.removeExtra("user info")

        // Swallows clicks on the side menu so they don't reach the views behind it
        mDataBinding.sideView.setOnSingleClickListener { }

        // The drawer starts locked closed; the view model click and the strip callback lock it
        // open, and a side menu pick locks it closed again.
        mDataBinding.mainDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        mDataBinding.mainDrawer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mDataBinding.mainDrawer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (null == sideWidth) {
                    sideWidth = mDataBinding.sideView.width
                }
                // If 340 dp is wider than the root, the side panel takes the full root width;
                // otherwise it keeps its first measured width. At density 2.0, 340 dp is 680 px,
                // so a 600 px root gives a 600 px panel.
                if (340.0f.dpToPx() > mDataBinding.root.width) {
                    mDataBinding.sideView.layoutParams.width = mDataBinding.root.width
                } else {
                    if (null != sideWidth) {
                        mDataBinding.sideView.layoutParams.width = sideWidth ?: 0
                    }
                }
            }
        })

        // Called after the layout listener is registered but before the app bar and view model
        // hooks are wired.
        requestHomeData()

        mDataBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (mDataBinding.view.visibility == View.VISIBLE && bannerShow && verticalOffset < -10) {
                bannerShow = false
                slideDown()
            }
        })

        observeData()
    }

    private fun observeData() {
        // Each click event from the view model locks the drawer open.
        mDataBinding.viewModel?.clickEvent?.eventObserve(this) {
            mDataBinding.mainDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
        }
    }

    /**
     * Slides the banner away, stores the id as the last chapter, and starts ChapterDetailActivity
     * with the id as an extra keyed by a string resource; the start is posted to
     * DiskIOThreadExecutor.
     */
    private fun openChapterDetail(curId: String?) {
        slideDown()
        userShareds?.setLastChapterSeq(curId)
        DiskIOThreadExecutor().execute {
            val intent = Intent(context, ChapterDetailActivity::class.java)
            intent.putExtra(mDataBinding.root.context.getString(R.string.j4), curId)
            startActivity(intent)
        }
    }

    /**
     * Replaces allUnitList with the server's units and draws the side menu. Selection is set by
     * title: flags are cleared up to the first unit whose title matches the current unit's, that
     * one is selected and the loop stops, so units after the match keep the flag they came with.
     */
    private fun getUnitList() {
        NetworkManager.getInstance(requireContext()).getUnitList { response, error ->
            if (response != null) {
                allUnitList.clear()
                val units = response.data?.list ?: arrayListOf()
                allUnitList.addAll(units)
                for (data in allUnitList) {
                    data?.isSelect = false
                    if (data?.title == currentData?.title) {
                        data?.isSelect = true
                        break
                    }
                }

                drawMenuUnits()
            } else if (error != null) {
                checkError(error.errorCode)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // EventBus registration here pairs with the unregister in onDestroyView; the pair must
        // stay balanced, since EventBus rejects registering the same subscriber twice.
        super.onCreateView(inflater, container, savedInstanceState)
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        EventBus.getDefault().register(this)
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        // A fresh HomeViewModel is created each time the view is built, so observeData binds to
        // that instance.
        mDataBinding.viewModel = HomeViewModel()
        initLayout()
        return mDataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * On a premium change, reloads the chapters of curChapterId; a null id makes this do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdatePremiumBus?) {
        if (null != event) {
            getChapterList(curChapterId)
        }
    }

    /**
     * When the application flags a refresh, the flag is cleared first, then the current unit's
     * chapters and the side menu are reloaded. Push data is checked on every resume before
     * super.onResume, and a MainActivity host then handles its pending intent data.
     */
    override fun onResume() {
        if (pelteviaApplication?.needsRefresh == true) {
            pelteviaApplication?.needsRefresh = false
            getChapterList(currentData?.seq)
            getUnitList()
        }
        checkSchema()
        super.onResume()
        if (activity is MainActivity) {
            (activity as MainActivity).handleNewIntentData()
        }
    }

    /**
     * The main load. It takes the banner, the popup URL when not blank, the chapters, key counts,
     * current unit and unit strip, and selects the current unit in the strip by title with the
     * same first-match rule as getUnitList. Then it styles the banner, resolves the today-free
     * highlight before drawing, starts the side menu request, checks push data, and shows
     * promotions once. hideLoading runs after both branches.
     */
    fun requestHomeData() {
        showLoading()
        NetworkManager.getInstance(mDataBinding.root.context).getHomeData { response, error ->
            if (response != null) {
                bannerData = response.data?.item?.ctsBanner
                if (!response.data?.item?.popupUrl?.trim().isNullOrEmpty()) {
                    pelteviaApplication?.popupUrl = response.data?.item?.popupUrl
                }
                chapterList.clear()
                val chapterData = response.data?.list ?: arrayListOf()
                chapterList.addAll(chapterData)
                val total = response.data?.todayKeyCount?.keyCount ?: 0
                val pass = response.data?.todayKeyCount?.usedKeyCount ?: 0
                freeKeyCount = total - pass
                isFreeMate = freeKeyCount > 0
                currentData = response.data?.item?.unit
                unitList.clear()
                val units = response.data?.item?.unitAll ?: arrayListOf()
                unitList.addAll(units)
                // Set to the home unit's seq so a premium event before any unit pick reloads this
                // unit.
                curChapterId = currentData?.seq
                for (data in unitList) {
                    data.isSelect = false
                    if (data.title == currentData?.title) {
                        data.isSelect = true
                        break
                    }
                }

                updateMateStatus()
                getTodayFree()
                getUnitList()
                drawCurrentData()
                checkSchema()
                // The promotion checks run once per fragment instance, once the home data is there.
                if (!promotionChecked) {
                    checkPromotionSettings()
                }
            } else if (error != null) {
                checkError(error.errorCode)
            }
            hideLoading()
        }
    }

    /**
     * Takes the key count from the event, restyles the banner, and relabels the first chapter
     * whose seq matches as unlocked, notifying only that card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UnLockKeyBus?) {
        if (null != event) {
            freeKeyCount = event.keyCount
            isFreeMate = event.keyCount > 0
            updateMateStatus()

            chapterList.forEachIndexed { index, data ->
                if (event.seq == data?.seq) {
                    data?.labelName = mDataBinding.root.context.getString(R.string.chapter_unlocked)
                    mDataBinding.chapterListRecycle.adapter?.notifyItemChanged(index)
                    // forEachIndexed is inline, so this return leaves onEvent itself after the
                    // first match.
                    return
                }
            }
        }
    }
}
