package net.peltevia.peltevia.view.activities

import android.animation.Animator
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.peltevia.peltevia.R
import net.peltevia.peltevia.adapter.ReviewDetailAdapter
import net.peltevia.peltevia.databinding.ActivityReviewDetailBinding
import net.peltevia.peltevia.databinding.ItemHeaderReviewDetailBinding
import net.peltevia.peltevia.enums.ReviewSort
import net.peltevia.peltevia.enums.ReviewType
import net.peltevia.peltevia.enums.StudyLanguage
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.ReviewDetailContent
import net.peltevia.peltevia.modelKt.ReviewDetailResponse
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.getIntExtraOrNull
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.util.setRoundedBackground
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.dialog.bottomsheet.ReviewDetailOptionBottomSheet
import net.peltevia.peltevia.view.dialog.bottomsheet.SortBottomSheet

/**
 * Shows the reviews of one review type in a list with an All tab and a Saved tab, fetched page by
 * page, where each next page is requested with cursor values taken from the last row already in
 * reviews.
 */
class ReviewDetailActivity : BaseActivity() {

    private val binding by bindingView<ActivityReviewDetailBinding>(R.layout.activity_review_detail)

    private var title: String? = null
    private var reviewType: ReviewType? = null // 단어/표현
    /**
     * Read once from the intent and shown only as the All tab count; nothing in this class updates
     * it after onCreate.
     */
    private var totalCount: Int? = null
    /**
     * Starts at 0 and changes only through savedCountListener. loadReviews checks it before
     * querying the Saved tab, so at 0 the Saved tab shows the empty view without a network call.
     */
    private var savedCount = 0

    private var isLoading = false // 중복 API 호출 방지
    /**
     * Each loadReviews call increments this and captures the new value. A callback whose captured
     * value no longer matches returns without touching state. Example: a page request runs as
     * generation 3, the user switches tab and a reload runs as generation 4; when the generation 3
     * response arrives, 3 != 4, so rows from the old tab are not appended.
     */
    private var loadGeneration = 0 // 최신 요청 구분용
    private var reviewSort = ReviewSort.NEWEST // 정렬
    private var showingAll = true // 전체/저장 탭 bool
    private var newestFirst = true  // 헤더 최신순/오래된순 구분
    /**
     * Set only from a response's hasNext. It stays false until the first page arrives, so
     * scrolling cannot trigger paging before the initial load.
     */
    private var hasNextPage = false
    /**
     * The same instance is handed to the adapter, so it is the data the list shows. Every add or
     * clear below is followed by a matching notify call to keep the adapter in step.
     */
    private var reviews = ArrayList<ReviewDetailContent>()
    private var selectedItems = ArrayList<ReviewDetailContent>()
    private var bookmarkVisible = true

    // 바 숨김/표시 애니메이션 플래그
    private var showingBottomBar = false
    /**
     * hidingBottomBar and showingBottomBar are true only while their animation runs.
     * bottomBarHidden becomes true only when a hide animation ends, and false only when a show
     * animation ends.
     */
    private var hidingBottomBar = false
    private var bottomBarHidden  = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setLifecycleOwner(this@ReviewDetailActivity)
        // MARK: - Initialize Data
        title = intent.getStringExtra("title")
        totalCount = intent.getIntExtraOrNull("count")
        // May be null. Any type other than EXPRESSION, null included, takes the general endpoints
        // in loadReviews and is passed to the adapter and the bookmark count request as is.
        reviewType = intent.getParcelableExtra("reviewType")
        binding.toolbar.titleText.text = title

        // 북마크 표시 설정 (기본값 true)
        bookmarkVisible = userShareds?.reviewBookmarkVisible ?: true

        binding.toolbar.back.setOnSingleClickListener { finish() }
        binding.toolbar.option.setOnSingleClickListener {
            // The sheet's callback stores the new flag and pushes it straight to the adapter that
            // is currently attached, with no reload.
            var optionSheet = ReviewDetailOptionBottomSheet(
                bookmarkVisible
            ) { isChecked ->
                bookmarkVisible = isChecked
                (binding.recyclerView.adapter as ReviewDetailAdapter?)?.setBookmarkVisible(bookmarkVisible)
            }
            optionSheet.showNow(supportFragmentManager, "option")
        }


