/*
 * Searches friends by keyword and shows them page by page in a list. A search action resets the
 * paging state, clears the shared friends list, bumps the search generation and requests the first
 * page. Scrolling near the bottom requests the next page from lastId. Each response is appended to
 * the same list that the adapter reads, and then the view is refreshed. Follow events from the
 * event bus update one row's status, and view-model events close the screen or clear the search
 * box.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.FriendAdapter
import net.peltevia.peltevia.databinding.ActivityFindFriendBinding
import net.peltevia.peltevia.enums.Follow
import net.peltevia.peltevia.eventbus.FollowEventBus
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.AddFriend
import net.peltevia.peltevia.modelKt.AddFriendResponse
import net.peltevia.peltevia.modelKt.BaseResponse
import net.peltevia.peltevia.util.hideKeyboard
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.viewModel.FindFriendViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event
import java.util.Locale

class FindFriendActivity: BaseActivity(true, true) {

    /**
     * View
     */
    private val bindingLazy: Lazy<ActivityFindFriendBinding?> = lazy {DataBindingUtil.setContentView(this, R.layout.activity_find_friend)}

    /**
     * 親友リスト
     */
    private val friends = ArrayList<AddFriend>()

    /**
     * 検索条件
     */
    private var searchKeyword: String? = null

    /**
     * レスポンス
     */
    private var lastId: Long? = null  // 次回の検索に必要な最新のID
    /**
     * Paging stops only once lastId is set and this is false; before the first response, lastId is
     * null and loading is always allowed.
     */
    private var hasMore = false       // falseになったら追加読み込みを行わない

    /**
     * ローディング中か
     */
    private var loading = false

    /**
     * 検索ごとに増える世代番号
     */
    private var searchGeneration = 0
    /**
     * 親友リストを入力した条件で読み込む
     */
    private fun loadFriends() {
        // loading is set before the request and cleared in its callback or by a new search, so
        // scroll events during a request start no second one.
        if (loading || (lastId != null && !hasMore)) {
            // This skips a request while one is in flight or after a response reported no further
            // pages.
            return
        }

        loading = true
        // The callback compares this captured value with the current generation, so only the
        // latest search's response is applied.
        val generation = searchGeneration

        NetworkManager.getInstance(this)
                .searchFriends(searchKeyword, lastId){ addFriendResponse: AddFriendResponse?, error: BaseResponse? ->
                    // Responses to a search that has since been replaced are dropped.
                    if (generation != searchGeneration) return@searchFriends
                    if (addFriendResponse != null) {
                        lastId = addFriendResponse.nextId
                        // A null hasMore counts as false, so a missing flag ends paging.
                        hasMore = addFriendResponse.hasMore == true

                        friends.addAll(addFriendResponse.friends ?: arrayListOf())
                        binding.countText.text = String.format(Locale.US, getString(R.string.find_friend_count_format), addFriendResponse.total ?: 0L)
                    } else {
                        // On an error or null response the count shows 0, but rows from earlier
                        // pages stay in the list.
                        binding.countText.text = String.format(Locale.US, getString(R.string.find_friend_count_format), 0)
                    }

                    updateListView()
                    // Stale responses return before this line, so loading is then reset by the
                    // search that replaced them instead.
                    loading = false
                }
    }

    /**
     * View Binding属性
     */
    private val binding: ActivityFindFriendBinding
        get() = bindingLazy.value!!

    /**
     * レイアウトの初期化
     */
    private fun initLayout() {
        // The adapter holds this same friends list, so appends and clears here change its data. A
        // click opens the user screen with that friend's userSeq.
        binding.listRecycle.adapter = FriendAdapter(friends) {
            val intent = Intent(this, UserInfoActivity::class.java).apply {
                putExtra(getString(R.string.user_id), it.userSeq)
            }
            startActivity(intent)
        }

        binding.searchEdit.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(view)

                // 親友リストクリア
                searchKeyword = binding.searchEdit.text?.toString()
                lastId = null
                hasMore = false
                // An empty keyword sends no request and leaves the current rows shown.
                if (searchKeyword?.isNotEmpty() == true) {
                    // The removal is notified before clearing because its count comes from
                    // friends.size.
                    binding.listRecycle.adapter?.notifyItemRangeRemoved(0, friends.size)
                    friends.clear()
                    // Bumping the generation makes in-flight responses be dropped, and resetting
                    // loading lets the new request start.
                    searchGeneration++
                    loading = false
                    loadFriends()
                }
                true
            } else {
                false
            }
        }

        // This loads when the content bottom is within the threshold of the visible bottom, e.g.
        // bottom 2000, height 1000, scrollY 900, threshold 100 gives 2000 <= 2000, so it loads.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if(v.getChildAt(0).bottom
                    <= v.height + scrollY + resources.getDimensionPixelOffset(R.dimen.load_more_threshold) && !loading) {

                // 親友リスト読み込み
                loadFriends()
            }
        })
    }

    /**
     * オブサーブ
     */
    private fun initObserve() {
        binding.viewModel?.event?.observe(this, object: Observer<Event>{

            // ダブルクリック防止用の最終クリック時間
            private var lastClickTime: Long = 0

            override fun onChanged(event: Event) {

                val eventData = event.getContentIfNotHandled() ?: return

                val currentTime = SystemClock.uptimeMillis()
                // Events at most 500 ms after the last accepted one are dropped, e.g. one 300 ms
                // later. Dropped events do not move lastClickTime.
                if (currentTime - lastClickTime <= 500) {
                    return
                }
                lastClickTime = currentTime

                // Types other than "back" and "edit cancel" are ignored.
                when ((eventData as BaseEventData).type) {
                    "back" -> {
                        finish()
                    }
                    "edit cancel" -> {
                        binding.searchEdit.setText("")
                    }
                }
            }
        })
    }

    /**
     * ListView表示更新
     */
    private fun updateListView() {
        // An empty list is hidden rather than shown blank.
        binding.listRecycle.visibility = if (friends.size == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        val adapter = binding.listRecycle.adapter

        // After appends the whole list is redrawn.
        adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pelteviaApplication
                ?.getActivityList()?.add(this)

        binding.lifecycleOwner = this
        binding.viewModel = FindFriendViewModel()

        // initObserve reads binding.viewModel, so it must run after the view model is set. If
        // viewModel were null, the safe calls would skip observing.
        initObserve()
        initLayout()
    }

    /**
     * EventBus受信
     */
    override fun onEvent(eventData: Any) {
        super.onEvent(eventData)

        if (eventData is FollowEventBus) {
            friends.firstOrNull { it.userSeq == eventData.userSeq }?.also {
                // The status becomes Follow.FOLLOW or Follow.FOLLOWING depending on isFollow.
                it.followStatus = ifOrElse(eventData.isFollow, Follow.FOLLOW.toString(), Follow.FOLLOWING.toString())

                // Only the first row with this userSeq is updated and redrawn.
                binding.listRecycle.adapter?.notifyItemChanged(
                        friends.indexOf(it))
            }
        }
    }
}
