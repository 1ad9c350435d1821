/*
 * Shows the system alarm dialog, passing a height ratio of 0.9f to BaseDialogFragment and giving
 * its window a transparent background, with a go-back button and a go-to-settings button. Each
 * button dismisses the dialog, allowing state loss, and then runs its callback if the caller has
 * set one.
 */
package net.peltevia.peltevia.view.dialog.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.peltevia.peltevia.databinding.DialogSystemAlarmBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener

class SystemAlarmDialog : BaseDialogFragment(heightRatio= 0.9f) {
    private lateinit var mDataBinding: DialogSystemAlarmBinding

    /**
     * Both callbacks are read only when a button is tapped, so they can be set any time before the
     * tap. If a callback is null, the tap just dismisses the dialog.
     */
    var goSettingCallBack: (() -> Unit)? = null
    var goBackCallBack: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The binding is created here, so the click wiring in onViewCreated depends on
        // onCreateView having run first.
        mDataBinding = DialogSystemAlarmBinding.inflate(LayoutInflater.from(context))
        dialog?.window?.setBackgroundDrawable( ColorDrawable( Color.TRANSPARENT ))
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mDataBinding.goBack.setOnSingleClickListener {
            dismissAllowingStateLoss()
            goBackCallBack?.invoke()
        }

        mDataBinding.goSetting.setOnSingleClickListener {
            dismissAllowingStateLoss()
            goSettingCallBack?.invoke()
        }
    }
}
