/*
 * Click callback that clears the speak-started flag, so speech can start again.
 */
package net.peltevia.peltevia.view.activities

class SpeakClickAction(private val activity: ConversationActivity) : Function0<Unit> {

    override fun invoke() {
        setSpeakStarted(activity, false)
    }
}
