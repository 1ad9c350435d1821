/*
 * Shows premium reviews in a RecyclerView, one row per PaymentReviewData. Each row binds the
 * review to the layout and sets the rating bar from its score.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemPremiumReviewsBinding
import net.peltevia.peltevia.modelKt.PaymentReviewData

class PremiumReviewAdapter(private val mData: ArrayList<PaymentReviewData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder ) {
            holder.bind(mData[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemBinding = ItemPremiumReviewsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(private val binding: ItemPremiumReviewsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: PaymentReviewData) {
            binding.item = data
            // The rating is set here from score, so a score of 4 gives 4.0 stars and a null score
            // gives 0, clearing any rating left from a recycled row.
            binding.ratingBar.rating = data.score?.toFloat() ?: 0f
        }
    }
}
