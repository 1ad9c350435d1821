/*
 * Shows the reply comments under one post as a RecyclerView list and handles taps on them.
 * onCreateViewHolder inflates one comment row, and onBindViewHolder passes each entry of mData to
 * ViewHolder.bind. bind fills the row and wires its taps. "More" and "reply" taps go to the two
 * host callbacks. Profile taps open the author's profile. A like tap sends a network request,
 * changes the Comment object in place and redraws that row's like views directly.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemCommentContentBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.Comment
import net.peltevia.peltevia.request.CommentLikeRequest
import net.peltevia.peltevia.request.SubmitCommentMention
import net.peltevia.peltevia.util.getString
import net.peltevia.peltevia.util.openProfile
import net.peltevia.peltevia.util.setMentionText
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.util.ImageLoader.Companion.loadCircleWithPlaceholder
import net.peltevia.peltevia.util.ImageLoader.Companion.loadResource
import net.peltevia.peltevia.viewModel.ItemCommunityViewModel

class SubCommentAdapter(
    val communitySeq : Long?,
    private val mData: ArrayList<Comment>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the host. This adapter invokes it with true and the tapped comment.
     */
    var onMoreClickListener: ((Boolean, Comment?) -> Unit)? = null
    /**
     * Set by the host. Receives the index to reply under and the mentions to pre-fill.
     */
    var onMentionClickListener:((Long?, List<SubmitCommentMention>) -> Unit)? = null

    override fun getItemCount(): Int = mData.size

    /**
     * Only the inner ViewHolder type is bound. Any other holder type is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> mData[position].let { holder.bind(it) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemCommentContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        val binding: ItemCommentContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Comment?) {
            // A fresh ItemCommunityViewModel is created on every bind, so recycled rows keep no
            // view-model state.
            binding.viewModel = ItemCommunityViewModel()
            binding.data = data
            binding.more.setOnClickListener {
                onMoreClickListener?.invoke(true, data)
            }
            // A null mentions list becomes an empty list, so the text still goes through
            // setMentionText.
            binding.content.setMentionText(data?.content, data?.mentions ?: arrayListOf())

            // A null userActive counts as inactive here. The row gets the default avatar and the
            // deleted-comment text.
            if(data?.userActive == true) {
                binding.profile.loadCircleWithPlaceholder(
                    data.profileImage,
                    R.drawable.default_profile
                )
            } else {
                binding.profile.loadResource(R.drawable.default_profile)
                // This replaces the mention-tagged text set by setMentionText above, so it has to stay
                // after that call.
                binding.content.text = binding.root.context.getString(R.string.deleted_comment)
            }

            // This check differs from the avatar branch. Only userActive == false shows the
            // deleted-user label, so a null userActive still shows the nickname.
            binding.nickname.text = ifOrElse(data?.userActive==false,
                    binding.root.context.getString(R.string.deleted_user),
                    data?.nickname)
            binding.nickname.isEnabled = data?.userActive == true
            binding.content.isEnabled = data?.userActive == true
            // The like icon's enabled state marks whether the comment is liked, with null shown as
            // not liked.
            binding.likeIcon.isEnabled = data?.isLiked == true

            // Worked cases: a count of 0 shows only the "like" string, 1 shows "1" plus the "like"
            // string, and 5 shows "5" plus the "likes" string.
            var str = when(data?.likeCount) {
                0 -> binding.getString(R.string.like)
                1 -> "${data.likeCount} ${binding.getString(R.string.like)}"
                else -> "${data?.likeCount} ${binding.getString(R.string.likes)}"
            }
            binding.likeCountText.text =
                String.format(
                    Locale.US,
                    str)

            // Deleted or unknown authors get no reply button.
            binding.reply.visibility = ifOrElse(data?.userActive == true, View.VISIBLE, View.GONE)
            // This hands the listener the comment's parentIndex, not its own commentIndex, with the
            // author pre-filled as the only mention.
            binding.reply.setOnSingleClickListener {
                onMentionClickListener?.invoke(data?.parentIndex, arrayListOf(SubmitCommentMention(data?.userIndex, data?.nickname)))
            }

            // Taps on an inactive author's avatar do nothing.
            binding.profile.setOnSingleClickListener {
               if (data?.userActive == true) {
                    binding.root.context.openProfile(data.userIndex)
                }
            }
            // The title area opens the same profile as the avatar, under the same active check.
            binding.titleView.setOnSingleClickListener {
               if (data?.userActive == true) {
                   binding.root.context.openProfile(data.userIndex)
               }
            }
            // The request's third argument is true when the comment is not yet liked, which asks
            // the server to like it. The local state changes only when a response arrives, so a
            // failure leaves the row as it was.
            binding.likeView.setOnSingleClickListener {
                NetworkManager.getInstance(binding.root.context).likeComment(
                    CommentLikeRequest(
                        communitySeq,
                        data?.commentIndex,
                        data?.isLiked==false), { response, failure ->
                    response?.let {
                        // Toggle the like state locally once the request succeeds
                        data?.let { comment ->
                            comment.likeCount = if (comment.isLiked == true)
                                (comment.likeCount ?: 0) - 1
                            else
                                (comment.likeCount ?: 0) + 1
                        }
                        // Flip isLiked only after the count update above, which reads the old
                        // value. A liked comment at 5 drops to 4 and then shows as not liked.
                        data?.isLiked = data?.isLiked != true
                        // These views are redrawn here with the same count wording as bind, and
                        // the adapter is not notified.
                        binding.likeIcon.isEnabled = data?.isLiked == true
                        binding.likeCountText.text =
                            String.format(
                                Locale.US,
                                when (data?.likeCount) {
                                    0 -> binding.getString(R.string.like)
                                    1 -> "${data.likeCount} ${binding.getString(R.string.like)}"
                                    else -> "${data?.likeCount} ${binding.getString(R.string.likes)}"
                                }
                            )
                    }
                })
            }
        }
    }
}
