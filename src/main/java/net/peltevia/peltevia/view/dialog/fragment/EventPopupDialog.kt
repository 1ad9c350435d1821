/*
 * Shows the first event popup held by the application as a dialog and styles its sections from
 * that popup's data and button list. Buttons are matched to views by title, and the resulting
 * indexes drive both the section gradients and the click handlers. Each click reports the chosen
 * button's id to NetworkManager and then dismisses the dialog. Some clicks also reach other code,
 * through onStorySelected, the default EventBus or LocaleHelper.
 */
package net.peltevia.peltevia.view.dialog.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import net.peltevia.peltevia.PelteviaApplication
import net.peltevia.peltevia.databinding.DialogVivizBinding
import net.peltevia.peltevia.eventbus.EventPopupClickBus
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.request.IntIdRequest
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUrl
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.doOnLineCount
import net.peltevia.peltevia.util.hasIndex
import net.peltevia.peltevia.util.setRoundedBackground
import net.peltevia.peltevia.util.setGradientBackground
import net.peltevia.peltevia.util.parseColor
import org.greenrobot.eventbus.EventBus

class EventPopupDialog : BaseDialogFragment(widthRatio = 0.9f) {

    private lateinit var binding: DialogVivizBinding

    /**
     * Receives the button behind the header card when that card is clicked; if the host leaves it
     * unset, that click only reports the id and dismisses.
     */
    var onStorySelected: ((Any) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogVivizBinding.inflate(inflater)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // Outside touches do not close the dialog; the click handlers below dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val eventPopupDataList = (context?.applicationContext as PelteviaApplication?)?.eventPopups

        // With no popups, or an application context that is not PelteviaApplication, the dialog
        // closes at once.
        if (eventPopupDataList.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        // Only the first popup in the list is shown; any others are not read here.
        val eventPopup = eventPopupDataList[0]

        binding.headerIcon.loadUrl(eventPopup.imageUrl)
        binding.titleText.text = eventPopup.title

        // Each button of the popup is matched to its view by the label's title
        val messageButtonIndex = eventPopup.buttons?.indexOfFirst { it.title == binding.messageText.text.toString() } ?: 0
        val footerButtonIndex = eventPopup.buttons?.indexOfFirst { it.title == binding.footerTitle.text.toString() } ?: 0
        val cancelButtonIndex = eventPopup.buttons?.indexOfFirst { it.title == binding.cancelText.text.toString() } ?: 0
        val bottomButtonIndex = eventPopup.buttons?.indexOfFirst { it.title == binding.bottomText.text.toString() } ?: 0

        eventPopup.buttons?.let {
            if (it.hasIndex(messageButtonIndex)) {
                // The matched button's colorCode and endColorCode become the gradient and stroke
                // of the content section; the codes are stored without '#', so it is prefixed
                // before parsing.
                binding.contentLayout.setGradientBackground(
                    gradientColor = "#${it[messageButtonIndex].colorCode}".parseColor(),
                    strokeColor = "#${it[messageButtonIndex].endColorCode}".parseColor()
                )
            }
        }
        eventPopup.buttons?.let {
            if (it.hasIndex(footerButtonIndex)) {
                binding.footerLayout.setGradientBackground(
                    gradientColor = "#${it[footerButtonIndex].colorCode}".parseColor(),
                    strokeColor = "#${it[footerButtonIndex].endColorCode}".parseColor()
                )
            }
        }

        // The footer label's text and colors come straight from the popup rather than from a
        // button.
        binding.footerAction.text = eventPopup.labelName
        binding.footerAction.setTextColor("#${eventPopup.labelColor}".parseColor())
        binding.footerAction.setRoundedBackground("FF${eventPopup.labelBackgroundColor}", 25)

        // Each of these texts stays visible only when it lays out on exactly one line; any other
        // line count hides it.
        binding.confirmText.doOnLineCount { lineCount ->
            binding.confirmText.visibility = if (lineCount == 1) View.VISIBLE else View.GONE
        }
        binding.footerMessage.doOnLineCount { lineCount ->
            binding.footerMessage.visibility = if (lineCount == 1) View.VISIBLE else View.GONE
        }

        // Each handler posts the click before dismissAllowingStateLoss, since postEventIdFrom
        // calls requireContext, which needs the fragment still attached.
        binding.buttonRow.setOnSingleClickListener {
            eventPopup.buttons?.let { if (it.hasIndex(cancelButtonIndex)) it[cancelButtonIndex].id.postEventIdFrom() }
            dismissAllowingStateLoss()
        }

        binding.actionRow.setOnSingleClickListener {
            eventPopup.buttons?.let { if (it.hasIndex(bottomButtonIndex)) it[bottomButtonIndex].id.postEventIdFrom() }
            // This path alone also calls setEventPopupHidden on LocaleHelper before closing.
            LocaleHelper(binding.root.context).setEventPopupHidden()
            dismissAllowingStateLoss()
        }

        binding.headerCard.setOnSingleClickListener {
            eventPopup.buttons?.let {
                if (it.hasIndex(messageButtonIndex)) {
                    it[messageButtonIndex].id.postEventIdFrom()
                    // The host callback gets the whole button object, not just its id.
                    onStorySelected?.invoke(it[messageButtonIndex])
                }
            }
            dismissAllowingStateLoss()
        }

        binding.footerTitle.setOnSingleClickListener {
            eventPopup.buttons?.let {
                if (it.hasIndex(footerButtonIndex)) {
                    it[footerButtonIndex].id.postEventIdFrom()
                    // The footer button is also posted on the default EventBus, with false as the
                    // second argument, for subscribers elsewhere.
                    EventBus.getDefault().post(EventPopupClickBus(it[footerButtonIndex], false))
                }
            }
            dismissAllowingStateLoss()
        }

    }

    /**
     * The nullable Int receiver goes as is into IntIdRequest and is sent with
     * postEventButtonClick.
     */
    private fun Int?.postEventIdFrom() {
        NetworkManager.getInstance(requireContext()).postEventButtonClick(IntIdRequest(this@postEventIdFrom))
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        // The transaction is queued with commitAllowingStateLoss, not run synchronously, so
        // showing after the host has saved its state does not throw; the tag argument is ignored
        // in favour of an empty one.
        val ft = manager.beginTransaction()
        ft.add(this, "")
        ft.commitAllowingStateLoss()
    }

}
