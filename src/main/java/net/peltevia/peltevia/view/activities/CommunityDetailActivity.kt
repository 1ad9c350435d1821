/*
 * Shows one community post with its comments and lets the user comment, reply, share, edit, block,
 * report or delete. requestDetail fetches the post and its first page of comments into the
 * comments, images and tags lists, which are filled and cleared in place and never reassigned, and
 * then notifies the CommentAdapter. loadMoreComments fetches later pages when the list reaches its
 * bottom, keyed by the last comment's commentIndex. Comment rows sit two adapter positions after
 * their list index. The loading flag keeps detail and page requests from running together, and
 * submitting does the same for posting a comment.
 */
package net.peltevia.peltevia.view.activities

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.CommentAdapter
import net.peltevia.peltevia.databinding.ActivityCommunityDetailBinding
import net.peltevia.peltevia.eventbus.CommentCount
import net.peltevia.peltevia.eventbus.CommunityDelete
import net.peltevia.peltevia.eventbus.CommunityPost
import net.peltevia.peltevia.eventbus.CommunityReport
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.broadcast.MyBroadcastReceiver
import net.peltevia.peltevia.modelKt.Comment
import net.peltevia.peltevia.modelKt.CommunityDetail
import net.peltevia.peltevia.modelKt.CommunityImage
import net.peltevia.peltevia.request.CommentRequest
import net.peltevia.peltevia.request.CommunityDetailRequest
import net.peltevia.peltevia.request.SubmitCommentMention
import net.peltevia.peltevia.request.SubmitCommentRequest
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.dpToPx
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.hideKeyboard
import net.peltevia.peltevia.util.shareContent
import net.peltevia.peltevia.util.showKeyboard
import net.peltevia.peltevia.util.showToast
import net.peltevia.peltevia.util.smoothVScrollBy
import net.peltevia.peltevia.util.toShareText
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.dialog.bottomsheet.CommunityBottomSheet
import net.peltevia.peltevia.viewModel.CommunityDetailViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData

import org.greenrobot.eventbus.EventBus

