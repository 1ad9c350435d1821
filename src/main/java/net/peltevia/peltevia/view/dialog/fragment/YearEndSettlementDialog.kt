/*
 * Shows a year-end settlement dialog with animated text and particle views and a message that
 * includes the stored user's name. Each of its three clickable views reports a choice for
 * LESSON_TAB through NetworkManager and then closes the dialog. titleText sends CONFIRM and then
 * runs the optional onConfirm callback. subtitleText and close both send CANCEL.
 */
package net.peltevia.peltevia.view.dialog.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ViewYearEndSettlementBinding
import net.peltevia.peltevia.enums.YearEndButton
import net.peltevia.peltevia.enums.YearEndInner
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.AnimationManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.request.YearEndInnerRequest
import net.peltevia.peltevia.util.UserShareds

class YearEndSettlementDialog : BaseDialogFragment(true) {

    /**
     * The field is read at click time, so setOnConfirm only needs to be called before the confirm
     * tap. If it stays null, confirming only reports and closes.
     */
    private var onConfirm : (() -> Unit)? = null

    fun setOnConfirm(listener: () -> Unit) {
        onConfirm = listener
    }

    private lateinit var mDataBinding: ViewYearEndSettlementBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mDataBinding = ViewYearEndSettlementBinding.inflate(inflater)

        // The window background is made transparent, and taps outside do not close the dialog, so
        // it closes through the three click listeners.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)

        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new AnimationManager instance is created for each animated view.
        AnimationManager().startTextAnimation(mDataBinding.time)
        AnimationManager().startParticleAnimation(mDataBinding.bigParticle)
        AnimationManager().startParticleAnimation(mDataBinding.particle)
        AnimationManager().startParticleAnimation(mDataBinding.shadowStar)
        AnimationManager().startParticleAnimation(mDataBinding.shadowStar1)
        AnimationManager().startParticleAnimation(mDataBinding.shadowStar2)
        // The name comes from the stored user data through a safe call, so it is null when no user
        // data is stored.
        mDataBinding.message.text = String.format(getString(R.string.I5),UserShareds.getInstance(mDataBinding.root.context).getMeData()?.name)

        mDataBinding.titleText.setOnSingleClickListener {
            // The order is: report CONFIRM, then run the caller's callback, then close.
            NetworkManager.getInstance(it.context).sendYearEndInner(YearEndInnerRequest(YearEndInner.LESSON_TAB, YearEndButton.CONFIRM))
            onConfirm?.invoke()
            dismissAllowingStateLoss()
        }

        mDataBinding.subtitleText.setOnSingleClickListener {
            NetworkManager.getInstance(it.context).sendYearEndInner(YearEndInnerRequest(YearEndInner.LESSON_TAB, YearEndButton.CANCEL))
            dismissAllowingStateLoss()
        }

        mDataBinding.close.setOnSingleClickListener {
            // The close button sends the same CANCEL report as subtitleText.
            NetworkManager.getInstance(it.context).sendYearEndInner(YearEndInnerRequest(YearEndInner.LESSON_TAB, YearEndButton.CANCEL))
            dismissAllowingStateLoss()
        }

    }

}
