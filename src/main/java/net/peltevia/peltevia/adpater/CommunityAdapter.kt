/*
 * Renders a list of community posts, each row showing either an image pager or a single looping
 * video, plus like and comment counts and author details. ViewHolder.bind fills a row and, for
 * video posts, registers a player and its cover view under the row's position in two shared maps.
 * pauseAll and releaseAll walk those maps to stop every player at once. Taps either go to
 * listeners the host sets or open CommunityDetailActivity through openDetail, which ignores repeat
 * opens within 500 ms. Likes are sent through NetworkManager, and on success the bound Community
 * object and its label are updated in place.
 */
package net.peltevia.peltevia.adpater

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemCommunityBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.Community
import net.peltevia.peltevia.request.CommunityLikeRequest
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.choose
import net.peltevia.peltevia.util.colorOf
import net.peltevia.peltevia.util.image.ImageLoader
import net.peltevia.peltevia.util.isValidUrl
import net.peltevia.peltevia.util.openLink
import net.peltevia.peltevia.util.player.CommunityVideoPlayerExo
import net.peltevia.peltevia.util.setTextOrGone
import net.peltevia.peltevia.util.stringOf
import net.peltevia.peltevia.view.activities.CommunityDetailActivity
import net.peltevia.peltevia.viewModel.ItemCommunityViewModel

