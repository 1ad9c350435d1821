/*
 * Callback that takes two responses and ignores both, discarding results.
 */
package net.peltevia.peltevia.view.fragments

import net.peltevia.peltevia.modelKt.BaseResponse

class NoOpCallback : (BaseResponse?, BaseResponse?) -> Unit {
    override fun invoke(response: BaseResponse?, error: BaseResponse?) {
    }
}
