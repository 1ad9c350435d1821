/*
 * Dismisses the bottom sheet it is given and does nothing else, so it can serve as a sheet
 * callback.
 */
package net.peltevia.peltevia.view.activities

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal object WordActivityFinishDialog : (BottomSheetDialogFragment) -> Unit {
    override fun invoke(dialog: BottomSheetDialogFragment) {
        dialog.dismiss()
    }
}
