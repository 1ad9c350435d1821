/*
 * Click callback that calls setAudioStarted with true, then playAudio, on the activity.
 */
package net.peltevia.peltevia.view.activities

class AudioClickAction(private val activity: ConversationActivity) : Function0<Unit> {

    override fun invoke() {
        setAudioStarted(activity, true)
        playAudio(activity)
    }
}
