/*
 * Shows an ad page for one key. loadData fetches the ad and its story units and fills the unitList
 * and tagList that the two adapters wrap. bindDetails then writes the header text, the progress
 * bars and the floating image. The list-scroll and app-bar listeners both call checkLoadMore,
 * which moves the floating view's end margin through expandFloating and collapseFloating, and the
 * three-state expanded flag decides the direction. A delayed pulse animation starts when the
 * dialog's callback fires, after the first bind when no dialog is shown, and on later resumes. A
 * "move store" event opens the ad's link and sets movingToStore, so the pause and resume hooks
 * leave the pulse alone.
 */
package net.peltevia.peltevia.view.fragments

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import net.peltevia.peltevia.adpater.TagAdapter
import net.peltevia.peltevia.adpater.UnitAdapter
import net.peltevia.peltevia.databinding.FragmentBrandedBinding
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.AdData
import net.peltevia.peltevia.modelKt.StoryUnitData
import net.peltevia.peltevia.R
import net.peltevia.peltevia.PelteviaApplication
import net.peltevia.peltevia.view.activities.AdWebViewActivity
import net.peltevia.peltevia.view.activities.BasicActivity
import net.peltevia.peltevia.view.activities.MainActivity
import net.peltevia.peltevia.view.dialog.BrandedDialog
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUrl
import net.peltevia.peltevia.util.addAlbumColumnDecoration
import net.peltevia.peltevia.util.dpToPx
import net.peltevia.peltevia.viewModel.BrandedViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData

/**
 * The key is held only as a constructor property and is sent with both the data request and the ad
 * request.
 */
class BrandedFragment(private val key: String) : BaseFragment() {

    companion object Factory {
        /**
         * Only wraps the constructor; the same key reaches loadData and loadAd.
         */
        fun create(key: String): BrandedFragment {
            return BrandedFragment(key)
        }
    }


    private lateinit var mDataBinding: FragmentBrandedBinding

    /**
     * Non-null while a pulse is pending or running; startPulseAnimation builds a new one only when
     * this is null.
     */
    private var pulseAnimator: ValueAnimator? = null

    /**
     * Null until the first margin slide, then true after expandFloating and false after
     * collapseFloating. checkLoadMore treats null like true, so the first slide is always a
     * collapse.
     */
    private var expanded: Boolean? = null

    /**
     * Set when the store event fires and cleared at the end of onResume, so the pause and resume
     * in between keep the pulse and skip restarting it.
     */
    private var movingToStore = false

    private var adData: AdData? = null

    /**
     * Running sum of the list's vertical scroll deltas in pixels, reset to 0 for each new view.
     */
    private var scrollOffset = 0

    /**
     * Absolute app-bar offset: 0 when fully expanded and equal to the bar height when fully
     * collapsed.
     */
    private var verticalOffset = 0

    /**
     * expandFloating moves the floating view's end margin from -210dp to -126dp, and
     * collapseFloating moves it back.
     */
    private val expandedHeight = 210f.dpToPx().toInt()
    private val collapsedHeight = 126f.dpToPx().toInt()

    /**
     * True until bindDetails has run once for the current view, so the first bind can pulse and
     * onResume skips its own pulse before then.
     */
    private var firstLoad = true

    /**
     * The fragment owns this list and the adapter wraps it, so loadData changes it in place and
     * then notifies the adapter.
     */
    private var unitList = ArrayList<StoryUnitData>()

    private var tagList = ArrayList<String>()

