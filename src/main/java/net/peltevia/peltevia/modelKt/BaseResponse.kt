package net.peltevia.peltevia.modelKt

/**
 * Parent of the backend's answers. On an error it carries the server's error code (errcd) and
 * description (desc).
 */
open class BaseResponse(
    var errorCode: String? = null,
    var message: String? = null,
)
