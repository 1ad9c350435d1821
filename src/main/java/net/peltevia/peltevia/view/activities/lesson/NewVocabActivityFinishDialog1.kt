/*
 * A one-argument callback that dismisses whatever BaseBottomSheet it receives; invoke just
 * delegates to dismissDialog.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.view.dialog.bottomsheet.BaseBottomSheet

internal object NewVocabActivityFinishDialog1 : Function1<BaseBottomSheet, Unit> {
    fun dismissDialog(dialog : BaseBottomSheet) {
        dialog.dismiss()
    }
    override fun invoke(p1: BaseBottomSheet) {
        return dismissDialog(p1)
    }
}
