/*
 * Drives the practice countdown on the given looper: each message with what 6 decrements the
 * activity's countdown, posts the formatted text, and re-sends itself one second later until the
 * count reaches zero.
 */
package net.peltevia.peltevia.view.activities

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.concurrent.TimeUnit
import net.peltevia.peltevia.R

class PlaybackHandler(private val activity: PracticeActivity, looper: Looper): Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // 6: 카운트다운 메시지
        if (msg.what == 6) {
            activity.countdown -= 1
            activity.viewModelHolder.value.message
                ?.postValue(String.format(activity.getString(R.string.P1), activity.countdown))

            if (activity.countdown != 0) {
                // A new message is built because the delivered one is recycled after handling; obj
                // is carried along so the last tick knows how to finish.
                val countdownMsg = Message().apply {
                    this.what = msg.what
                    this.obj = msg.obj
                }

                sendMessageDelayed(countdownMsg, TimeUnit.SECONDS.toMillis(1))
            } else {
                // At zero, an obj of true completes the practice and any other value, null
                // included, exits it; starting from 3, the posted texts show 2, 1, then 0.
                if (msg.obj == true) {
                    activity.completePractice()
                } else {
                    activity.exitPractice()
                }
            }
        }
    }

}
