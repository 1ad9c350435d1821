package net.peltevia.peltevia.network.apiconfig

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The backend's one endpoint: every operation is a POST whose Peltevia-Method header names it and
 * whose JSON body holds its parameters.
 */
interface NetworkConfig {
    /**
     * Posts to the base URL itself; the header, not the path, picks the operation.
     */
    @POST(".")
    fun request(@HeaderMap header: HashMap<String, Any>, @Body params: HashMap<String, Any?>): Call<JsonObject>
}
