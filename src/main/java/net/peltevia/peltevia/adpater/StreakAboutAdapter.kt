/*
 * Shows three fixed rows about the streak: an about row, a row with the current time in the app
 * language, and a restore row. The rows carry no data, so onBindViewHolder does nothing. Instead,
 * creating the time row queues a main-thread message that carries its binding, and the handler
 * rewrites the text and requeues itself each second. The finished flag is shared by finish(),
 * onCreateViewHolder and the handler, and finish() also removes any pending message.
 */
package net.peltevia.peltevia.adpater

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemStreakAboutBinding
import net.peltevia.peltevia.databinding.ItemStreakRestoreBinding
import net.peltevia.peltevia.databinding.ItemStreakTimeBinding
import net.peltevia.peltevia.util.DateUtils
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.LocaleHelper
import java.util.concurrent.TimeUnit

class StreakAboutAdapter(context : Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The language is read once at construction, so the time row keeps it even if the app language
     * changes later.
     */
    private val language = LocaleHelper(context).getLanguage()
    private var finished = false
    override fun getItemCount(): Int {
        return 3
    }

    @SuppressLint("NotifyDataSetChanged")
    fun finish(){
        // Setting the flag stops a handler run that is already in progress from rescheduling, and
        // removeMessages drops the message that is already queued.
        finished = true
        handler.removeMessages(3)
    }


    override fun getItemViewType(position: Int): Int {
        // Positions map directly to view types, so with an item count of 3 the rows are about,
        // time and restore.
        return when (position) {
            0 -> 0
            1 -> 1
            else -> 2
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemStreakAboutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemStreakAboutViewHolder(binding)
            }
            1 -> {
                val binding = ItemStreakTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Recreating the time row clears finished, so the refresh loop can start again
                // after finish().
                finished = false
                // The hasMessages check keeps at most one refresh message queued at a time.
                if(!handler.hasMessages(3)) {
                    val msg = Message()
                    msg.obj = binding
                    msg.what = 3
                    handler.sendMessage(msg)
                }
                ItemStreakTimeViewHolder(binding)
            }
            else -> {
                val binding = ItemStreakRestoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemStreakRestoreViewHolder(binding)
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    private inner class ItemStreakAboutViewHolder(
        binding: ItemStreakAboutBinding) :  RecyclerView.ViewHolder(binding.root)
    private inner class ItemStreakRestoreViewHolder(
        binding: ItemStreakRestoreBinding) :  RecyclerView.ViewHolder(binding.root)
    private inner class ItemStreakTimeViewHolder(
        binding: ItemStreakTimeBinding) :  RecyclerView.ViewHolder(binding.root)


    // Refreshes the time row every second until finish() is called
    @SuppressLint("HandlerLeak")
    private val handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()){
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                3 -> {
                    // A message that does not carry a time binding is ignored, and that loop ends.
                    val binding = (msg.obj as? ItemStreakTimeBinding) ?: return
                    Dlog.debug("isFinish : $finished")
                    // The text is the language, followed in parentheses by the output of
                    // DateUtils.format for that same language.
                    binding.timeText.text = String.format(
                        "%s (%s)",
                         language,
                        DateUtils(binding.root.context).format(language)
                    )
                    if (!finished) {
                        val newMsg = Message()
                        newMsg.obj = binding
                        newMsg.what = 3
                        // TimeUnit converts one second to 1000 ms between refreshes.
                        sendMessageDelayed(newMsg, TimeUnit.SECONDS.toMillis(1))
                    }
                }
            }
        }
    }
}
