/*
 * A callback taking a View that ignores it and does nothing.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.view.View

internal object NewVocabActivityResultBType1 : Function1<View, Unit> {
    override fun invoke(p1: View) {

    }
}