    /**
     * Copied from the stored preference in onCreateView; when true, the dialog's callback starts
     * the first pulse instead of bindDetails.
     */
    private var shouldShowDialog = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // View-scoped state is reset here because the same fragment instance can create its view
        // again.
        firstLoad = true
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_branded, container, false)

        mDataBinding.lifecycleOwner = this
        // Each view gets a fresh view model; observeMoveStore must run after this assignment
        // because it observes this model's event.
        mDataBinding.viewModel = BrandedViewModel()

        observeMoveStore()

        expanded = null
        scrollOffset = 0

        // Starts the list at the top with the app bar expanded, which matches the zeroed offsets
        // above.
        resetScroll()


        unitList.clear()

        tagList.clear()

        mDataBinding.tagAdapter = TagAdapter(tagList)
        addAlbumColumnDecoration(mDataBinding.tag, 8f)

        // The adapter receives NoOpAction and an empty four-argument lambda, so those callbacks do
        // nothing here.
        mDataBinding.unitAdapter = UnitAdapter(null, unitList, NoOpAction) { _, _, _, _ -> }
        addAlbumColumnDecoration(mDataBinding.unitListRecycle, 16f)
        mDataBinding.unitListRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)

                // At 10px or less with canLoadMore true, the flag is posted false and checked
                // once; at 10px or more it is posted back to true. E.g. dy 4 then dy 4 gives 8 and
                // posts false; a later dy 5 gives 13 and posts true.
                scrollOffset += dy
                if (scrollOffset <= 10) {
                    if (mDataBinding.viewModel?.canLoadMore?.value == true) {
                        mDataBinding.viewModel?.canLoadMore?.postValue(false)
                        checkLoadMore()
                        return
                    }
                }
                if (scrollOffset >= 10) {
                    if (mDataBinding.viewModel?.canLoadMore?.value == false) {
                        mDataBinding.viewModel?.canLoadMore?.postValue(true)
                    }
                }
                checkLoadMore()
            }
        })

        // Uppercases whatever text the layout set, using Kotlin's locale-invariant uppercase.
        mDataBinding.label.text = mDataBinding.label.text.toString().uppercase()


        // A null preferences object counts as false, so the first pulse then comes from
        // bindDetails.
        shouldShowDialog = userShareds?.isBrandedDialogShowing() == true

        if (shouldShowDialog)
            showBrandedDialog()

        // AppBarLayout reports offsets of 0 or below, so abs gives the collapsed distance in
        // pixels. Beyond 330dp, scrolledPastHeader becomes true, and beyond 290dp, headerVisible
        // becomes false. E.g. 300dp collapsed hides the header but is not yet past it. Each flag
        // is posted only when it changes.
        mDataBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            this@BrandedFragment.verticalOffset = abs(verticalOffset)
            if (abs(verticalOffset).toFloat() >= 330f.dpToPx()) {
                if (mDataBinding.viewModel?.scrolledPastHeader?.value == false)
                    mDataBinding.viewModel?.scrolledPastHeader?.postValue(true)
            } else {
                if (mDataBinding.viewModel?.scrolledPastHeader?.value == true)
                    mDataBinding.viewModel?.scrolledPastHeader?.postValue(false)
            }
            if (abs(verticalOffset) > 290f.dpToPx()) {
                if (mDataBinding.viewModel?.headerVisible?.value == true)
                    mDataBinding.viewModel?.headerVisible?.postValue(false)
            } else {
                if (mDataBinding.viewModel?.headerVisible?.value == false)
                    mDataBinding.viewModel?.headerVisible?.postValue(true)
            }

            // Fully collapsed means the collapsed distance equals the bar's height, and
            // checkLoadMore tests the same equality.
            mDataBinding.viewModel?.fullyCollapsed?.postValue(abs(appBarLayout.height) == abs(verticalOffset))


            checkLoadMore()
        })

        loadData()

        return mDataBinding.root
    }

    /**
     * Collapses the floating view only when the app bar is fully collapsed and the last list item
     * is visible; in any other state it expands the view if it was collapsed. With an empty list,
     * itemCount 0 gives -1, which equals RecyclerView.NO_POSITION, so a fully collapsed bar also
     * collapses the view.
     */
    private fun checkLoadMore() {
        when (verticalOffset) {
            mDataBinding.appBar.height -> {
                if (mDataBinding.unitListRecycle.layoutManager is LinearLayoutManager) {
                    val linearLayoutManager =
                        mDataBinding.unitListRecycle.layoutManager as LinearLayoutManager
                    if (linearLayoutManager.findLastVisibleItemPosition() == (mDataBinding.unitListRecycle.adapter?.itemCount
                            ?: 0) - 1
                    ) {
                        if (expanded != false)
                            collapseFloating()
                        // Returns so that a collapse request is never followed by the expand check
                        // below.
                        return
                    }
                }
                // Reached when the layout manager is not linear or the last item is not visible.
                if (expanded == false)
                    expandFloating()
            }
            else -> {
                if (expanded == false)
                    expandFloating()
            }
        }
    }


    /**
     * Sets the floating view's end margin to 0; params that are not margin params are wrapped so
     * the margin can be set.
     */
    private fun resetFloatingMargin() {
        val lp = mDataBinding.floatingView.layoutParams
        val mlp = (lp as? ViewGroup.MarginLayoutParams)
            ?: ViewGroup.MarginLayoutParams(lp)


        mlp.marginEnd = 0
        mDataBinding.floatingView.layoutParams = mlp
    }


    /**
     * Animates the end margin from -210dp to -126dp over 1000ms; e.g. an animated value of 84dp
     * gives 84 - 210 = -126dp. Frames apply only while expanded is still true, so once a collapse
     * starts, this animator's remaining frames change nothing.
     */
    private fun expandFloating() {
        expanded = true

        val animator = ValueAnimator.ofInt(0, expandedHeight - collapsedHeight).apply {
            addUpdateListener { valueAnimator ->
                if (expanded == true) {
                    val margin = valueAnimator.animatedValue as Int


                    val lp = mDataBinding.floatingView.layoutParams
                    val mlp = (lp as? ViewGroup.MarginLayoutParams)
                        ?: ViewGroup.MarginLayoutParams(lp)



                    mlp.marginEnd = margin - expandedHeight
                    mDataBinding.floatingView.layoutParams = mlp
                }
            }

            // Visibility is raised when the slide starts, and only for ads with floating enabled.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    if (expanded == true) {
                        if (adData?.floatingEnabled == true) {
                            mDataBinding.viewModel?.floatingVisible?.postValue(true)
                        }
                    }
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            duration = 1000
        }
        animator.start()
    }

    /**
     * Mirrors expandFloating: the margin goes from -126dp to -210dp, and frames stop applying once
     * expanded turns true again.
     */
    private fun collapseFloating() {
        expanded = false
        val animator = ValueAnimator.ofInt(expandedHeight - collapsedHeight, 0).apply {
            addUpdateListener { valueAnimator ->
                if (expanded == false) {
                    val margin = valueAnimator.animatedValue as Int


                    val lp = mDataBinding.floatingView.layoutParams
                    val mlp = (lp as? ViewGroup.MarginLayoutParams)
                        ?: ViewGroup.MarginLayoutParams(lp)


                    mlp.marginEnd = margin - expandedHeight
                    mDataBinding.floatingView.layoutParams = mlp
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Visibility is dropped only after the slide ends, and only if no expand began in
                // the meantime.
                override fun onAnimationEnd(animation: Animator) {
                    if (expanded == false) {
                        if (adData?.floatingEnabled == true) {
                            mDataBinding.viewModel?.floatingVisible?.postValue(false)
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            duration = 1000
        }
        animator.start()
    }

    /**
     * Keeps at most one pulse at a time. After a 2000ms delay, the end margin moves from 0 down to
     * -126dp over 1000ms, because the value runs from 126dp to 0 and 126dp is subtracted from it.
     */
    private fun startPulseAnimation() {
        if (pulseAnimator == null) {
            pulseAnimator =
                ValueAnimator.ofInt(collapsedHeight, 0).apply {
                    addUpdateListener { valueAnimator ->
                        val margin = valueAnimator.animatedValue as Int


                        val lp = mDataBinding.floatingView.layoutParams
                        val mlp = (lp as? ViewGroup.MarginLayoutParams)
                            ?: ViewGroup.MarginLayoutParams(lp)


                        mlp.marginEnd = margin - collapsedHeight
                        mDataBinding.floatingView.layoutParams = mlp
                        // Release the animator once the remaining play time has run out
                        val timeInMillis = (valueAnimator.duration - valueAnimator.currentPlayTime)
                        val currentValue = timeInMillis / 10
                        val percentage = (currentValue % 100).coerceAtLeast(0)
                        if (percentage == 0L) {
                            // Clearing the field lets a later call build a new pulse; onPause also
                            // cancels and clears it.
                            pulseAnimator = null
                        }
                    }
                }
            pulseAnimator?.duration = 1000
            pulseAnimator?.startDelay = 2000
            // A newly built animator is not running yet, so this check passes for it.
            if (pulseAnimator?.isRunning == false)
                pulseAnimator?.start()
        }
    }

    /**
     * The margin becomes 0 at once, so the view sits there during the pulse's 2000ms start delay.
     */
    private fun updateLayoutAndPulse() {
        resetFloatingMargin()
        startPulseAnimation()
    }

    /**
     * The dialog's callback runs updateLayoutAndPulse in place of the first pulse from
     * bindDetails; the dialog is added under the tag "branded" in the child fragment manager.
     */
    private fun showBrandedDialog() {
        BrandedDialog(userShareds) { updateLayoutAndPulse() }.show(
            childFragmentManager,
            "branded"
        )
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetails() {
        val ad = adData

        Glide.with(this)
            .load(ad?.imageUrl)
            .into(mDataBinding.image)
        mDataBinding.title.text = ad?.title

        mDataBinding.episodeCount.text = "${ad?.episodeCount} ${getString(R.string.episodes)}"

        mDataBinding.author.text = ad?.author

        // Both progress labels show current over total, e.g. "3/12".
        mDataBinding.progressText.text = "${ad?.currentEpisode}/${ad?.episodeCount}"
        mDataBinding.scrollProgressText.text = "${ad?.currentEpisode}/${ad?.episodeCount}"


        // The bars are sized only when both counts are nonzero, so WidthSyncListener does not
        // divide by a zero total. With a null ad, the total falls back to 0 and the check fails.
        if (ad?.currentEpisode != 0 && (ad?.episodeCount ?: 0) != 0) {
            syncWidthOnLayout(mDataBinding.baseBar, mDataBinding.progressBar)
            syncWidthOnLayout(mDataBinding.scrollBaseBar, mDataBinding.scrollProgressBar)
        }

        mDataBinding.floatingView.loadUrl(ad?.floatingImageUrl)

        // On the first bind the pulse starts here unless the dialog is showing, in which case its
        // callback starts the pulse; later binds from reloads never pulse here.
        if (firstLoad) {
            if (!shouldShowDialog)
                updateLayoutAndPulse()
        }

        firstLoad = false

    }

    /**
     * Registers a one-shot layout listener on the guide, so the target is sized from the guide's
     * width after layout runs.
     */
    private fun syncWidthOnLayout(guide: View, target: View) {
        guide.viewTreeObserver.addOnGlobalLayoutListener(
            WidthSyncListener(
                guide,
                target,
                this@BrandedFragment
            )
        )
    }

    /**
     * Observes with the fragment as lifecycle owner and acts only on events whose type is "move
     * store"; other types fall through.
     */
    private fun observeMoveStore() {
        mDataBinding.viewModel?.event?.observe(this, { event ->
            when ((event.getContentIfNotHandled() as BaseEventData?)?.type) {
                "move store" -> {
                    movingToStore = true
                    // movingToStore is set before the launch, so the pause caused by the new
                    // activity keeps the pulse.
                    DiskIOThreadExecutor().execute(AdLauncher(this@BrandedFragment))
                }
            }
        })
    }

    private fun loadAd() {
        // The ad response is discarded through NoOpCallback.
        NetworkManager.getInstance(requireContext()).requestAd(key, NoOpCallback())
    }

    /**
     * On success, replaces the units and tags in place, posts the floating flag, notifies both
     * adapters and binds the details. On failure, a "check.login" code opens the login page and
     * any other code is shown as an error. hideLoading runs in both cases.
     */
    private fun loadData() {
        showLoading()
        NetworkManager.getInstance(requireContext())
            .requestData(key) { response, error ->
                    if (response != null) {
                        adData = response.ad
                        unitList.clear()
                        unitList.addAll(response.units ?: arrayListOf())
                        mDataBinding.viewModel?.floatingVisible?.postValue(adData?.floatingEnabled)
                        // Captured before clearing, so the tag notify can compare the old and new
                        // counts.
                        val shownTagCount = tagList.size
                        tagList.clear()
                        tagList.addAll(adData?.tags ?: arrayListOf())
                        mDataBinding.unitAdapter?.let {
                            // When the size is unchanged, rows are refreshed as a range change;
                            // otherwise the whole set is redrawn. E.g. 5 old and 5 new units give
                            // notifyItemRangeChanged(0, 5).
                            if (it.itemCount == unitList.size)
                                it.notifyItemRangeChanged(0, unitList.size)
                            else
                                it.notifyDataSetChanged()
                        }

                        mDataBinding.tagAdapter?.let {
                            // Null tags count as 0, which matches the empty list added above.
                            if (shownTagCount == adData?.tags?.size ?: 0)
                                it.notifyItemRangeChanged(0, adData?.tags?.size ?: 0)
                            else
                                it.notifyDataSetChanged()
                        }
                        bindDetails()
                    } else {
                        when (error?.errorCode) {
                            "check.login" -> (activity as? BasicActivity)?.openLoginPage()
                            else -> showError(error?.errorCode)
                        }
                    }
                    hideLoading()
            }
    }

    private fun resetScroll() {
        mDataBinding.unitListRecycle.smoothScrollToPosition(0)
        // Expands the app bar without animation, while the list scrolls to its first item.
        mDataBinding.appBar.setExpanded(true, false)
    }

    /**
     * Calls updateTabs(3) on each resume when the host is MainActivity. The pulse restarts on
     * every resume except the first and the return from the store. The application's refresh flag
     * triggers one reload.
     */
    override fun onResume() {

        (activity as? MainActivity)?.updateTabs(3)

        if (!movingToStore && !firstLoad) {
            updateLayoutAndPulse()
        }

        (activity?.application as? PelteviaApplication)?.let {
            if (it.shouldRefreshAds) {
                // The flag is cleared before loading, so each time it is set it causes only one
                // reload.
                it.shouldRefreshAds = false
                loadData()
            }
        }

        // Reset after use, so only the first resume after the store skips the pulse.
        movingToStore = false
        super.onResume()
    }

    override fun onPause() {

        // Leaving for the store keeps the pulse; any other pause cancels it and clears the field,
        // so the next resume builds a fresh one.
        if (!movingToStore) {
            pulseAnimator?.cancel()
            pulseAnimator = null
        }
        super.onPause()
    }

    /**
     * Reads adData when it runs, not when it is queued, and requests the ad again through loadAd
     * after starting the activity.
     */
    internal class AdLauncher(private val fragment: BrandedFragment) : Runnable {
        override fun run() {
            val i = Intent(fragment.context, AdWebViewActivity::class.java)
            // The extras carry the ad's link title and URL, with isBackAds set to true.
            i.putExtra("link_title", fragment.adData?.linkTitle)
            i.putExtra("link_url", fragment.adData?.linkUrl)
            i.putExtra("isBackAds", true)
            fragment.startActivity(i)
            fragment.loadAd()
        }
    }

    class WidthSyncListener(
        private val guide: View,
        private val target: View,
        private val fragment: BrandedFragment
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Removes itself first so it runs only once. The target width is the guide's layout width
         * scaled by current over total episodes, e.g. 300px with 3 of 12 gives 75px using integer
         * division. The target becomes visible only after it is sized.
         */
        override fun onGlobalLayout() {
            guide.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val lp = target.layoutParams
            val episodeCount = fragment.adData?.episodeCount ?: 0
            val currentEpisode = fragment.adData?.currentEpisode ?: 0
            lp.width = (guide.layoutParams.width * currentEpisode) / episodeCount
            target.layoutParams = lp
            target.visibility = View.VISIBLE
        }
    }
}
