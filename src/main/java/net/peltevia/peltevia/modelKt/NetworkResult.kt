/*
 * Wraps one server reply: two Boolean status flags, a description, an error code, and a typed
 * payload.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NetworkResult<I, L> (
	@SerializedName("result")
	@Expose
	var result: Boolean? = null,

	@SerializedName("success")
	@Expose
	val success: Boolean? = null,

	@SerializedName("data")
	@Expose
	val data: PelteviaData<I, L>? = null,

	@SerializedName("desc")
	@Expose
	val desc: String? = null,

	@SerializedName("errcd")
	@Expose
	var errcd: String? = null

)
