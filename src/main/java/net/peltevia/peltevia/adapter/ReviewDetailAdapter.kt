package net.peltevia.peltevia.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemReviewDetailBinding
import net.peltevia.peltevia.enums.ReviewType
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.ReviewDetailContent
import net.peltevia.peltevia.util.setTextOrHide

/**
 * The review list's rows: each expression or word with its meaning and its bookmark. A bookmark
 * tap saves the row on the server (or takes it out) and hands on the new saved count; on the Saved
 * tab a row taken out leaves the list, and empty is told.
 */
class ReviewDetailAdapter(
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val reviewType: ReviewType?,
    private val items: ArrayList<ReviewDetailContent>,
    private val savedCount: (Int) -> Unit,
    private val empty: () -> Unit
) : RecyclerView.Adapter<ReviewDetailAdapter.ViewHolder>() {
    private var bookmarkVisible = true
    private var savedTab = false

    fun setBookmarkVisible(visible: Boolean) {
        bookmarkVisible = visible
        // Every row rebinds so its bookmark follows the new visibility.
        notifyItemRangeChanged(0, items.size)
    }

    /** The tab shown, by its name: the Saved tab's name, or All. */
    fun selectTab(type: String) {
        // Compared with the localized Saved name, so callers must pass that same string. Rows
        // already shown are not rebound here.
        savedTab = type == activity.getString(R.string.tab_saved)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemReviewDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    inner class ViewHolder(private val binding: ItemReviewDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReviewDetailContent) {
            binding.title.text = item.title
            binding.meaning.setTextOrHide(item.meaning)
            binding.bookmark.visibility = if (bookmarkVisible) View.VISIBLE else View.GONE
            binding.bookmark.isSelected = item.bookmarkId != null
            binding.bookmark.setOnSingleClickListener {
                // Decided from the row's state at tap time: an unsaved row is saved, and a saved
                // one is taken out.
                val save = item.bookmarkId == null
                NetworkManager.getInstance(activity).setReviewBookmark(reviewType, item.id, save) { response, _ ->
                    if (response == null) return@setReviewBookmark
                    // After a save, the row's own id stands as its bookmark id.
                    item.bookmarkId = if (save) item.id else null
                    // Looked up again because the list may have changed while the request ran. An
                    // index of -1 means the row is gone and nothing is notified.
                    val index = items.indexOf(item)
                    if (!save && savedTab && index >= 0) {
                        items.removeAt(index)
                        notifyItemRemoved(index)
                        // Called after every removal, whether or not rows remain.
                        empty()
                    } else if (index >= 0) {
                        notifyItemChanged(index)
                    }
                    // A missing count is handed on as 0.
                    savedCount(response.count ?: 0)
                }
            }
        }
    }
}
