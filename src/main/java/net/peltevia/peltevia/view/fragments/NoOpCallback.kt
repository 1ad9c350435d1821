package net.peltevia.peltevia.view.fragments

import callbacks.ResponseCallback
import models.ApiResponse
import models.EmptyPayload

/**
 * Ignores the result of the ad request; only the call itself matters.
 */
class NoOpCallback : ResponseCallback<ApiResponse<EmptyPayload, Class<*>?>> {
    override fun onResult(
        response: ApiResponse<EmptyPayload, Class<*>?>?,
        success: Boolean,
        message: String?
    ) {
    }
}
