/*
 * Shows a bottom sheet with a message and two buttons: the first spends a key on a piece of
 * content through NetworkManager, and the second closes the sheet. Callers should call setTexts
 * and setContent before the sheet is shown. onViewCreated reads the stored texts, and the first
 * button's handler reads the stored content id and type. After a non-null response, the remaining
 * key count goes to the action callback and the sheet closes.
 */
package net.peltevia.peltevia.view.dialog.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.peltevia.peltevia.R
import net.peltevia.peltevia.PelteviaApplication
import net.peltevia.peltevia.databinding.BottomSheetOneTextTwoButtonBlackBinding
import net.peltevia.peltevia.enums.KeyContentType
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.request.UseKeyRequest
import net.peltevia.peltevia.util.applyText
import net.peltevia.peltevia.util.configureDialog

class OneTextTwoButtonBlackBottomSheet(
    private val application: PelteviaApplication?,
    private val action: ((keyCount: Int) -> Unit)?,
) :
    BottomSheetDialogFragment() {
    private var title: String? = null
    private var actionText: String? = null
    private var cancelText: String? = null
    private lateinit var mDataBinding: BottomSheetOneTextTwoButtonBlackBinding

    /**
     * These stay null until setContent is called, and are sent as they are in the key request.
     */
    private var contentId: String? = null
    private var keyContentType: KeyContentType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // No parent is passed, so the root comes back unattached and the fragment adds it itself.
        mDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_one_text_two_button_black,
            null,
            false
        )

        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If setTexts was never called, each of these views receives null.
        mDataBinding.messageText.applyText(title)
        mDataBinding.firstButton.applyText(actionText)
        mDataBinding.secondButton.applyText(cancelText)

        mDataBinding.firstButton.setOnSingleClickListener {
            sendUnlockKey()
        }

        mDataBinding.secondButton.setOnSingleClickListener {
            dismiss()
        }

        dialog?.configureDialog()
    }

    fun getAction(): ((keyCount: Int) -> Unit)? {
        return action
    }

    /**
     * Returns this so that setTexts and setContent can be chained before showing.
     */
    fun setTexts(title: String?, actionText: String?, cancelText: String?): OneTextTwoButtonBlackBottomSheet {
        this.title = title
        this.actionText = actionText
        this.cancelText = cancelText
        return this
    }

    fun setContent(contentId: String?, type: KeyContentType?): OneTextTwoButtonBlackBottomSheet {
        this.contentId = contentId
        this.keyContentType = type

        return this
    }

    private fun sendUnlockKey() {
        NetworkManager.getInstance(requireContext()).useKey(
            application,
            useKeyRequest = UseKeyRequest(contentId, keyContentType.toString()),
            function = { todayUnlockKeyResponse, _ ->
                if (todayUnlockKeyResponse != null) {
                    // Remaining keys are keyCount minus usedKeyCount, with a missing value counted
                    // as 0; for example, 5 and 2 give 3. A null response leaves the sheet open and
                    // does not call the action.
                    action?.invoke((todayUnlockKeyResponse.todayUnlockKey?.keyCount ?: 0) - (todayUnlockKeyResponse.todayUnlockKey?.usedKeyCount ?: 0))
                    // The state-loss variant does not throw if the fragment state has already been
                    // saved when the response arrives.
                    dismissAllowingStateLoss()
                }
            }
        )
    }
}
