/*
 * A two-argument callback over nullable BaseResponse values; invoke passes both to
 * handleResponses, whose body is empty, so nothing happens.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.modelKt.BaseResponse

internal object NewVocabActivityResultAType4 : Function2<BaseResponse?, BaseResponse?, Unit> {
    fun handleResponses(response : BaseResponse?, response2 : BaseResponse?) {
    }

    override fun invoke(p1: BaseResponse?, p2: BaseResponse?) {
        return handleResponses(p1,p2)
    }
}
