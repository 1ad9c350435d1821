/*
 * Gson body with one message field, whose text may be null.
 */
package net.peltevia.peltevia.request

import com.google.gson.annotations.SerializedName

data class ErrorLogRequest(@SerializedName("message") val message: String?)