        // ReviewDetailAdapter 설정
        val adapter = ReviewDetailAdapter(
            this@ReviewDetailActivity,
            supportFragmentManager,
            reviewType,
            reviews,
            savedCountListener,
            emptyStateListener
        )
        // Applied before the adapter is attached, so the first rows bind with the stored bookmark
        // setting.
        adapter.setBookmarkVisible(bookmarkVisible)
        binding.recyclerView.adapter = adapter
        // 스크롤 리스너 설정
        setupScrollListener()
        // 탭 이름 설정
        binding.all.nameText.text = getString(R.string.tab_all)
        binding.saved.nameText.text = getString(R.string.tab_saved)
        // totalCount를 개수로 설정
        binding.all.countText.text = totalCount.toString()
        // Always 0 at this point; loadSavedCount replaces it when its response arrives.
        binding.saved.countText.text = savedCount.toString()
        // 스페인어(멕시코) 학습 중에는 옵션 버튼 숨김
        binding.toolbar.option.isVisible = userShareds?.studyLanguage != StudyLanguage.ES_MX
        // 초기 데이터 로드 (reload = false)
        loadReviews(false)
        // 탭 설정
        setupTabs()
        // 저장 카운트 로드
        loadSavedCount()
    }


    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // -1 when no row is completely visible or there is no LinearLayoutManager; the
                // lastVisible > 0 check below then blocks paging.
                val lastVisible =
                    (rv.layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition() ?: 0
                val total = rv.adapter?.itemCount ?: 0
                // Paging starts within the last 10 rows. Example: with 30 rows the threshold is
                // 20, so a load fires once row 20 or later is fully visible and hasNextPage is
                // true. With 10 rows or fewer the threshold is at most 0, so scrolling never
                // pages. Repeat scroll events while a page is loading are stopped by the isLoading
                // guard.
                val threshold = total - 10
                if (threshold > 0 && lastVisible > 0 && lastVisible >= threshold && hasNextPage) {
                    loadReviews(false)
                }
                handleScrollDirection(dy)
            }
        })
    }

    private fun handleScrollDirection(dy: Int) {
        // The ±10 px dead zone ignores small scroll deltas. Positive dy (content moving up) hides
        // the bar, negative dy shows it.
        if (dy > 10 && !hidingBottomBar) hideBottomBar()
        else if (dy < -10 && !showingBottomBar) showBottomBar()
    }


    /**
     * 탭 설정
     */
    private fun setupTabs() {
        bindTab(binding.all, getString(R.string.tab_all))
        bindTab(binding.saved, getString(R.string.tab_saved))
        // [All, SAVE] 탭 설정 및 선택 상태에 따라 색상 변경
        updateTabStyle(binding.all, showingAll)
        updateTabStyle(binding.saved, !showingAll)

        // 최신순/오래된순 헤더 텍스트 설정 및 클릭 리스너
        binding.sortText.text = getString(ifOrElse(newestFirst, R.string.sort_newest, R.string.sort_oldest))
        binding.sort.setOnSingleClickListener {
            // Picking a sort stores it, updates the label and reloads. A reload passes the
            // isLoading guard and bumps loadGeneration, so a page still loading under the old sort
            // is discarded.
            SortBottomSheet(newestFirst) { newSort: ReviewSort ->
                newestFirst = newSort == ReviewSort.NEWEST
                binding.sortText
                    .text = getString(ifOrElse(newestFirst, R.string.sort_newest, R.string.sort_oldest))
                reviewSort = newSort
                loadReviews(true)
            }.showNow(supportFragmentManager, "sort")
        }

        // 스와이프에 따른 BottomBar 숨김
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                handleScrollDirection(dy)
            }
        })
    }

    /**
     * The tab is identified by comparing type with the tab_all string: equal means All, and any
     * other string means Saved.
     */
    private fun bindTab(tab: ItemHeaderReviewDetailBinding, type: String) {
        tab.root.setOnSingleClickListener {
            // 탭 교체
            showingAll = getString(R.string.tab_all) == type
            // 어댑터와 로드 처리
            (binding.recyclerView.adapter as ReviewDetailAdapter?)?.selectTab(type)
            updateTabStyle(binding.all, showingAll)
            updateTabStyle(binding.saved, !showingAll)
            // A reload resets the cursor to the first page and supersedes any request still in
            // flight.
            loadReviews(true)
        }

    }

    /**
     * 더 많은 데이터를 로드하는 함수
     */
    private fun loadReviews(reload: Boolean) {
        // Guard against overlapping requests; the flag is cleared in the response callbacks (page
        // or error) or the empty saved branch, so a second scroll while a page is in flight is
        // ignored, while a reload supersedes the request in flight.
        if (isLoading && !reload) return
        isLoading = true
        val generation = ++loadGeneration
        // 분기논리
        if (showingAll) {
            // 전체 탭 일때 데이터 로드
            val loadId = if (reviews.isNotEmpty() && !reload) { reviews.last().loadId } else { null }
            val generalLoadId = if (reviews.isNotEmpty() && !reload) { reviews.last().generalLoadId } else { null }
            val id = if (reviews.isNotEmpty() && !reload) { reviews.last().id } else { null }
            val title = if (reviews.isNotEmpty() && !reload) { reviews.last().title } else { null }
            // The expression endpoint is paged by loadId, title and id; the general endpoint by
            // loadId, generalLoadId and id.
            if (reviewType == ReviewType.EXPRESSION) {
                NetworkManager.getInstance(this@ReviewDetailActivity)
                    .getExpressionReviews(
                        reviewSort,
                        loadId,
                        title,
                        id
                    ) { response, error ->
                        if (generation != loadGeneration) return@getExpressionReviews
                        // Released by the page or the error alike; the rows are applied in this same
                        // callback, so the next page cannot be requested against a stale cursor.
                        isLoading = false
                        // A null response clears isLoading but leaves reviews and hasNextPage
                        // unchanged, so the next scroll past the threshold asks for the same page
                        // again.
                        response?.let { data ->
                            onReviewDataLoaded(reload, data)
                        }
                    }
            } else {
                NetworkManager.getInstance(this@ReviewDetailActivity)
                    .getGeneralReviews(
                        reviewSort,
                        loadId,
                        generalLoadId,
                        id
                    ) { response, error ->
                        if (generation != loadGeneration) return@getGeneralReviews
                        isLoading = false
                        response?.let { data ->
                            onReviewDataLoaded(reload, data)
                        }
                    }

            }
        } else {
            // 저장 탭 클릭 시 데이터 로드
            // 이전에 로드된 마지막 데이터 ID
            val savedNextId =
                if (reviews.isNotEmpty() && !reload) reviews
                    .last().bookmarkId else null
            // 북마크된 아이템이 1개라도 있을 때만 조회
            if (savedCount > 0) {
                if (reviewType == ReviewType.EXPRESSION) {
                    NetworkManager.getInstance(
                        this@ReviewDetailActivity
                    ).getExpressionBookmarks(
                        reviewSort,
                        savedNextId
                    ) { response, error ->
                        if (generation != loadGeneration) return@getExpressionBookmarks
                        isLoading = false
                        response?.let { data ->
                            onReviewDataLoaded(reload, data)
                        }
                    }
                } else {
                    NetworkManager.getInstance(
                        this@ReviewDetailActivity
                    ).getGeneralBookmarks(
                        reviewSort,
                        savedNextId
                    ) { response, error ->
                        if (generation != loadGeneration) return@getGeneralBookmarks
                        isLoading = false
                        response?.let { data ->
                            onReviewDataLoaded(reload, data)
                        }
                    }
                }
            } else {
                // 북마크된 아이템이 1개 미만일때 처리하는 곳
                // 전체 아이템 수 백업
                val itemCount = reviews.size
                // 기존 데이터 삭제
                reviews.clear()
                // 어댑터에 반영
                binding.recyclerView.adapter?.notifyItemRangeRemoved(0, itemCount)
                // Empty View 처리
                binding.notBookmark.isVisible = true
                isLoading = false
            }
        }
    }


    /**
     * Applies one page. Example: a reload with 20 rows shown and 15 received removes positions
     * 0–19, then inserts 15 at 0. Paging with 20 shown and 10 received inserts 10 at 20. Null
     * contents inserts nothing.
     */
    private fun onReviewDataLoaded(
        reload: Boolean,
        data: ReviewDetailResponse
    ) {
        // 기존 데이터 개수 저장 (reload 전에)
        val prevCount = reviews.size
        // reload해서 clear 했으면, 비워주기
        if (reload) {
            reviews.clear()
            binding.recyclerView.adapter?.notifyItemRangeRemoved(0, prevCount)
        }
        val startCount = reviews.size
        // 새 데이터만 뽑기
        reviews.addAll(data.contents ?: arrayListOf())
        // 추가된 부분만 notify
        binding.recyclerView.adapter?.notifyItemRangeInserted(startCount, reviews.size - startCount)
        // 다음 페이지 플래그 업데이트
        hasNextPage = (data.hasNext == true)
        // Empty Case 처리 (위의 로직과 동일)
        binding.notBookmark.isVisible = reviews.size == 0 && !showingAll
        // 탭 초기화
        setupTabs()
    }


    /**
     * The selected tab gets the selected text and background colours, the other tab the unselected
     * ones. Callers always pass opposite flags for the two tabs.
     */
    private fun updateTabStyle(tab: ItemHeaderReviewDetailBinding, isSelected: Boolean) {
        // 글자 색상 설정
        val textColor = ifOrElse(isSelected, R.color.tab_text_selected, R.color.tab_text_unselected)
        tab.nameText.setTextColor(tab.root.context.getColorCompat(textColor))
        tab.countText.setTextColor(tab.root.context.getColorCompat(textColor))

        // 배경색 설정
        val bgColor = ifOrElse(isSelected, R.color.tab_background_selected, R.color.tab_background_unselected)
        // The resolved ARGB int is passed as an unprefixed hex string (alpha first, e.g. 8 digits
        // for an opaque colour) together with 50 to the rounded-background helper.
        tab.tabView.setRoundedBackground(Integer.toHexString(tab.root.context.getColorCompat(bgColor)), 50)
    }

    /**
     * Skips the hide while one is already running or once the bar is fully hidden.
     */
    private fun hideBottomBar() {
        if (hidingBottomBar || bottomBarHidden ) return
        hidingBottomBar = true

        // 바를 숨길 때 추가로 이동할 간격
        val gap = resources.getDimensionPixelOffset(R.dimen.bar_gap)

        // A negative translationY moves the bar up by its own height plus the gap. Before the bar
        // is laid out its height is 0, so it would move by the gap alone.
        binding.bottomBar.animate()
            ?.translationY(
                -binding.bottomBar.height.toFloat() - gap  // 간격까지 포함된 거리만큼 위로
            )
            ?.setInterpolator(FastOutSlowInInterpolator())
            ?.setDuration(200)
            ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    hidingBottomBar = false
                    bottomBarHidden = true
                    // GONE is set only after the slide ends, so the bar stays visible while it
                    // moves.
                    binding.bottomBar.visibility = View.GONE
                }
                override fun onAnimationCancel(animation: Animator) {
                    hidingBottomBar = false
                    // 애니메이션이 취소됐다면 다시 보여주기
                    if (!showingBottomBar) { showBottomBar() }
                }
                override fun onAnimationRepeat(animation: Animator) {}
            })
            ?.start()
    }

    /**
     * Runs only when the bar is fully hidden and no show is running. The bar is made visible
     * first, so the slide back to translationY 0 can be seen.
     */
    private fun showBottomBar() {
        if (showingBottomBar || !bottomBarHidden) { return }
        showingBottomBar = true
        binding.bottomBar.visibility = View.VISIBLE

        binding.bottomBar.animate()
            ?.translationY(0f)
            ?.setInterpolator(FastOutSlowInInterpolator())
            ?.setDuration(200)
            ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    showingBottomBar = false
                    bottomBarHidden  = false
                }
                override fun onAnimationCancel(animation: Animator) {
                    showingBottomBar = false
                    // 나타나는 도중에 취소되면 다시 숨기기
                    if (!hidingBottomBar) hideBottomBar()
                }
                override fun onAnimationRepeat(animation: Animator) {}
            })
            ?.start()
    }


    /**
     * 🔹 저장한 카운트 확인하는 용도
     */
    private val savedCountListener: ((Int) -> Unit) = { savedCountResp ->
        savedCount = savedCountResp
        binding.saved.countText.text = savedCount.toString()
    }

    /**
     * 🔹 데이터가 없을때 처리하는 동작부분
     */

    private val emptyStateListener: (() -> Unit) = {
        binding.notBookmark.isVisible = reviews.size == 0 && !showingAll
    }

    /**
     * * 🔹 여기선 save한 카운트만 조회하는 용도
     */
    private fun loadSavedCount() {
        // A null result leaves savedCount unchanged; a result whose count is null sets it to 0.
        NetworkManager.getInstance(this)
            .getReviewBookmarkCount(reviewType) { saved, err ->
                saved?.let { savedCountListener(saved.count ?: 0) }
            }
    }

    /**
     * 정렬 기준이 바뀌면 다시 로드하는 곳
     */
    private val sortListener: ((ReviewSort) -> Unit) = { newSort ->
        if (reviewSort != newSort) {
            reviewSort = newSort
            loadReviews(true)
        }
    }


}
