/*
 * Shows a list of payment reviews: each row's binding receives the whole PaymentReviewData for its
 * layout expressions, and the rating bar is set in code from the review's score.
 */
package net.peltevia.peltevia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemPremiumReviewsBinding
import net.peltevia.peltevia.modelKt.PaymentReviewData

/**
 * PremiumReviewAdapter
 *
 * This class exhibits a Recycler View adapter that binds data and logic to the view holder
 * that represents a single review.
 *
 * @param  mData : ArrayList<PaymentReviewData>
 */
class PremiumReviewAdapter(private val mData: ArrayList<PaymentReviewData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = mData.size

    inner class ViewHolder(private val binding : ItemPremiumReviewsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data : PaymentReviewData) {
            binding.paymentReviewData = data
            // A null score shows as an empty rating of 0; otherwise the score is converted to
            // Float, so a score of 4 shows as 4.0.
            binding.ratingBar.rating = data.score?.toFloat() ?: 0.0f
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders made by onCreateViewHolder are bound; a holder of any other type is left as
        // it is.
        when (holder) {
            is ViewHolder -> holder.bind(mData[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemPremiumReviewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

}
