/*
 * Shows a popup dialog with a loaded image and an hours/minutes/seconds countdown derived from two
 * date strings in the popup data. onViewCreated loads the image, computes remainingMillis, wires
 * the close and see-more buttons, then starts a main-thread Handler loop that lowers
 * remainingMillis by one second per tick and dismisses the dialog once it reaches zero. The
 * remainingMillis field is written during setup and then read and decremented only by that loop.
 */
package net.peltevia.peltevia.view.dialog.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import net.peltevia.peltevia.databinding.DialogMainPopupBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.MainPopupData
import net.peltevia.peltevia.util.ImageLoader
import net.peltevia.peltevia.util.screenWidth

class EventDialog : BaseDialogFragment() {
    private lateinit var mDataBinding: DialogMainPopupBinding

    private var popupData: MainPopupData? = null

    /**
     * Milliseconds left on the countdown; zero or less makes the next tick dismiss the dialog.
     */
    private var remainingMillis: Long = 0L

    var onDismissListener: (() -> Unit)? = null

    fun getOnSeeMoreListener(): (() -> Unit)? {
        return onSeeMoreListener
    }

    fun setOnSeeMoreListener(listener: (() -> Unit)?) {
        onSeeMoreListener = listener
    }

    private var onSeeMoreListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mDataBinding = DialogMainPopupBinding.inflate(inflater)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return mDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        val deviceWidth = screenWidth()

        // The window width is reapplied on every resume, at 90% of the screen width, e.g. 1080 px
        // gives 972 px.
        params?.width = (deviceWidth * 0.9).toInt()

        dialog?.window?.attributes = params as WindowManager.LayoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** image */
        ImageLoader.loadUrl(mDataBinding.topImage, popupData?.b())

        /** endDate - nowDate */
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // Both strings use the same pattern, and a failed or empty parse yields null, which counts
        // as 0, e.g. 12:00:00 minus 11:58:30 gives 90000 ms.
        val endDate: Date? = simpleDateFormat.parse(popupData?.a().orEmpty(), ParsePosition(0))
        val now: Date? = simpleDateFormat.parse(popupData?.c().orEmpty(), ParsePosition(0))
        remainingMillis = (endDate?.time ?: 0L) - (now?.time ?: 0L)

        /** OnCloseClickListener */
        mDataBinding.closeBtn.setOnSingleClickListener {
            dismissAllowingStateLoss()
        }

        /** OnSeeMoreClickListener */
        mDataBinding.seeMore.setOnSingleClickListener {
            // The dialog dismisses before the callback runs.
            dismissAllowingStateLoss()
            getOnSeeMoreListener()?.invoke()
        }

        // Any dismissal, including back or outside touches, notifies onDismissListener first.
        dialog?.setOnDismissListener { onDismissListener?.invoke(); dismissAllowingStateLoss() }

        startCountdown()
    }

    private fun startCountdown() {
        val handler = Handler(Looper.getMainLooper())
        // The placeholder lets the lambda below repost itself through the var.
        var runnable = Runnable {}
        runnable = Runnable {
            if (remainingMillis <= 0L) {
                dismissAllowingStateLoss()

                return@Runnable
            }
            if (!showsDialog) return@Runnable

            // The one-second decrement comes before display, so 90000 ms first shows 00, 01, 29.
            remainingMillis -= 1000
            // Hours are not wrapped at 24, so 25 hours shows 25.
            val hour = TimeUnit.MILLISECONDS.toHours(remainingMillis)
            val min = TimeUnit.MILLISECONDS.toMinutes(remainingMillis) - hour * 60
            val sec = TimeUnit.MILLISECONDS.toSeconds(remainingMillis) - hour * 60 * 60 - min * 60

            mDataBinding.titleText.text = String.format(Locale.US, "%02d", hour)
            mDataBinding.bodyText.text = String.format(Locale.US, "%02d", min)
            mDataBinding.buttonText.text = String.format(Locale.US, "%02d", sec)
            // The loop reposts only while time remains and showsDialog is true.
            handler.postDelayed(runnable, 1000)
        }
        handler.post(runnable)
    }
}