class CommunityAdapter(chapterData: ArrayList<Community>, private val isPremium: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The caller's list is kept by reference, not copied.
     */
    private val items = chapterData

    /**
     * Called with the post's seq, which may be null, just before the detail screen opens, both on
     * row taps and on comment taps.
     */
    var commentClickListener: ((Long?) -> Unit)? = null
    fun setOnCommentClickListener(listener: (Long?) -> Unit) {
        commentClickListener = listener
    }

    private var itemClickListener: ((Int) -> Unit)? = null
    fun setOnItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    /**
     * Called with the row position on each tap of a video row, after every player has been paused.
     */
    var videoPlayListener: ((Int) -> Unit)? = null
    fun setOnVideoPlayListener(listener: (Int) -> Unit) {
        videoPlayListener = listener
    }

    /**
     * Called with false, the post and its position when the row's more button is tapped.
     */
    var actionListener: ((Boolean, Community?, Int) -> Unit)? = null
    fun setOnActionListener(listener: (Boolean, Community?, Int) -> Unit) {
        actionListener = listener
    }

    /**
     * Set true when a tap starts playback, and false again by pauseAll and releaseAll.
     */
    var videoPlaying = false

    /**
     * Keyed by the adapter position at bind time; coverViews uses the same keys, so each player's
     * preview overlay can be shown again when that player stops.
     */
    val videoPlayers = HashMap<Int, CommunityVideoPlayerExo>()
    private val coverViews = HashMap<Int, ConstraintLayout>()

    /**
     * Players stay registered here, so a later tap can resume them.
     */
    fun pauseAll() {
        videoPlayers.forEach {
            it.value.pause()
        }
        coverViews.forEach {
            it.value.visibility = View.VISIBLE
        }
        videoPlaying = false
    }

    /**
     * After this, a player exists only for rows bound again later.
     */
    fun releaseAll() {
        videoPlayers.forEach {
            it.value.release()
        }
        coverViews.forEach {
            it.value.visibility = View.VISIBLE
        }
        videoPlayers.clear()
        coverViews.clear()
        videoPlaying = false
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only this adapter's ViewHolder is bound; any other holder type is left untouched.
        when (holder) {
            is ViewHolder -> holder.bind(items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Dlog.debug("onCreateViewHolder")
        val binding = ItemCommunityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemCommunityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var lastClickTime = 0L

        fun bind(c: Community?, position: Int) {
            binding.loadingView.visibility = View.VISIBLE
            binding.setViewModel(ItemCommunityViewModel())
            binding.setCommunity(c)
            binding.root.tag = position
            // A recycled holder may still own a player from its previous position, so any entry
            // whose cover is this holder's preview is released and dropped. For example, a holder
            // bound at 3 and then rebound at 12 releases entry 3 before entry 12 is created, so
            // two positions never share one preview.
            coverViews.filterValues { it === binding.preview }.keys.forEach {
                videoPlayers.remove(it)?.release()
                coverViews.remove(it)
            }

            if (c?.isActive == true) {
                ImageLoader.loadCircleImage(binding.profile, c.profileImage, R.drawable.default_profile)
            } else {
                ImageLoader.loadPlaceholder(binding.profile, R.drawable.default_profile)
            }

            // A post counts as a video when its videos list is non-empty, and the image pager is
            // then hidden even if images exist.
            val isVideo = !c?.videos.isNullOrEmpty()
            binding.contentLayout.tag = isVideo

            // A new image adapter is made on every bind; tapping an image opens the detail screen
            // without the comment flag.
            binding.contentImage.adapter = CommunityImageAdapter(c?.images ?: arrayListOf()) {
                openDetail(c?.seq, false)
            }
            binding.contentImage.offscreenPageLimit = 1

            // With 1 image only the pager shows; with 3 images the pager and both indicator views
            // show; for a video post all three are hidden.
            val imageCount = c?.images?.size ?: 0
            binding.contentImage.visibility =
                if (imageCount != 0 && !isVideo) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.indicatorLayout.visibility =
                if (imageCount > 1 && !isVideo) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.pageIndicator.visibility =
                if (imageCount > 1 && !isVideo) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.pageIndicator.attachTo(binding.contentImage)

            binding.playView.visibility = if (isVideo) View.VISIBLE else View.GONE
            binding.preview.visibility = if (isVideo) View.VISIBLE else View.GONE
            // Cleared first so a recycled row that was a video does not keep its old play handler.
            binding.touchView.setOnClickListener(null)
            binding.touchView.isClickable = false
            if (isVideo) {
                val image = c?.videos?.first()
                // Only the first video is used. With an invalid URL the play view and preview stay
                // visible, but no player is made and taps do nothing.
                if (image?.url?.isValidUrl() == true) {
                    // Any player already at this position is released before it is replaced.
                    if (videoPlayers.containsKey(position)) {
                        videoPlayers.remove(position)?.release()
                        coverViews.remove(position)
                    }
                    videoPlayers[position] = CommunityVideoPlayerExo(binding.root.context)
                    coverViews[position] = binding.preview
                    // Loop the video when it finishes
                    videoPlayers[position]?.onCompleteListener = {
                        videoPlayers[position]?.play()
                    }
                    videoPlayers[position]?.setSource(image.url ?: "", false)
                    videoPlayers[position]?.attachView(binding.playView)
                    binding.preview.visibility = View.VISIBLE
                    // Acts as a toggle. The playing state is read before pauseAll, because
                    // pauseAll also pauses this player. If it was playing, the tap only pauses it;
                    // otherwise the player is prepared and played and its cover hidden, so at most
                    // one video plays at a time.
                    binding.touchView.setOnSingleClickListener {
                        val wasPlaying = videoPlayers[position]?.isPlaying() == true
                        pauseAll()
                        videoPlayListener?.invoke(position)
                        if (!wasPlaying) {
                            videoPlaying = true
                            videoPlayers[position]?.prepare()
                            videoPlayers[position]?.play()
                            binding.preview.visibility = View.GONE
                        }
                    }
                }
            }

            // isEnabled marks the liked and commented states; null counts as false.
            binding.likeIcon.isEnabled = c?.isLiked == true
            binding.commentIcon.isEnabled = c?.isCommented == true

            // For example, a count of 0 shows the like text alone, 1 shows "1" plus the like text,
            // and 5 shows "5" plus the likes text.
            binding.likeText.text = String.format(
                Locale.US,
                c?.likeCount.let {
                    if (it == 0) {
                        binding.stringOf(R.string.like)
                    } else if (it == 1) {
                        "$it ${binding.stringOf(R.string.like)}"
                    } else {
                        "$it ${binding.stringOf(R.string.likes)}"
                    }
                }
            )

            // Same rule as the like label: 0 shows only the comment text, 1 the singular form, and
            // larger counts the plural.
            binding.commentText.text = String.format(
                Locale.US,
                c?.commentCount.let {
                    if (it == 0) {
                        binding.stringOf(R.string.comment)
                    } else if (it == 1) {
                        "$it ${binding.stringOf(R.string.comment)}"
                    } else {
                        "$it ${binding.stringOf(R.string.comments)}"
                    }
                }
            )

            binding.category.setTextOrGone(
                c?.category
            )

            // Only isActive == false counts as inactive here, so a null isActive is treated like
            // an active author, while the profile image above needs isActive == true.
            binding.userName.text = choose(
                c?.isActive == false,
                binding.root.context.getString(R.string.unknown_user),
                c?.nickname
            )
            binding.userName.setTextColor(
                binding.root.context.colorOf(
                    choose(
                        c?.isActive == false,
                        R.color.text_inactive,
                        R.color.text_default
                    )
                )
            )

            binding.root.setOnSingleClickListener {
                commentClickListener?.invoke(c?.seq)
                openDetail(c?.seq, false)
            }

            binding.commentView.setOnSingleClickListener {
                commentClickListener?.invoke(c?.seq)
                openDetail(c?.seq, true)
            }

            // The current state is read from the icon and the request asks for the opposite. On
            // success the model's isLiked is flipped and the count moves by one; for example,
            // liked with 5 likes sends false and shows 4. On failure only a log line is written
            // and the row is unchanged.
            binding.likeView.setOnSingleClickListener {
                val previousState = binding.likeIcon.isEnabled
                NetworkManager.serviceFor(binding.root.context).sendLike(
                    CommunityLikeRequest(
                        c?.seq,
                        !previousState
                    )
                ) { data, error ->
                    if (data != null) {
                        if (c != null) {
                            c.isLiked = !(c.isLiked ?: false)
                        }
                        // The new count comes from the previous icon state, not from the response;
                        // a null count is treated as 0.
                        val likes = c?.likeCount.let {
                            if (previousState) {
                                (it ?: 0) - 1
                            } else {
                                (it ?: 0) + 1
                            }
                        }
                        c?.likeCount = likes
                        binding.likeText.text = String.format(
                            Locale.US,
                            c?.likeCount.let {
                                if (it == 0) {
                                    binding.stringOf(R.string.like)
                                } else if (it == 1) {
                                    "$likes ${binding.stringOf(R.string.like)}"
                                } else {
                                    "$likes ${binding.stringOf(R.string.likes)}"
                                }
                            }
                        )
                        // The icon follows the flipped model value, with null read as not liked.
                        binding.likeIcon.isEnabled = c?.isLiked ?: false
                    } else if (error != null) {
                        Dlog.debug("$error")
                    }
                }
            }

            binding.more.setOnSingleClickListener {
                actionListener?.invoke(false, c, position)
            }

            // The profile image and the title open the author's link only for active authors.
            binding.profile.setOnSingleClickListener {
                if (c?.isActive == true) {
                    binding.root.context.openLink(c.link)
                }
            }
            binding.titleView.setOnSingleClickListener {
                if (c?.isActive == true) {
                    binding.root.context.openLink(c.link)
                }
            }
            // Hidden only after every view and listener above has been set.
            binding.loadingView.visibility = View.GONE
        }

        /**
         * The 500 ms guard is per holder. lastClickTime starts at 0, so the first tap always
         * passes; after that, taps at 1000, 1300 and 1600 ms open, skip, and open.
         */
        private fun openDetail(seq: Long?, isComment: Boolean) {
            if (System.currentTimeMillis() - lastClickTime > 500) {
                lastClickTime = System.currentTimeMillis()
            } else {
                return
            }
            val intent = Intent(binding.root.context, CommunityDetailActivity::class.java)
            // seq goes under a key read from a string resource; the comment flag is added only
            // when the screen is opened from the comment view.
            intent.putExtra(binding.stringOf(R.string.extra_seq), seq)
            if (isComment) {
                intent.putExtra("comment", true)
            }
            binding.root.context.startActivity(intent)
        }
    }
}
