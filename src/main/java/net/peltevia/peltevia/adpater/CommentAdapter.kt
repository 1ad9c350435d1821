/*
 * Shows a community post's detail screen as one RecyclerView. Position 0 is the post header, with
 * author, text, images, videos and like and comment counts. Position 1 is an empty-state row, and
 * every later position is a top-level comment with its own nested reply list. Comment objects are
 * changed in place by reply paging and likes, and two maps link bound holders and reply lists to
 * their comments so reloadReplies and removeComment can reach rows from outside. Header video
 * players are built on each bind, released when the header detaches, and rebuilt when it
 * reattaches.
 */
package net.peltevia.peltevia.adpater

import android.content.Context
import android.graphics.Paint
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemCommentBinding
import net.peltevia.peltevia.databinding.ItemDetailCommunityBinding
import net.peltevia.peltevia.databinding.ItemDetailVideoBinding
import net.peltevia.peltevia.databinding.ItemEmptyCommentBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.BaseResponse
import net.peltevia.peltevia.modelKt.Comment
import net.peltevia.peltevia.modelKt.CommunityDetail
import net.peltevia.peltevia.modelKt.CommunityImage
import net.peltevia.peltevia.request.CommentLikeRequest
import net.peltevia.peltevia.request.CommentRequest
import net.peltevia.peltevia.request.CommunityLikeRequest
import net.peltevia.peltevia.request.SubmitCommentMention
import net.peltevia.peltevia.util.setMentionText
import net.peltevia.peltevia.util.getString
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.util.openProfile
import net.peltevia.peltevia.util.setCategory
import net.peltevia.peltevia.util.ImageLoader.Companion.loadCircleWithPlaceholder
import net.peltevia.peltevia.util.ImageLoader.Companion.loadResource
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUrl
import net.peltevia.peltevia.util.player.CommunityVideoPlayerExo
import net.peltevia.peltevia.viewModel.ItemCommunityViewModel
import org.greenrobot.eventbus.EventBus
import net.peltevia.peltevia.eventbus.CommunityLike

/**
 * mData holds top-level comments at adapter positions shifted by 2, and imageData and videoData
 * fill the header's media container in that order, images first.
 */
