/*
 * Save-score callback that runs onSaved only when the request argument is non-null; the response
 * is ignored, and a null onSaved does nothing.
 */
package net.peltevia.peltevia.view.activities

import net.peltevia.peltevia.modelKt.BaseResponse
import net.peltevia.peltevia.request.SaveScorePracticeRequest

class SaveScoreCallback(private val onSaved: (() -> Unit)?): Function2<SaveScorePracticeRequest?, BaseResponse?, Unit> {
    override operator fun invoke(p1: SaveScorePracticeRequest?, p2: BaseResponse?) {
        if (p1 != null && onSaved != null) {
            onSaved.invoke()
        }
    }

}
