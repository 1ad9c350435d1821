package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemCommentContentBinding
import net.peltevia.peltevia.interfaced.onSingleClick
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.Comment
import net.peltevia.peltevia.request.CommentLikeRequest
import net.peltevia.peltevia.request.SubmitCommentMention
import net.peltevia.peltevia.util.getResString
import net.peltevia.peltevia.util.openUserProfile
import net.peltevia.peltevia.util.tagMention
import net.peltevia.peltevia.util.ternary
import net.peltevia.peltevia.util.image.ImageLoader
import net.peltevia.peltevia.viewModel.ItemCommunityViewModel

class SubCommentAdapter(
    val communitySeq : Long?,
    private val mData: ArrayList<Comment>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onLikeClickListener: ((Boolean, Comment?) -> Unit)? = null
    var onMentionClickListener:((String?, List<SubmitCommentMention>) -> Unit)? = null

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> mData[position].let { holder.bind(it) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemCommentContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        val binding: ItemCommentContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Comment?) {
            // A new view model is set on every bind, so a recycled row never keeps the one from
            // its previous item.
            binding.viewModel = ItemCommunityViewModel()
            binding.comment = data
            binding.more.setOnClickListener {
                onLikeClickListener?.invoke(true, data)
            }
            binding.content.tagMention(data?.content, data?.mentions ?: arrayListOf())

            if(data?.isActive == true) {
                ImageLoader.loadImage(
                    binding.profile,
                    data.profileImage,
                    R.drawable.default_profile
                )
            } else {
                ImageLoader.loadDrawable(binding.profile, R.drawable.default_profile)
                // This replaces the mention-tagged text set by tagMention above, so it has to stay
                // after that call.
                binding.content.text = binding.root.context.getString(R.string.deleted_comment)
            }

            // Inactive comments count as deleted: the name shows the deleted-user text, and the
            // name and content views are disabled.
            binding.nickname.text = (data?.isActive==false)
                .ternary(
                    binding.root.context.getString(R.string.deleted_user),
                    data?.nickname)
            binding.nickname.isEnabled = data?.isActive == true
            binding.content.isEnabled = data?.isActive == true
            binding.likeIcon.isEnabled = data?.isLike == true

            // Zero shows only the singular label. One shows the number plus the singular label.
            // Any other count shows the number plus the plural label, e.g. 3 gives "3" and the
            // likes text.
            var str = when(data?.likeCount) {
                0 -> getResString(binding, R.string.like)
                1 -> "${data.likeCount} ${getResString(binding, R.string.like)}"
                else -> "${data?.likeCount} ${getResString(binding, R.string.likes)}"
            }
            binding.likeText.text =
                String.format(
                    Locale.US,
                    str)

            // Reply is hidden for deleted comments.
            binding.reply.visibility = (data?.isActive == true).ternary(View.VISIBLE, View.GONE)
            // This hands the listener the comment's parentSeq, not its own commentSeq, with the
            // author pre-filled as the only mention.
            binding.reply.onSingleClick {
                onMentionClickListener?.invoke(data?.parentSeq, arrayListOf(SubmitCommentMention(data?.userSeq, data?.nickname)))
            }

            // Profile and title taps open the author's profile only while the comment is active.
            binding.profile.onSingleClick {
               if (data?.isActive == true) {
                    binding.root.context.openUserProfile(data.userSeq)
                }
            }
            binding.titleView.onSingleClick {
               if (data?.isActive == true) {
                   binding.root.context.openUserProfile(data.userSeq)
               }
            }
            binding.likeView.onSingleClick {
                // The request carries the target state, true when the comment is not liked yet.
                // The row changes only when a response arrives; on failure it stays as it was.
                NetworkManager.getInstance(binding.root.context).likeComment(
                    CommentLikeRequest(
                        communitySeq,
                        data?.commentSeq,
                        data?.isLike==false), { response, failure ->
                    response?.let {
                        // Toggle the like state locally once the request succeeds
                        data?.let { comment ->
                            comment.likeCount = if (comment.isLike == true)
                                (comment.likeCount ?: 0) - 1
                            else
                                (comment.likeCount ?: 0) + 1
                        }
                        // Flip isLike only after the count update above, which reads the old
                        // value. A liked comment at 5 drops to 4 and then shows as not liked.
                        data?.isLike = data?.isLike != true
                        binding.likeIcon.isEnabled = data?.isLike == true
                        binding.likeText.text =
                            String.format(
                                Locale.US,
                                when (data?.likeCount) {
                                    0 -> getResString(binding, R.string.like)
                                    1 -> "${data.likeCount} ${getResString(binding, R.string.like)}"
                                    else -> "${data?.likeCount} ${getResString(binding, R.string.likes)}"
                                }
                            )
                    }
                })
            }
        }
    }
}