class CommentAdapter(
    private var mData: ArrayList<Comment>,
    private var mCommunity:CommunityDetail?,
    private val imageData: ArrayList<CommunityImage>,
    private val videoData: ArrayList<CommunityImage>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks set by the owning screen. The comment-action callback gets (false, null) for the
     * post's more button and (true, comment) for a comment's, and it is also handed to each
     * SubCommentAdapter.
     */
    private var onErrorListener:((BaseResponse?) -> Unit)? = null
    private var onCommentActionClickListener:((Boolean, Comment?) -> Unit)? = null
    private var onMentionClickListener:((commentIndex:Long?, List<SubmitCommentMention>) -> Unit)? = null
    private var onHideRepliesListener:((Int) -> Unit)? = null
    /**
     * Only a flag read through getVideoPlaying. A tap that starts a video sets it true, and
     * pauseVideos and releaseVideos set it false.
     */
    private var isVideoActivated = false
    /**
     * Set by releaseVideos and cleared at the end of the header's video rebuild in bind, so
     * onViewAttachedToWindow rebinds the header only after its players were released.
     */
    private var headerReleased = false
    /**
     * These maps remember the comment last bound to each reply list and each holder. A recycled
     * holder overwrites its own entry on rebind. reloadReplies and removeComment search these
     * maps, so only comments bound at some point are found.
     */
    private var recyclerComments = HashMap<RecyclerView, Comment?>()
    private var viewHolderComments = HashMap<ViewHolder, Comment?>()
    // -2147483647 marks "no fixed video height"
    private var mainVideoHeight:Int = -2147483647

    /**
     * Only position 0 is rebound here. imageData and videoData stay the constructor lists, and the
     * comment rows are not refreshed.
     */
    fun setCommunity(community: CommunityDetail?) {
        mCommunity = community
        notifyItemChanged(0)
    }

    fun setOnErrorListener(listener: ((BaseResponse?)->Unit)?) {
        onErrorListener = listener
    }

    fun getOnErrorListener(): ((BaseResponse?) -> Unit)? = onErrorListener

    /**
     * The view type numbers must match getItemViewType: 1 is the header, 3 the empty row, and any
     * other value a comment row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
        1 -> {
            HeaderViewHolder(
                ItemDetailCommunityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
        3 -> {
            EmptyViewHolder(
                ItemEmptyCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
        else -> {
            ViewHolder(
                ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * When the header scrolls off, its players are released at once; this also sets
     * headerReleased, which the attach handler checks.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is HeaderViewHolder)
            holder.releaseVideos()
    }

    /**
     * Rebinding rebuilds the players that the detach handler released, and it runs only if a
     * release happened since the last bind.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is HeaderViewHolder && headerReleased)
            holder.bind(mCommunity)
    }

    // 0: header, 1: empty view, others: comments
    override fun getItemViewType(position: Int): Int = when(position) {
        0 -> 1
        1-> 3
        else ->  2
    }

    /**
     * The header and the empty row are always counted, even when there are comments; for example,
     * 3 comments give 5 items, and the comments sit at positions 2 to 4.
     */
    override fun getItemCount(): Int = mData.size + 2

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when(holder) {
        is HeaderViewHolder -> {
            holder.bind(mCommunity)
        }
        is EmptyViewHolder -> {
            holder.updateVisibility()
        }
        is ViewHolder -> {
            // Position 2 maps to mData[0]; the header and empty row take the first two slots.
            holder.bind(mData[position - 2], position)
        }
        else -> {

        }
    }

    fun setVideoPlaying(isPlaying:Boolean) {
        isVideoActivated = isPlaying
    }

    fun getVideoPlaying():Boolean = isVideoActivated

    fun setOnMoreActionClickListener(listener:((Boolean, Comment?) -> Unit)?) {
        onCommentActionClickListener = listener
    }

    fun getOnMoreActionClickListener(): ((Boolean, Comment?) -> Unit)? = onCommentActionClickListener

    fun setOnHideRepliesClickListener(listener:((Int) -> Unit)?) {
        onHideRepliesListener = listener
    }

    fun getOnHideRepliesClickListener(): ((Int) -> Unit)? = onHideRepliesListener

    fun setOnMentionClickListener(listener:(( commentIndex:Long?, List<SubmitCommentMention>) -> Unit)?) {
        onMentionClickListener = listener
    }

    fun getOnMentionClickListener(): ((commentIndex:Long?, List<SubmitCommentMention>) -> Unit)? = onMentionClickListener

    /**
     * Finds the first bound holder whose current comment has this index; if none matches, nothing
     * happens. Both loaded flags are reset so loadReplies does not return early. The reply count
     * grows by one before the next page is fetched, so the new reply is counted.
     */
    fun reloadReplies(commentIndex: Long?) {
        for((vh, c) in viewHolderComments) {
            if ((c?.getCommentIndex() != commentIndex)) continue
            c?.setLoaded(false)
            c?.setAllLoaded(false)
            c?.setShowingReplyCount((c?.getShowingReplyCount() ?: 0) + 1)
            vh.loadReplies(c)
            break
        }
    }

    /**
     * Only reply lists are searched, never the top-level comments in mData. The first reply with a
     * matching index is removed from its parent's list, and that list's adapter is told about the
     * removal. The search stops after the first hit.
     */
    fun removeComment(it: Long?) {
        loop@ for((recycler, c ) in recyclerComments) {
            val comments = c?.getReplies() ?: arrayListOf()
            var idx = 0
            var flag = false
            for(cmt in comments) {
                if (cmt.getCommentIndex() != it) continue
                flag = true
                idx = c?.getReplies()?.indexOf(cmt) ?: 0
                break
            }
            if (flag) {
                c?.getReplies()?.removeAt(idx)
                recycler.adapter?.notifyItemRemoved(idx)
                if(c?.getReplies()?.size == 0) {
                    (recycler.parent as View).isVisible = false
                }
                break@loop
            }
        }
    }

    /**
     * Players and thumbnail overlays are keyed by each video's index in videoData, so a tap
     * handler and its ready listener look up their own player.
     */
    inner class HeaderViewHolder(val binding:ItemDetailCommunityBinding) :RecyclerView.ViewHolder(binding.root) {
        private var players = HashMap<Int, CommunityVideoPlayerExo>()
        private var thumbnailLayouts = HashMap<Int, ConstraintLayout>()

        /**
         * The liked state is read back from likeIcon.isEnabled, and the request asks for the
         * opposite. Only a successful response changes the count, the icon and mCommunity; an
         * error goes to onErrorListener. A CommunityLike event carries the new count and state to
         * other listeners. For example, with 1 like and not liked, the request sends true, and the
         * count becomes 2.
         */
        private fun likeCommunity(context: Context) {
            val isLiked = binding.likeIcon.isEnabled
            var likeCount = mCommunity?.getLikeCount() ?: 0
            var communityIndex =
                mCommunity?.getCommunityIndex()
            NetworkManager.getInstance(context).likeCommunity(
                CommunityLikeRequest(
                    communityIndex,
                    isLiked == false
                )
            ) { response, error ->
                when {
                    response != null -> {
                        if (isLiked == false) {
                            likeCount++
                        } else {
                            likeCount--
                        }
                        EventBus.getDefault().post(
                            CommunityLike(likeCount, communityIndex, !isLiked)
                        )
                        // The label is the bare like string at 0, "1 " plus the singular at 1, and
                        // the count plus the plural otherwise, so 2 gives "2 " followed by the
                        // likes string.
                        binding.likeCountText.text = String.format(
                            Locale.US,
                            when (likeCount) {
                                0 -> binding.getString(R.string.like)
                                else -> "$likeCount ${binding.getString(
                                    when(likeCount) {
                                        1 -> R.string.like
                                        else -> R.string.likes
                                    }
                                )}"
                            }
                        )
                        binding.likeIcon.isEnabled = !isLiked
                        mCommunity?.setLikeCount(likeCount)
                    }
                    error != null -> {
                        onErrorListener?.invoke(error)
                    }
                    else -> { }
                }
            }
        }

        /**
         * Pauses every player and shows every thumbnail overlay, so a tap can then start a single
         * video with no other left running.
         */
        fun pauseVideos() {
            for((_, p) in players) {
                p.pause()
            }
            for((_, l) in thumbnailLayouts) {
                l.isVisible = true
            }
            setVideoPlaying(false)
        }
        /**
         * After the maps are cleared, later taps or ready events from old views find no player and
         * do nothing.
         */
        fun releaseVideos() {
            for((_, p) in players) {
                p.release()
            }
            for((_, l) in thumbnailLayouts) {
                l.isVisible = true
            }
            players.clear()
            thumbnailLayouts.clear()
            setVideoPlaying(false)
            headerReleased = true
        }

        /**
         * Rebuilds the whole header from data, media views and players included, so it is safe to
         * call again after a release.
         */
        fun bind(data: CommunityDetail?) {
            val context = binding.root.context
            binding.root.tag = this
            binding.setViewModel(ItemCommunityViewModel())
            binding.setData(data)

            if (data?.getUserActive() == true) {
                binding.profile.loadCircleWithPlaceholder(data.getProfileImage(), R.drawable.ic_profile_default)
            } else {
                binding.profile.loadResource(R.drawable.ic_profile_default)
            }

            // For type "B" posts, links are neither clickable nor styled: the link color is set to
            // the normal text color and underlining is turned off. Other types autolink web URLs.
            if (data?.getType() != "B") {
                binding.content.linksClickable = true
                binding.content.autoLinkMask = Linkify.WEB_URLS
                binding.content.setLinkTextColor(binding.root.context.getColorCompat(R.color.link_text))
            } else {
                binding.content.linksClickable = false
                binding.content.setLinkTextColor(binding.root.context.getColorCompat(R.color.content_text))
                binding.content.paintFlags = binding.content.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }

            binding.mediaContainer.isVisible = (imageData.size != 0 || videoData.size != 0)
            binding.nickname.text = ifOrElse(
                data?.getUserActive() == false,
                binding.root.context.getString(R.string.withdrawn_user),
                data?.getNickname()
            )


            // Old players are released before the media views are rebuilt, and the flag is then
            // cleared so that the next attach does not bind again.
            releaseVideos()
            headerReleased = false
            binding.mediaContainer.removeAllViews()
            if (binding.mediaContainer.childCount == 0) {
                for (image in imageData) {
                    val imgView = AppCompatImageView(context).apply {
                        layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = context.resources.getDimensionPixelOffset(R.dimen.media_margin_top)
                        }
                        loadUrl(image.imageTotalUrl)
                        scaleType = ImageView.ScaleType.FIT_XY
                        adjustViewBounds = true
                    }
                    binding.mediaContainer.addView(imgView)
                }
                // Each video gets its own player and thumbnail overlay, stored under its index
                // before the listeners that read them are set.
                for ((idx, image) in videoData.withIndex()) {
                    val videoBinding = ItemDetailVideoBinding.inflate(LayoutInflater.from(context))

                    players[idx] = CommunityVideoPlayerExo(videoBinding.root.context)
                    thumbnailLayouts[idx] = videoBinding.thumbnailLayout
                    // Playback starts on ready only if this video was already tapped.
                    players[idx]?.setOnReadyListener {
                        if (!videoBinding.thumbnailLayout.isVisible) players[idx]?.play()
                    }
                    players[idx]?.prepare(image.imageTotalUrl, false)
                    players[idx]?.setPlayerView(videoBinding.playView)
                    // The thumbnail starts visible, so the ready listener does not start playback
                    // until a tap hides it.
                    videoBinding.thumbnailLayout.isVisible = true
                    // A stored height, when it is set, is forced onto each player view.
                    if (mainVideoHeight != -2147483647) {
                        videoBinding.playView.layoutParams = videoBinding.playView.layoutParams.apply {
                            height = mainVideoHeight
                        }
                    }
                    // The tap toggles playback. If this video was playing, pauseVideos stops it
                    // and shows its thumbnail again. Otherwise, every video is paused and this one
                    // plays with its thumbnail hidden.
                    videoBinding.touchView.setOnSingleClickListener {

                        val needStart = players[idx]?.isPlaying() == true
                        pauseVideos()
                        if (!needStart) {
                            setVideoPlaying(true)
                            players[idx]?.play()
                            videoBinding.thumbnailLayout.isVisible = false
                        }

                    }
                    binding.mediaContainer.addView(videoBinding.root)
                }
            }

            // The like icon's enabled state encodes "liked", and likeCommunity reads it back to
            // choose the request value.
            binding.likeIcon.isEnabled = data?.getIsLiked() == true
            binding.commentIcon.isEnabled = data?.getIsCommented() == true
            binding.likeCountText.text =
                String.format(
                    Locale.US, when (data?.getLikeCount()) {
                        0 -> binding.getString(R.string.like)
                        else -> "${data?.getLikeCount()} ${binding.getString(
                            when (data?.getLikeCount()) {
                                1 -> R.string.like
                                else -> R.string.likes
                            }
                        )}"
                    }
                )

            // Uses the same singular and plural rule as the like label, with the comment strings.
            binding.commentCountText.text =
                String.format(
                    Locale.US, when (data?.getCommentCount()) {
                        0 -> binding.getString(R.string.comment)
                        else -> "${data?.getCommentCount()} ${binding.getString(
                            when (data?.getCommentCount()) {
                                1 -> R.string.comment
                                else -> R.string.comments
                            }
                        )}"
                    }
                )
            binding.category.setCategory(data?.getCategory())

            binding.likeView.setOnSingleClickListener {
                likeCommunity(context)
            }
            // false with a null comment tells the listener the post's menu was tapped, not a
            // comment's.
            binding.more.setOnSingleClickListener {
                onCommentActionClickListener?.invoke(false, null)
            }
            // The profile opens only for an active user, and withdrawn users' avatars do nothing.
            binding.profile.setOnSingleClickListener {
                if (data?.getUserActive() == true) {
                    binding.root.context.openProfile(data?.getUserIndex())
                }
            }
            binding.titleView.setOnSingleClickListener {
                if (data?.getUserActive() == true) {
                    binding.root.context.openProfile(data?.getUserIndex())
                }
            }
        }
    }

    /**
     * Binds one top-level comment and its nested reply list, which is paged in by loadReplies.
     */
    inner class ViewHolder(val binding: ItemCommentBinding) :RecyclerView.ViewHolder(binding.root) {

        fun bind(d:Comment?, position:Int) {
            binding.commentLayout.setViewModel(ItemCommunityViewModel())
            binding.commentLayout.setData(d)
            binding.commentLayout.more.setOnClickListener { notifyCommentAction(d) }
            binding.commentLayout.content.setMentionText(d?.getContent(), d?.getMentions() ?: arrayListOf())

            if (d?.getUserActive() == true) {
                binding.commentLayout.profile.loadCircleWithPlaceholder(d.getProfileImage(), R.drawable.ic_profile_default)
            } else {
                // This runs after setMentionText, so for an inactive user the deleted-comment text
                // replaces the mention text.
                binding.commentLayout.content.text = binding.root.context.getString(R.string.deleted_comment)
                binding.commentLayout.profile.setImageResource(R.drawable.ic_profile_default)
            }
            binding.commentLayout.nickname.text = ifOrElse(d?.getUserActive() == false, binding.root.context.getString(R.string.withdrawn_user), d?.getNickname())
            binding.commentLayout.nickname.isEnabled = (d?.getUserActive() == true)
            binding.commentLayout.content.isEnabled = (d?.getUserActive() == true)
            // The see-all button shows when the comment has replies but they are hidden. It shows
            // the count still to load: a count of 5 with 2 replies loaded gives 3.
            binding.seeAll.isVisible = (d != null && (d.getShowingReplyCount() ?: 0) > 0 && !d.isShowingReplies())
            binding.seeAll.text = String.format(
                Locale.US, binding.root.context.getString(R.string.view_more_replies), (d?.getShowingReplyCount() ?: 0) - (d?.getReplies()?.size ?: 0)
            )
            binding.parent.isVisible = (d?.isShowingReplies() ?: true)
            // A new adapter is made on each bind over d's reply list. loadReplies and
            // removeComment change that list and then notify this adapter, so the adapter must
            // read that list.
            val adapter = SubCommentAdapter(mCommunity?.getCommunityIndex(), d?.getReplies() ?: arrayListOf()).apply {
                onMentionClickListener = this@CommentAdapter.onMentionClickListener
                onMoreClickListener = this@CommentAdapter.onCommentActionClickListener
            }
            binding.replyList.setAdapter(adapter)
            binding.commentLayout.likeIcon.isEnabled = (d?.getIsLiked() == true)
            binding.commentLayout.likeCountText.text = String.format(
                Locale.US, when (d?.getLikeCount()) {
                    0 -> binding.getString(R.string.like)
                    else -> "${d?.getLikeCount()} ${binding.getString(
                        when (d?.getLikeCount()) {
                            1 -> R.string.like
                            else -> R.string.likes
                        }
                    )}"
                }
            )
            // When every page is already loaded, the replies are revealed with no request;
            // otherwise the next page is fetched.
            binding.seeAll.setOnSingleClickListener {
                d?.setShowingReplies(true)
                if (d?.isLoaded() == true) {
                    d?.setShowingReplies(false)
                    binding.parent.isVisible = true
                    binding.seeAll.isVisible = false
                } else {
                    loadReplies(d)
                }
            }
            // Once every page is loaded, this button hides the replies and reports the row's
            // position; until then it fetches the next page, matching its "view more" label.
            binding.hideReplies.setOnSingleClickListener {
                if (d?.isLoaded() == true) {
                    d?.setShowingReplies(false)
                    (it.parent as View).isVisible = false
                    binding.seeAll.isVisible = true
                    onHideRepliesListener?.invoke(position)
                } else {
                    loadReplies(d)
                }
            }
            binding.commentLayout.profile.setOnSingleClickListener {
                if (d?.getUserActive() == true) {
                    binding.root.context.openProfile(d.getUserIndex())
                }
            }
            binding.commentLayout.titleView.setOnSingleClickListener {
                if (d?.getUserActive() == true) {
                    binding.root.context.openProfile(d.getUserIndex())
                }
            }
            binding.commentLayout.reply.isVisible = (d?.getUserActive() == true)
            binding.commentLayout.reply.setOnSingleClickListener {
                onMentionClickListener?.invoke(
                    d?.getCommentIndex(), listOf(SubmitCommentMention(d?.getUserIndex(), d?.getNickname()))
                )
            }
            // The request asks for the opposite of the current liked flag. Only a successful
            // response moves the count by one, flips the flag and redraws the label.
            binding.commentLayout.likeView.setOnSingleClickListener {
                NetworkManager.getInstance(binding.root.context).likeComment(
                    CommentLikeRequest(mCommunity?.getCommunityIndex(), d?.getCommentIndex(), d?.getIsLiked() == false)
                ) { response, error ->
                    when {
                        response != null -> {
                            d?.setLikeCount(
                                if (d?.getIsLiked() == true)
                                    (d?.getLikeCount() ?: 0) - 1
                                else
                                    (d?.getLikeCount() ?: 0) + 1
                            )
                            d?.setIsLiked(d?.getIsLiked() != true)
                            binding.commentLayout.likeIcon.isEnabled = (d?.getIsLiked() == true)
                            binding.commentLayout.likeCountText.text = String.format(
                                Locale.US, when (d?.getLikeCount()) {
                                    0 -> binding.getString(R.string.like)
                                    else -> "${d?.getLikeCount()} ${binding.getString(
                                        when (d?.getLikeCount()) {
                                            1 -> R.string.like
                                            else -> R.string.likes
                                        }
                                    )}"
                                }
                            )
                        }
                        else -> { }
                    }
                }
            }
            // Recorded so reloadReplies and removeComment can find this row later.
            recyclerComments[binding.replyList] = d
            viewHolderComments[this] = d
        }

        /**
         * allLoaded works as an in-flight guard: it is set before the request and cleared when any
         * response arrives, so repeated taps do not send duplicate requests. loaded means the
         * server has no more pages.
         */
        fun loadReplies(data: Comment?) {
            if (
                (data?.isAllLoaded() == true || data?.isLoaded() == true)) {
                return
            }
            data?.setAllLoaded(true)
            // The paging cursor is the index of the last reply held. The last request field is
            // the parent comment's index, so the server returns replies of that comment only.
            val lastReply = data?.getReplies()?.lastOrNull()
            NetworkManager.getInstance(binding.root.context).getComments(
                CommentRequest(
                    mCommunity?.getCommunityIndex(), 10, lastReply?.getCommentIndex(), data?.getCommentIndex()
                )
            ) { response, error ->
                if (response != null) {
                    // The insert position is the reply count before appending; with 3 held and 10
                    // received, the range starts at 3 with a length of 10.
                    val idx = data?.getReplies()?.size
                    data?.getReplies()?.addAll(response.data ?: arrayListOf())
                    // A page shorter than 10 means the last page: 7 replies mark the comment
                    // loaded, while exactly 10 leaves more to fetch.
                    data?.setLoaded((response?.data?.size ?: 0) < 10)
                    data?.setShowingReplies(true)
                    binding.seeAll.isVisible = false
                    binding.parent.isVisible = true
                    binding.replyList.adapter?.notifyItemRangeInserted(idx ?: 0, response.data?.size ?: 0)
                    // Records the comment again so reloadReplies and removeComment still find this
                    // row after the load.
                    recyclerComments[binding.replyList] = data
                    viewHolderComments[this] = data
                    // showing 업데이트
                    if ((data?.getShowingReplyCount() ?: 0) - (data?.getReplies()?.size ?: 0) < 0) {
                        data?.setShowingReplyCount(data?.getReplies()?.size ?: 0)
                    }
                    // While more pages remain, this button shows the count still to load; after
                    // the last page it offers to hide the replies.
                    if (data?.isLoaded() == false) {
                        binding.hideReplies.text =
                            String.format(
                                Locale.US, binding.root.context.getString(R.string.view_more_replies),
                                ((data?.getShowingReplyCount() ?: 0) - (data?.getReplies()?.size ?: 0))
                            )
                    } else {
                        binding.hideReplies.text = binding.root.context.getString(R.string.hide_replies)
                    }
                    // reply count 업데이트
                    binding.seeAll.text =
                        String.format(
                            Locale.US, binding.root.context.getString(R.string.view_more_replies),
                            data?.getShowingReplyCount() ?: 0
                        )
                }
                // The guard is released on error as well as success, so a failed load can be
                // retried.
                data?.setAllLoaded(false)

            }
        }

        /**
         * true marks the action as coming from a comment rather than from the post header.
         */
        private fun notifyCommentAction(comment: Comment?) {
            onCommentActionClickListener?.invoke(true, comment)
        }
    }

    /**
     * This row is always present at position 1, but only its content is shown or hidden.
     */
    inner class EmptyViewHolder(private val binding:ItemEmptyCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun updateVisibility() {
            // Reads mData only when bound, so a change to the comment list shows here only after
            // position 1 is notified.
            binding.emptyView.isVisible = mData.size == 0
        }
    }
}
