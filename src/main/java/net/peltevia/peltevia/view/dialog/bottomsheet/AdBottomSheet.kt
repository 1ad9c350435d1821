/*
 * Shows a bottom sheet with a title, a send button, a cancel button and a close control, whose
 * texts are bound from the three text fields. Send runs action and then dismisses, cancel runs
 * cancelAction and then dismisses, and close only dismisses, so cancelAction does not run there.
 */
package net.peltevia.peltevia.view.dialog.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.BottomSheetAdBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.util.bindText
import net.peltevia.peltevia.util.makeTransparent

class AdBottomSheet(val action : (() -> Unit)? = null, private val cancelAction : (() -> Unit)? = null) : BottomSheetDialogFragment() {
    private var titleText : String? = null

    private var sendText : String? = null

    private var cancelText : String? = null

    private lateinit var mDataBinding : BottomSheetAdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment's style has to be in place before its dialog is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL , R.style.a)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val layout = R.layout.l0
        // Assigned here before onViewCreated reads it; the view is inflated without a parent, and
        // the view returned by super.onCreateView is ignored.
        mDataBinding = DataBindingUtil.inflate(inflater, layout, null, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBinding.title.bindText(titleText)
        mDataBinding.sendBtn.bindText(sendText)
        mDataBinding.cancelBtn.bindText(cancelText)
        
        mDataBinding.sendBtn.setOnSingleClickListener {
            action?.invoke()
            dismiss()
        }

        mDataBinding.cancelBtn.setOnSingleClickListener {
            cancelAction?.invoke()
            dismiss()
        }

        mDataBinding.close.setOnSingleClickListener {
            dismiss()
        }

        // dialog can be null, for example when the fragment is not shown as a dialog, and then
        // this step is skipped.
        dialog?.makeTransparent()
    }
}