class CommunityDetailActivity : BaseActivity(true, true){
    /**
     * Inflates the layout and sets it as the content view on first access, so the first use of
     * viewBinding in onCreate, after super.onCreate, is what puts the screen up.
     */
    private val binding: ViewDataBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_community_detail) }
    /**
     * Casts the lazily created binding to the layout's generated type on every read.
     */
    private val viewBinding: ActivityCommunityDetailBinding
        get() = binding as ActivityCommunityDetailBinding
    /**
     * Last post returned by requestDetail; null until the first response arrives.
     */
    private var detail: CommunityDetail? = null
    /**
     * Shared by requestDetail and loadMoreComments, so while either request is in flight the other
     * returns at once.
     */
    private var loading = false
    /**
     * Set when a page holds fewer comments than were asked for, which stops loadMoreComments until
     * resetCommentState clears it.
     */
    private var endOfList = false
    /**
     * Paging cursor: the commentIndex of the last loaded comment, sent with the next page request;
     * null asks for the first page.
     */
    private var lastCommentId: Long? = null
    private var communityId: Long? = null
    private var likeCount = 0
    private var commentCount = 0
    /**
     * Guards submitComment against a second post while one is pending.
     */
    private var submitting = false
    /**
     * Adapter positions for these comments are offset by two from their index in this list.
     */
    private val comments = ArrayList<Comment>()
    private val images = ArrayList<CommunityImage>()
    private val tags = ArrayList<CommunityImage>()
    /**
     * Stays true for 300 ms after a highlight check starts, which throttles highlightVisibleReply
     * during scrolling.
     */
    private var scrollCheckPending = false
    /**
     * Comment being replied to; null means the next send is a top-level comment.
     */
    private var replyCommentId: Long? = null
    private var mentions: List<SubmitCommentMention>? = null
    /**
     * Index of the media child currently taken as centered, or -1 when none is.
     */
    private var highlightedPosition = -1

    // 自动加载更多评论
    private fun loadMoreComments() {
        // Stops while any request is running or once the last page has come back.
        if (loading || endOfList) return

        loading = true
        NetworkManager.getInstance(this).getComments(
            CommentRequest(communityId, 20, lastCommentId, null)
        ) { response, error ->

            if (response != null) {
                // Taken before appending, so the inserted range starts after the old rows.
                val oldSize = comments.size
                comments.addAll(response.data ?: arrayListOf())
                // The next page starts after the last comment now held; with an empty list the
                // cursor keeps its old value.
                if (comments.size != 0) lastCommentId = comments.last()?.commentIndex
                // A short page ends paging: if 20 are asked for and 13 are returned, endOfList is
                // set.
                endOfList = (response.data ?: arrayListOf()).size < 20
                // Comment rows follow two leading adapter rows, so with 20 comments held and 20
                // added, rows 22 through 41 are inserted.
                viewBinding.adapter?.notifyItemRangeInserted(
                    oldSize + 2,
                    comments.size - oldSize
                )
                loading = false

            } else if (error != null) {
                loading = false
                // The check.login error code sends the user to the login page; any other code is
                // shown in a dialog.
                if (error.errorCode == "check.login") openLoginPage()
                else showErrorDialog(error.errorCode)
            }
        }
    }

    /**
     * Routes errors raised inside the adapter the same way as request errors: the login page for
     * check.login, a dialog otherwise.
     */
    private fun setAdapterErrorListener() {
        viewBinding.adapter?.setOnErrorListener {
            if (it?.errorCode == "check.login") openLoginPage()
            else showErrorDialog(it?.errorCode)
        }
    }

    private fun setAdapterMoreListener() {
        // Opens the action sheet for a row; comment is null for the header, so each value falls
        // back from the comment to the post.
        viewBinding.adapter?.setOnMoreActionClickListener { isHeader, comment ->
            var liked = comment?.isLiked ?: detail?.isLiked ?: false
            val postId = comment?.commentIndex ?: detail?.communityIndex
            val postType = comment?.type ?: detail?.type
            // Rows of type B get no block or report actions.
            var canBlockAndReport = postType != "B"
            var blocked = comment?.blocked ?: detail?.blocked ?: false
            CommunityBottomSheet(
                isHeader,
                liked,
                postId,
                canBlockAndReport,
                blocked,
                removeSuccess = { commentId ->
                    // 执行删除并获取评论下标，并通知更新
                    val index = comments.indexOfFirst { it?.commentIndex == commentId }
                    if (index != -1) {
                        // Notifies before removeAt, using index + 2 for the two leading rows,
                        // while the list still holds the item.
                        viewBinding.adapter?.notifyItemRemoved(index + 2)
                        comments.removeAt(index)
                    } else {
                        // Not found in the comment list
                        viewBinding.adapter?.removeComment(commentId)
                    }
                },
                actionSuccess = { type ->
                    when (type) {
                        // Action codes from the sheet: 1 blocks, 2 reports and 3 copies, each
                        // confirmed with a toast.
                        1 -> {
                            blocked = true
                            showToast(this, getString(R.string.block_success))
                        }

                        2 -> showToast(this, getString(R.string.report_success))
                        3 -> showToast(this, getString(R.string.copy_success))
                    }
                },
                editSuccess = {
                    // 编辑时跳转发布界面
                    if (!isHeader){
                        // Opens the editor prefilled with the post's id, content, share text,
                        // images and category id.
                        val intent = Intent(this, PostCommunityActivity::class.java)
                        intent.putExtra(getString(R.string.key_community_id), communityId)
                        intent.putExtra(getString(R.string.key_content), detail?.content)
                        intent.putExtra(
                            getString(R.string.key_text),
                            (detail?.text)
                                .toShareText()
                        )
                        intent.putExtra(getString(R.string.key_images), images)
                        intent.putExtra(getString(R.string.key_category), detail?.category?.id)
                        startActivity(intent)
                    }
                },
                shareSuccess = {
                    // 执行分享
                    showLoadingDialog()
                    shareContent(
                        (detail?.text).toShareText(),
                        if (images.isNotEmpty()) images[0].imageTotalUrl else null,
                        communityId
                    ) {
                        // Builds the chooser only when shareContent hands back a text.
                        it?.let {
                            val sendIntent: Intent = Intent()
                            sendIntent.action = Intent.ACTION_SEND
                            sendIntent.type = "text/plain"
                            sendIntent.putExtra(Intent.EXTRA_TITLE, "Share Title")
                            sendIntent.putExtra(Intent.EXTRA_TEXT, it)
                            // Broadcast to MyBroadcastReceiver; its IntentSender is given to the
                            // chooser, which the platform fires when the user picks a target.
                            var shareFilterIntent = Intent(this, MyBroadcastReceiver::class.java)
                            // From Android 12 a PendingIntent must declare its mutability; it is
                            // made mutable there so the system can add the chosen component to it.
                            val pendingIntent = PendingIntent.getBroadcast(
                                this, 0, shareFilterIntent,
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                            )
                            DiskIOThreadExecutor().execute {
                                val shareIntent = Intent.createChooser(
                                    sendIntent,
                                    "",
                                    pendingIntent.intentSender
                                )
                                startActivity(shareIntent)
                                hideLoadingDialog()
                            }
                        }
                    }
                },
                error = {
                    // 操作错误是否跳转登录界面
                    if (it.errorCode == "check.login") openLoginPage()
                    else showErrorDialog(it.errorCode)
                }
            ).apply {
                // Gives the sheet the post id in addition to the row id passed above.
                setCommunityId(communityId)
            }.show(supportFragmentManager, "community")
        }
    }

    private fun setAdapterReplyListener() {
        // 获取评论或回复id和当前评论或回复人
        viewBinding.adapter?.setOnMentionClickListener { commentId, user ->
            mentions = user
            replyCommentId = commentId
            // Acts only when the adapter passed at least one mention.
            if ((mentions?.size ?: 0) > 0) {
                viewBinding.commentEditor.setMention("", "@${mentions?.get(0)?.name}")
                // Prefills the text as "@name " with a trailing space, then focuses the editor and
                // opens the keyboard.
                viewBinding.commentEditor.setText(String.format(Locale.US, "@%s ", mentions?.get(0)?.name))
                viewBinding.commentEditor.requestFocus()
                viewBinding.commentEditor.showKeyboard()
            }
        }
    }

    private fun setAdapterScrollListener() {
        // The adapter passes a vertical distance when replies are hidden, and the list scrolls
        // smoothly by that amount.
        viewBinding.adapter?.setOnHideRepliesClickListener { y ->
            viewBinding.commentList.smoothVScrollBy(y)
        }
    }

    /**
     * Finds which child of the header's media container straddles the vertical middle of the
     * comment list, and pauses the header's videos when that choice changes or when all media has
     * moved above the middle.
     */
    private fun highlightVisibleReply() {
        // A check has already started within the last 300 ms.
        if (scrollCheckPending) return

        // Skipped only when the adapter reports that no video is playing; a null adapter carries
        // on.
        if (viewBinding.adapter?.getVideoPlaying() == false) {
            return
        }

        // 节流处理，防止频繁执行
        scrollCheckPending = true
        // Main-thread timer that reopens the throttle; it is armed before the checks below, so an
        // early return still uses up the 300 ms window.
        Handler(Looper.getMainLooper()).postDelayed({
            scrollCheckPending = false
        }, 300)

        if (detail?.tags?.isNotEmpty() != true) return
        // Treats the list's first attached child as the header and expects its HeaderViewHolder in
        // the tag; anything else ends the check.
        val header = viewBinding.commentList.getChildAt(0)
        val headerViewHolder = header.tag as? CommentAdapter.HeaderViewHolder ?: return
        val count = headerViewHolder.binding.mediaContainer.childCount
        var bottomIndex = -1

        // Reused buffers for getLocationOnScreen, which writes x and then y.
        val itemPos = IntArray(2)
        val bottomPos = IntArray(2)

        // Screen position of the last child in the video container
        headerViewHolder.binding.mediaContainer.getChildAt(headerViewHolder.binding.mediaContainer.childCount - 1)
            ?.getLocationOnScreen(bottomPos) ?: return

        // Scans from the last child up. Example: a list height of 1000 gives a middle of 500; with
        // child tops at 100, 400 and 700, the last child is at 700. Index 2 fails, while index 1
        // has 400 < 500 and 700 > 500, so bottomIndex becomes 1.
        for (i in count - 1 downTo 0) {
            val reply = headerViewHolder.binding.mediaContainer.getChildAt(i)
            reply.getLocationOnScreen(itemPos)
            if (itemPos[1] < viewBinding.commentList.height / 2 && bottomPos[1] > viewBinding.commentList.height / 2) {
                bottomIndex = i
                break
            }
        }
        if (bottomIndex == -1) {
            // All media starts above the middle (for example, the last top is at 300 with a middle
            // of 500), so nothing is centered and the highlight is cleared.
            if (bottomPos[1] < viewBinding.commentList.height / 2) {
                // When no item is centered and the last item is above the center, reset highlightedPosition
                highlightedPosition = -1
                headerViewHolder.pauseVideos()
            }
            return
        }

        // If the bottom item is the same as already highlighted, don't re-highlight
        if (bottomIndex == highlightedPosition) return

        // Update highlighted state
        highlightedPosition = bottomIndex
        headerViewHolder.pauseVideos()
    }

    /**
     * Clears the paging state and all three lists without notifying the adapter itself.
     */
    private fun resetCommentState() {
        endOfList = false
        lastCommentId = null
        comments.clear()
        images.clear()
        tags.clear()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the header's videos when the screen leaves the foreground, only for posts with
        // tags, using the same first-child lookup as highlightVisibleReply.
        detail?.tags?.let {
            if (it.isNotEmpty()) {
                val header = viewBinding.commentList.getChildAt(0)
                val headerViewHolder = header.tag as? CommentAdapter.HeaderViewHolder ?: return
                headerViewHolder.pauseVideos()
            }
        }
    }

    // 当离开此界面并销毁，释放视频内存
    override fun onDestroy() {
        super.onDestroy()
        // Looks up the header only when a row is attached.
        if (viewBinding.commentList.childCount > 0) {
            val header = viewBinding.commentList.getChildAt(0)
            val headerViewHolder = header.tag as? CommentAdapter.HeaderViewHolder ?: return
            headerViewHolder.releaseVideos()
        }
    }

    /**
     * On CommunityPost, reloads as a refresh, so the lists are cleared before the new data is
     * added.
     */
    override fun onEvent(eventData: Any) {
        super.onEvent(eventData)
        if (eventData is CommunityPost) {
            // 发布成功更新界面
            requestDetail(false, true, 20)
        }
    }


    /**
     * Order matters: the binding, and the adapter with its listeners, must exist before
     * requestDetail, whose callback notifies the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 从通知跳转过来时记录当前时间
        if (intent.getBooleanExtra("notification", false))
            // When opened from a notification, stores the current time in seconds.
            LocaleHelper(this).setNotificationTime(System.currentTimeMillis() / 1000)
        viewBinding.apply {
            lifecycleOwner = this@CommunityDetailActivity
            viewModel = CommunityDetailViewModel()
            // detail is still null here; requestDetail hands the post to the adapter later through
            // setCommunity.
            adapter = CommentAdapter(comments, detail, images, tags)
        }
        setAdapterMoreListener()
        setAdapterErrorListener()
        setAdapterScrollListener()
        setAdapterReplyListener()
        setViewModelObserve()

        // Read before the first request, which sends it; -1 when the extra is missing.
        communityId = intent.getLongExtra(getString(R.string.key_community_id), -1)
        // With both flags false, this is the initial load behind the blocking loading dialog.
        requestDetail(showLoading = false, showRefresh = false, number = 20)

        // Focuses the editor when the caller asked to open straight to commenting.
        if (intent.getBooleanExtra("comment", false)) {
            viewBinding.commentEditor.requestFocus()
        }
        // Send is enabled only for non-empty text; afterTextChanged keeps this in step.
        viewBinding.sendButton.isEnabled = viewBinding.commentEditor.text?.toString().isNullOrEmpty().not()

        viewBinding.commentEditor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Pattern.quote makes the name match literally, so a name containing regex characters
            // still works. Once "@name" is gone from the text, the mention and reply target are
            // dropped and the next send is a top-level comment.
            override fun afterTextChanged(s: Editable?) {
                viewBinding.sendButton.isEnabled = viewBinding.commentEditor.text?.toString().isNullOrEmpty().not()
                // Mention文字删除或编辑，删除回复评论人信息
                if ((mentions?.size ?: 0) > 0 && Pattern.compile("@" + Pattern.quote("${mentions?.get(0)?.name}"))
                        .matcher(viewBinding.commentEditor.text.toString()).find().not()
                ) {
                    mentions = null
                    replyCommentId = null
                    viewBinding.commentEditor.setMention("", null)
                }
            }
        })

        viewBinding.commentEditor.setMentionTextColor(this.getColorCompat(R.color.mention_color))
        // Pull-to-refresh reloads without the dialog and clears the lists before adding the new
        // data.
        viewBinding.refreshLayout.setOnRefreshListener {
            requestDetail(showLoading = false, showRefresh = true, number = 20)
        }
    }

    /**
     * Handles view-model click events: finish, the post's own action sheet, and comment send.
     */
    private fun setViewModelObserve() {
        // Captured by the observer, so it persists across events.
        var lastClickTime = 0L
        viewBinding.viewModel?.event?.observe(this) {
            it.getContentIfNotHandled()?.let { item ->
                //防止重复点击
                val nowTime = SystemClock.uptimeMillis()
                // Drops any event that arrives within 500 ms of the last accepted one.
                if (nowTime - lastClickTime <= 500) return@observe

                lastClickTime = nowTime
                val event = item as BaseEventData
                when (event.type) {
                    "finish" -> finish()

                    "more" -> CommunityBottomSheet(
                        false,
                        detail?.isLiked ?: false,
                        communityId,
                        detail?.type != "B",
                        detail?.blocked ?: false,
                        removeSuccess = {
                            // 通知帖子已删除
                            EventBus.getDefault().post(CommunityDelete(communityId))
                            finish()
                        },
                        actionSuccess = { type ->
                            when (type) {
                                // Blocking the post marks detail as blocked and posts
                                // CommunityReport with the post id.
                                1 -> {
                                    detail?.blocked = true
                                    EventBus.getDefault().post(CommunityReport(communityId))
                                    showToast(this, getString(R.string.block_success))
                                }

                                2 -> showToast(this, getString(R.string.report_success))
                                3 -> showToast(this, getString(R.string.copy_success))
                            }
                        },
                        editSuccess = {
                            // 编辑时跳转发布界面
                            val intent = Intent(this, PostCommunityActivity::class.java)
                            intent.putExtra(getString(R.string.key_community_id), communityId)
                            intent.putExtra(getString(R.string.key_content), detail?.content)
                            intent.putExtra(
                                getString(R.string.key_text),
                                (detail?.text)
                                    .toShareText()
                            )
                            intent.putExtra(getString(R.string.key_images), images)
                            intent.putExtra(getString(R.string.key_category), detail?.category?.id)
                            startActivity(intent)
                        },
                        shareSuccess = {
                            // 执行分享
                            showLoadingDialog()
                            val content = (detail?.text).toShareText()
                            shareContent(
                                content,
                                if (images.isNotEmpty()) images[0].imageTotalUrl else null,
                                communityId
                            ) {
                                // Same share flow as the comment sheet: an ACTION_SEND text goes
                                // through a chooser that reports the picked target to
                                // MyBroadcastReceiver.
                                it?.let {
                                    val sendIntent: Intent = Intent()
                                    sendIntent.action = Intent.ACTION_SEND
                                    sendIntent.type = "text/plain"
                                    sendIntent.putExtra(Intent.EXTRA_TITLE, "Share Title")
                                    sendIntent.putExtra(Intent.EXTRA_TEXT, it)
                                    var shareFilterIntent =
                                        Intent(this, MyBroadcastReceiver::class.java)
                                    val pendingIntent = PendingIntent.getBroadcast(
                                        this, 0, shareFilterIntent,
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                                    )
                                    DiskIOThreadExecutor().execute {
                                        val shareIntent = Intent.createChooser(
                                            sendIntent,
                                            "",
                                            pendingIntent.intentSender
                                        )
                                        startActivity(shareIntent)
                                        hideLoadingDialog()
                                    }
                                }
                            }
                        },
                        error = {
                            // 操作错误是否跳转登录界面
                            if (it.errorCode == "check.login") openLoginPage()
                            else showErrorDialog(it.errorCode)
                        }
                    ).show(supportFragmentManager, "community")

                    "comment send" -> if (viewBinding.sendButton.isEnabled) submitComment()
                }
            }
        }
    }


    /**
     * The two flags pick the mode. With both false, the loading dialog is shown. showRefresh
     * clears the lists and stops the refresh spinner. showLoading scrolls to the first comment
     * afterwards. number is both the page size and the end-of-list threshold.
     */
    private fun requestDetail(showLoading: Boolean, showRefresh: Boolean, number: Int) {
        if (loading) return
        loading = true

        if (showLoading.not() && showRefresh.not()) this.showLoadingDialog()

        NetworkManager.getInstance(this).getCommunityDetail(
            CommunityDetailRequest(communityId, number, LocaleHelper(this).getLanguage().getLocaleString())
        ) { response, error ->
            if (response != null) {
                detail = response.data
                // On refresh, the old lists are cleared only once the response has arrived, so the
                // previous content stays visible until then.
                if (showRefresh) resetCommentState()
                // Appends; without a refresh or an earlier resetCommentState, the lists would
                // still hold their old items.
                comments.addAll(response.data?.comments ?: ArrayList())
                images.addAll(response.data?.images ?: ArrayList())
                tags.addAll(response.data?.tags ?: ArrayList())
                // Same short-page rule as loadMoreComments: fewer than number comments means there
                // are no more pages.
                endOfList = (response.data?.comments ?: ArrayList()).size < number
                this.likeCount = (response.data?.likeCount ?: 0)
                this.commentCount = (response.data?.commentCount ?: 0)
                // The adapter is fully notified only when at least one comment is held.
                if (comments.size != 0) {
                    lastCommentId = comments.last()?.commentIndex
                    viewBinding.adapter?.notifyDataSetChanged()
                }
                // Overwrites the post's index with the id this screen was opened with, before the
                // adapter sees it.
                detail?.communityIndex = communityId
                viewBinding.adapter?.setCommunity(detail)
                // Posts the comment count, the post id and the isCommented flag on the EventBus.
                EventBus.getDefault()
                    .post(CommentCount(commentCount, communityId, response.data?.isCommented))
                // Calculate content length to determine padding
                updateListPadding()

                if (showLoading) {
                    // Position 2 is the first comment row after the two leading rows; an offset of
                    // 0 puts it at the top.
                    val layoutManager = viewBinding.commentList.layoutManager as? LinearLayoutManager
                    layoutManager?.scrollToPositionWithOffset(2, 0)
                }

            } else if (error != null) {
                if (error.errorCode == "check.login") {
                    openLoginPage()
                    return@getCommunityDetail
                } else {
                    showErrorDialog(error.errorCode)
                }
            }
            // Undoes whichever indicator this call started, then releases the loading guard.
            if (showRefresh) viewBinding.refreshLayout.isRefreshing = false
            if (showLoading.not() && showRefresh.not()) hideLoadingDialog()
            loading = false
        }
    }


    /**
     * Sets up scrolling for the list and adds bottom padding when the comments are too short to
     * fill a fixed height.
     */
    private fun updateListPadding() {
        viewBinding.commentList.isNestedScrollingEnabled = false
        // 滚动时检查视频状态，到底部时加载更多评论
        viewBinding.commentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                highlightVisibleReply()
                // canScrollVertically(1) is false at the bottom, which asks for the next page;
                // loadMoreComments ignores the call while loading or at the end.
                if (!recyclerView.canScrollVertically(1)) loadMoreComments()
            }
        })

        // With no comments, the padding is left as it was.
        if (comments.size > 0) {
            // 228 dp, converted to pixels.
            val bottomHeight = 228F.dpToPx().toInt()
            // Estimated height is 82 dp per comment plus 16 dp between comments, with each term
            // rounded to pixels separately. Two comments give 180 dp, under 228, so the padding is
            // 48 dp; three give 278 dp, so the padding is 0.
            val contentHeight = comments.size * 82F.dpToPx().toInt() + (comments.size - 1) * 16F.dpToPx()
                .toInt()
            if (bottomHeight > contentHeight) {
                viewBinding.commentList.setPadding(0, 0, 0, bottomHeight - contentHeight)
            } else {
                viewBinding.commentList.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Sends the editor text as a comment, or as a reply when replyCommentId is set, then clears
     * the editor on success.
     */
    private fun submitComment() {
        if (submitting) return
        submitting = true

        // Shadows the comments field, hence the qualified name in the callback below.
        var comments = viewBinding.commentEditor.text.toString()
        // Rewrites every "@name" of the first mention to "@{name}", so "@Ann hi" is sent as
        // "@{Ann} hi".
        if ((mentions?.size ?: 0) > 0) comments =
            comments.replace("@${mentions?.get(0)?.name}", "@{${mentions?.get(0)?.name}}")
        NetworkManager.getInstance(this).submitComment(
            SubmitCommentRequest(
                communityId,
                replyCommentId,
                comments
            )
        ) { response, error ->
            if (response != null) {
                userShareds?.setCommentPending(false)
                // A reply reloads only that comment's replies; a top-level comment reloads the
                // whole post.
                if (replyCommentId != null) {
                    // 刷新当前评论或回复
                    viewBinding.adapter?.reloadReplies(replyCommentId)
                    // 每次回复评论后，清空mention数据
                    replyCommentId = null
                    mentions = null
                } else {
                    // Notify removal of all comment rows before reloading
                    viewBinding.adapter?.notifyItemRangeRemoved(2, this@CommunityDetailActivity.comments.size)
                    resetCommentState()
                    // showLoading set to true scrolls to the first comment once the post is back;
                    // the lists were just cleared, so nothing is doubled.
                    requestDetail(showLoading = true, showRefresh = false, number = 20)
                }
                // 如果评论成功，清空输入框并关闭键盘
                hideKeyboard(viewBinding.commentEditor)
                viewBinding.commentEditor.clearFocus()
                viewBinding.commentEditor.setText("")
                showToast(this, getString(R.string.comment_success))

            } else if (error != null) {
                if (error.errorCode == "check.login") {
                    openLoginPage()
                } else {
                    showErrorDialog(error.errorCode)
                }
            }
            // Released after either success or error, so another comment can be sent.
            submitting = false
        }
    }
}
