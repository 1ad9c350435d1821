/*
 * Shows a user's follow relationships in two tabs as a paged list, fetching each page through
 * NetworkManager and rendering it with FriendAdapter. onCreate reads the target user id and binds
 * a FriendViewModel. It then wires the event observer and the tabs, and setupTabs starts the first
 * load. Switching tabs or scrolling to the bottom loads more. The friends list and the paging
 * fields (cursor, isEnd, isLoading, requestCount) are shared by the loader, the tab listener,
 * setData and onEvent. Follow changes delivered to onEvent edit rows in place instead of
 * reloading.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.FriendAdapter
import net.peltevia.peltevia.databinding.ActivityFriendBinding
import net.peltevia.peltevia.enums.Follow
import net.peltevia.peltevia.eventbus.FollowEventBus
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.AddFriend
import net.peltevia.peltevia.util.createTabTextView
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.viewModel.FriendViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData

class FriendActivity : BaseActivity(true, true) {
    /**
     * Being lazy, the content view is only set on first access, which happens inside onCreate.
     */
    private val binding = lazy { DataBindingUtil.setContentView<ActivityFriendBinding>(this, R.layout.activity_friend) }
    private val friends = arrayListOf<AddFriend>()
    private var userId: String? = null
    /**
     * Holds the cursor returned by the last response, which is sent back to get the next page;
     * null asks for the first page.
     */
    private var cursor: Long? = null
    private var isEnd = false
    private var isLoading = false
    /**
     * Goes up by one per request, so a reply can tell whether a newer request has been made since
     * it was sent.
     */
    private var requestCount = 0

    private fun getBinding() = binding.value

    /**
     * With isNew true, the list is cleared when the reply arrives rather than at call time, so the
     * old rows stay on screen until then. Tab index 1 asks for Follow.FOLLOW and index 0 for
     * Follow.FOLLOWING.
     */
    private fun getFriendList(isNew: Boolean) {
        if (!isLoading && !isEnd) {
            isLoading = true
            val requestNo = ++requestCount
            NetworkManager.getInstance(this).requestFriendList(
                userId,
                ifOrElse(getBinding().tabLayoutFriend.selectedTabPosition == 1, Follow.FOLLOW, Follow.FOLLOWING),
                cursor,
            ) { res, err ->
                // A reply to a request made before a later one (e.g. on another tab) is dropped.
                if (requestNo != requestCount) return@requestFriendList
                if (isNew) {
                    friends.clear()
                }
                // A null result leaves cursor and isEnd unchanged, but setData still runs and
                // isLoading is cleared, so a later scroll can retry.
                res?.let {
                    cursor = it.cursor
                    isEnd = (it.isEnd == true)
                    friends.addAll(it.list ?: arrayListOf())
                }
                setData()
                isLoading = false
            }
        }
    }

    private fun setupTabs() {
        // When the extra equals the S0 string, the first tab starts selected and styled black;
        // otherwise the second one is.
        val isMyFollow = (intent.getStringExtra(getString(R.string.click_idx)) == getString(R.string.S0))
        val tab1 = getBinding().tabLayoutFriend.newTab().setCustomView(createTabTextView(binding.value.root.context, getString(R.string.follow), 14f, isMyFollow, R.color.colorBlack, R.color.colorDarkGray))
        val tab2 = getBinding().tabLayoutFriend.newTab().setCustomView(createTabTextView(binding.value.root.context, getString(R.string.follower), 14f, !isMyFollow, R.color.colorBlack, R.color.colorDarkGray))
        getBinding().tabLayoutFriend.addTab(tab1)
        getBinding().tabLayoutFriend.addTab(tab2)
        // Tabs are selected before the listener is attached, so this selection starts no load; the
        // explicit call at the end of setupTabs does that instead.
        getBinding().tabLayoutFriend.selectTab(ifOrElse(isMyFollow, tab1, tab2))
        getBinding().tabLayoutFriend.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.let {
                    it.setTextColor(binding.value.root.context.getColorCompat(R.color.colorBlack))
                    // These must be reset before the call, or the guard in getFriendList would
                    // block the new tab once the previous tab had reached its end or was loading.
                    isEnd = false
                    isLoading = false
                    cursor = null
                    getFriendList(true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.setTextColor(binding.value.root.context.getColorCompat(R.color.colorDarkGray))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        getBinding().recyclerViewFriend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) being false means the list is at its bottom, which is the
                // point where the next page is requested.
                if (!recyclerView.canScrollVertically(1) && !isLoading) {
                    getFriendList(false)
                }
            }
        })

        getFriendList(true)
    }

    private fun initObserve() {
        // Kept as a local that the observer lambda captures, so it persists across every event
        // this observer receives.
        var lastClickTime = 0L
        getBinding().viewModel?.event?.observe(this, Observer {
            it.getContentIfNotHandled()?.let {
                // ignore events that arrive within 500 ms of the previous one
                SystemClock.uptimeMillis().let {
                    if (it - lastClickTime > 500) {
                        lastClickTime = it
                    } else {
                        return@Observer
                    }
                }

                // Only the "back" and "find friend" types act; any other type is ignored.
                when ((it as BaseEventData).type) {
                    "back" -> finish()
                    "find friend" -> startActivity(Intent(this, FindFriendActivity::class.java))
                }
            }
        })
    }

    private fun setData() {
        // The adapter is built once and gets the friends list; later calls only notify it that the
        // data changed.
        if (getBinding().recyclerViewFriend.adapter == null) {
            getBinding().recyclerViewFriend.adapter = FriendAdapter(friends) {
                startActivity(Intent(this, UserInfoActivity::class.java).apply {
                    putExtra(getString(R.string.user_id), it.userSeq)
                })
            }
        } else {
            getBinding().recyclerViewFriend.adapter?.notifyDataSetChanged()
        }
        // A null userId counts as the signed-in user's own list.
        val isOwn = userId == null || userId == userShareds?.getMeData()?.userSeq?.toString()
        // The empty view appears only when the list is empty, the first tab is selected and the
        // list is the user's own. For example, an empty list on the second tab stays hidden.
        binding.value.empty.visibility = ifOrElse(friends.size == 0 && getBinding().tabLayoutFriend.selectedTabPosition == 0 && isOwn, View.VISIBLE, View.GONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pelteviaApplication?.getActivityList()?.add(this)
        userId = intent.getStringExtra(getString(R.string.user_id))
        binding.value.apply {
            lifecycleOwner = this@FriendActivity
            viewModel = FriendViewModel()
            initObserve()
            setupTabs()
        }
    }

    /**
     * Only the first row whose userSeq matches is updated. On the first tab an unfollow removes
     * that row; in every other case the row is redrawn with its new status.
     */
    override fun onEvent(eventData: Any) {
        super.onEvent(eventData)
        if (eventData is FollowEventBus) {
            friends.forEach {
                if (it.userSeq == eventData.userSeq) {
                    it.followStatus = ifOrElse(eventData.isFollow, Follow.FOLLOW.toString(), Follow.FOLLOWING.toString())
                    if (getBinding().tabLayoutFriend.selectedTabPosition == 0 && eventData.isFollow.not()) {
                        // The index is read before removal, so the adapter is told the row's old
                        // position.
                        getBinding().recyclerViewFriend.adapter?.notifyItemRemoved(friends.indexOf(it))
                        friends.remove(it)
                    } else {
                        getBinding().recyclerViewFriend.adapter?.notifyItemChanged(friends.indexOf(it))
                    }
                    // Returning right after the first match ends the forEach, so the list is not
                    // iterated again after a row has been removed.
                    return
                }

            }
        }
    }


}
