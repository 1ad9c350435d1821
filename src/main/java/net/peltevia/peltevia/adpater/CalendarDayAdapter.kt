/*
 * Renders each day of a streak calendar as one RecyclerView cell per StreakDayData entry.
 * onBindViewHolder passes the entry to ViewHolder.bind, which resets the cell and then picks one
 * look in priority order: a logged day, a marked day, today, or a plain day. For logged days of
 * the NORMAL type, bind asks applyBackgroundByType to paint either background or backgroundMark,
 * and its Boolean result decides which of those two views stays visible. Text colour and the
 * day-of-month label are set last.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemDayBinding
import net.peltevia.peltevia.enums.StreakLogType
import net.peltevia.peltevia.modelKt.StreakDayData
import net.peltevia.peltevia.util.applyDrawable
import net.peltevia.peltevia.util.getColorInt
import net.peltevia.peltevia.util.legacyDrawable
import net.peltevia.peltevia.util.rDrawable
import net.peltevia.peltevia.util.setColorWithAlpha

/**
 * Holds the list it is given without changing it; the item count is the list size, so an empty
 * list shows no cells.
 */
class CalendarDayAdapter(
    private val mData: List<StreakDayData>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binder = ItemDayBinding.inflate(inflater, parent, false)
        return ViewHolder(binder)
    }

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {

        when (holder) {
            is ViewHolder -> {
                holder.bind(mData[position])
            }
        }

    }

    inner class ViewHolder(private val binding: ItemDayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: StreakDayData?) {
            with(binding) {
                ///Start cleanViewComponent
                tvDaily.setText("")
                // An entry without data or date keeps only the cleared text; bind returns before
                // the background views below are hidden.
                if (data == null) return

                if (data.date == null) return
                // Today is detected by comparing dateText with the current time formatted in this
                // same pattern, in both the marked and today branches.
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // All four background views are hidden first so a recycled holder does not keep
                // the look of its previous day; each branch then shows only what it needs.
                background.visibility = View.GONE
                backgroundMark.visibility = View.GONE
                backgroundRight.visibility = View.GONE
                backgroundLeft.visibility = View.GONE
                if (data.hasLog == true) {

                    if (data.logType == StreakLogType.NORMAL) {
                        //Days at the edge of a week or month are drawn differently
                        val needTailByCondition =
                            if ((data.date?.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) || (
                                        data.date?.get(
                                            Calendar.DAY_OF_MONTH
                                        ) == 1)
                            ) {
                                // On a Sunday or the first of the month, levels 2 and 3 get the u0
                                // drawable and levels 1 and 4 get the mark. needTailByCondition
                                // takes the Boolean returned by the chosen call, so it is true
                                // only for type 1. For example, Sunday at level 4 gives true;
                                // Sunday at level 3 gives false.
                                when (data.level) {
                                    3, 2 -> applyBackgroundByType(background, 2)
                                    4, 1 -> applyBackgroundByType(backgroundMark, 1)
                                    else -> applyBackgroundByType(background, 3)
                                }
                            } else if ((data.date?.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) || (
                                        data.date?.get(
                                            Calendar.DAY_OF_MONTH
                                        ) == Calendar.getInstance().getActualMaximum(Calendar.DATE))
                            ) {
                                // On a Saturday or the last day of the month, levels 3 and 4 get
                                // the x0 drawable and levels 1 and 2 get the mark.
                                when (data.level) {
                                    3, 4 -> applyBackgroundByType(background, 4)
                                    2, 1 -> applyBackgroundByType(backgroundMark, 1)
                                    else -> applyBackgroundByType(background, 3)
                                }
                            } else {
                                // Mid-week days map each level to one type: 1 the mark, 2 u0, 4
                                // x0, and any other level the plain colour of type 3.
                                when (data.level) {
                                    1 -> applyBackgroundByType(backgroundMark, 1)
                                    2 -> applyBackgroundByType(background, 2)
                                    4 -> applyBackgroundByType(background, 4)
                                    else -> applyBackgroundByType(background, 3)
                                }
                            }
                        // Exactly one of background and backgroundMark is shown, matching the view
                        // applyBackgroundByType painted; a true result means backgroundMark was
                        // painted.
                        background.visibility =
                            if (!needTailByCondition) View.VISIBLE else View.GONE
                        backgroundMark.visibility =
                            if (needTailByCondition) View.VISIBLE else View.GONE
                    } else {
                        ///Start setting background mark days
                        backgroundMark.setImageResource(R.drawable.d0)
                        backgroundMark.visibility = View.VISIBLE
                        background.visibility = View.GONE
                        ///Set connectors of mark days
                        binding.root.context.apply {
                            // The same drawable object, built from colour n at alpha 178 (0.7 ×
                            // 255 = 178.5, truncated by toInt()), goes to both connectors.
                            val bgDrawable =
                                legacyDrawable(this, R.color.n).apply { alpha = (0.7 * 255).toInt() }
                            backgroundRight.applyDrawable(bgDrawable)
                            backgroundLeft.applyDrawable(bgDrawable)
                        }

                        // Level 2 shows the right connector, 4 the left, and 3 both. INVISIBLE
                        // keeps a hidden connector's space in the layout. Any other level leaves
                        // both connectors GONE from the reset above.
                        when (data.level) {
                            2 -> {
                                backgroundRight.visibility = View.VISIBLE
                                backgroundLeft.visibility = View.INVISIBLE
                            }
                            4 -> {
                                backgroundRight.visibility = View.INVISIBLE
                                backgroundLeft.visibility = View.VISIBLE
                            }
                            3 -> {
                                backgroundRight.visibility = View.VISIBLE
                                backgroundLeft.visibility = View.VISIBLE
                                // For level 3 the week edges override the visibility set just
                                // above: a Saturday hides the right connector and a Sunday hides
                                // the left.
                                val minClause = data.date?.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
                                val maxClause = data.date?.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
                                // Last day of the week: hide the right connector
                                backgroundRight.visibility = if (minClause) View.INVISIBLE else View.VISIBLE
                                // First day of the week: hide the left connector
                                backgroundLeft.visibility = if (maxClause) View.INVISIBLE else View.VISIBLE

                            }

                        }
                    }

                    true.also {
                        tvDaily.setTextColor(
                            (binding.root.context.getColorInt(R.color.a))
                        )
                    }
                } else if (data.isMarked == true) {
                    // A marked day without a log always shows backgroundMark. If it is today it
                    // gets drawable A with text colour a; otherwise it gets drawable J with text
                    // colour Z. Both drawables use alpha 178.
                    background.visibility = View.GONE
                    backgroundMark.visibility = View.VISIBLE
                    //Marked day without log && DAY is today
                    if (data.dateText == formatter.format(Date(System.currentTimeMillis()))) {
                        backgroundMark.setBackgroundDrawable(binding.root.context.run {
                            rDrawable(this, R.drawable.A).apply {
                                alpha = (0.7 * 255).toInt()
                            }
                        })
                        tvDaily.setTextColor(
                            (binding.root.context.getColorInt(R.color.a))
                        )
                    } else //Marked day without log && DAY not today
                    {
                        backgroundMark.setBackgroundDrawable(binding.root.context.run {
                            rDrawable(this, R.drawable.J).apply {
                                alpha = (0.7 * 255).toInt()
                            }
                        })
                        tvDaily.setTextColor(
                            (binding.root.context.getColorInt(R.color.Z))
                        )
                    }

                } ///Today
                else if (data.dateText == formatter.format(Date(System.currentTimeMillis()))) {
                    // Today, when neither logged nor marked, gets backgroundMark set through
                    // setColorWithAlpha with colour Z at alpha 178.
                    backgroundMark.visibility = View.VISIBLE
                    background.visibility = View.GONE
                    backgroundMark.setColorWithAlpha(
                        binding.root.context.getColorInt(R.color.Z),
                        (0.7 * 255).toInt()
                    )
                    tvDaily.setTextColor((binding.root.context.getColorInt(R.color.a)))
                } else {
                    background.visibility = View.GONE
                    backgroundMark.visibility = View.GONE
                    tvDaily.setTextColor(
                        (binding.root.context.getColorInt(R.color.Z))
                    )
                }
                // Runs in every branch that passed the null checks; date is non-null here, so the
                // label is the day of the month, such as 7.
                tvDaily.text = data.date?.get(Calendar.DAY_OF_MONTH).toString()
            }
        }
    }

    // Returns true only when the connector mark (type 1) was applied
    private fun applyBackgroundByType(view: ImageView, type: Int): Boolean {
        val bgDrawable = when (type) {
            1 -> true.also {
                view.setColorWithAlpha(view.context.getColorInt(R.color.n), (0.7 * 255).toInt())
            }
            2 -> rDrawable(view.context, R.drawable.u0).apply {
                view.setImageDrawable(this.apply { alpha = (0.7 * 255).toInt() })
            }
            3 -> legacyDrawable(view.context, R.color.n).apply {
                view.setImageDrawable(this.apply { alpha = (0.7 * 255).toInt() })
            }
            4 ->
                rDrawable(view.context, R.drawable.x0).apply {
                    view.setImageDrawable(this.apply { alpha = (0.7 * 255).toInt() })
                }
            else -> false
        }
        return bgDrawable is Boolean && bgDrawable
    }
}
