/*
 * Shows an event's image with a live countdown to the event's end, plus a close button and an
 * event button. onViewCreated loads the image and computes the remaining time once from the
 * event's end and current times. It then wires the buttons and starts a main-looper ticker that
 * lowers the time by one second and redraws hours, minutes and seconds. The dismiss listener set
 * there runs dismissAction and then dismisses the fragment.
 */
package net.peltevia.peltevia.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import i6.EventDialogBinding
import m6.EventData
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class EventDialog(
    private val eventData: EventData?,
    private val action: () -> Unit,
    private val dismissAction: () -> Unit
) : DialogFragment() {
    private lateinit var binding: EventDialogBinding
    /**
     * Held so each tick can post the same runnable again one second later.
     */
    private var tickRunnable: Runnable? = null
    /**
     * Milliseconds left until the event ends; set once in onViewCreated and lowered by 1000 on
     * each tick.
     */
    private var remainingMillis = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EventDialogBinding.inflate(LayoutInflater.from(context))

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onResume() {
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        super.onResume()
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = (size.x * 0.9).toInt()
        dialog?.window?.attributes = layoutParams as WindowManager.LayoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Glide
            .with(binding.root)
            .load(eventData?.imageUrl)
            .into(binding.eventImage)

        // Both times use the same pattern and the default zone. The zone cancels out in the
        // difference. A string that cannot be parsed gives null, which counts as 0.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val end = dateFormat.parse(eventData?.endDate ?: "", ParsePosition(0))
        val dateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val now = dateFormat2.parse(eventData?.currentDate ?: "", ParsePosition(0))

        // With an end of 12:00:00 and a current time of 10:30:00 on the same day this gives
        // 5,400,000 ms.
        remainingMillis = (end?.time ?: 0L) - (now?.time ?: 0L)

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.eventButton.setOnClickListener {
            dismissAllowingStateLoss()
            action()
        }

        dialog?.setOnDismissListener {
            dismissAction()
            this.dismissAllowingStateLoss()
        }


        startCountdown()
    }

    private fun startCountdown() {
        // A main-looper handler keeps every tick on the UI thread, where the text views may be
        // changed.
        val handler = Handler(Looper.getMainLooper())

        val runnable = Runnable { // 1000ms(1초)마다 호출
            // At zero the dialog closes itself and no further tick is posted, which ends the loop.
            if (remainingMillis == 0L) {
                dismissAllowingStateLoss()
                return@Runnable
            }
            // Ticks only while the fragment shows as a dialog; otherwise nothing is reposted and
            // the countdown stops.
            if (showsDialog) {
                remainingMillis -= 1000

                val hours = TimeUnit.MILLISECONDS.toHours(remainingMillis)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis) - hours * 60
                // For 5,399,000 ms this gives 1 hour, 89 − 60 = 29 minutes and 5,399 − 3,600 −
                // 1,740 = 59 seconds, shown as 01:29:59.
                val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis) - hours * 60 * 60 - minutes * 60

                binding.hoursText.text = String.format("%02d", hours) // Hour
                binding.minutesText.text = String.format("%02d", minutes) // Minute
                binding.secondsText.text = String.format("%02d", seconds) // Second

                handler.postDelayed(tickRunnable ?: Runnable { }, 1000) // 1000ms(1초) 뒤에 실행
            }
        }
        tickRunnable = runnable

        handler.post(runnable) // 즉시 실행
    }
}
