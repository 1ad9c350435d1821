/*
 * Restarts the conversation from the beginning: it clears video playing, resets playback unless
 * completed, zeroes scroll state and step, seeks to 0 and toggles play. Then it raises the
 * show-script trigger, lowers the hide one and switches to page state 1.
 */
package net.peltevia.peltevia.view.activities

import net.peltevia.peltevia.viewModel.ControllerViewModel
import net.peltevia.peltevia.viewModel.ConversationViewModel

class ScriptOpenAction(private val activity: ConversationActivity) : Function0<Unit> {

    override fun invoke() {
        setVideoPlaying(activity, false)
        if (!isCompleted(activity)) {
            resetPlayback(activity)
        }
        setScrollOffset(activity, -9)
        setCurrentStep(activity, 0)
        binding(activity).viewModel<ControllerViewModel>()?.videoPlayer()?.seekTo(0, true)

        binding(activity).viewModel<ControllerViewModel>()?.videoPlayer()?.togglePlay()

        binding(activity).viewModel<ConversationViewModel>()?.showScriptTrigger()?.postValue(true)
        binding(activity).viewModel<ConversationViewModel>()?.hideScriptTrigger()?.postValue(false)

        setPageState(activity, 1)
        showContent(activity)
    }
}
