/*
 * Supplies 120 month pages centred on the current month, and each page shows the same day list
 * through a new CalendarDayAdapter. Titles and keys depend only on position: position minus
 * monthOffset is the shift in months from today.
 */
package net.peltevia.peltevia.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import net.peltevia.peltevia.databinding.ItemMonthBinding
import net.peltevia.peltevia.modelKt.StreakDayData
import net.peltevia.peltevia.util.LocaleHelper

class CalendarMonthAdapter(private val mListData: MutableList<StreakDayData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val monthOffset = 60 // 5 năm trước & sau
    fun getData() = mListData
    /**
     * Uses the language from LocaleHelper for the full month name. For example, position 48 is
     * twelve months before today and is titled with that month's name and year.
     */
    fun formatMonthTitle(context: Context, position: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, position - monthOffset)
        val locale = Locale(LocaleHelper(context).getCurrentLanguage().localeString)
        val sdf = SimpleDateFormat("MMMM", locale)
        val monthName = sdf.format(calendar.time)
        val year = calendar.get(Calendar.YEAR)

        return "$monthName $year"
    }

    /**
     * Calendar.MONTH is zero-based, so a January page gets a key ending in /0.
     */
    fun monthKey(position: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, position - monthOffset)
        return "${calendar.get(Calendar.YEAR)}/${calendar.get(Calendar.MONTH)}"
    }

    /**
     * Refills the same list instance that existing day adapters already reference; no change
     * notification is sent here.
     */
    fun setData(data: List<StreakDayData>) {
        this.mListData.clear()
        this.mListData.addAll(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMonthBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                holder.bindDayList()
            }
        }
    }

    /**
     * Positions run from 0 to 119, and position 60 is the current month.
     */
    override fun getItemCount(): Int {
        return monthOffset * 2
    }

    inner class ViewHolder(private val binding: ItemMonthBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindDayList() {
            val adapter = CalendarDayAdapter(getData())
            binding.rvCalendar.adapter = adapter
        }
    }
}
