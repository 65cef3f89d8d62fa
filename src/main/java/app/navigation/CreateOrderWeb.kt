/*
 * Sends a JSON order body by POST to a fixed endpoint and emits the raw response text into the
 * collecting flow, one string per call.
 */
package app.navigation

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private suspend fun FlowCollector<String>.createOrderWeb(client: OkHttpClient, body: String) {
    val mediaType = "application/json".toMediaTypeOrNull()
    val request = Request.Builder()
        .url("https://orders.example/ebuyv2/buyFromApp/v1/order_c.php")
        .method("POST", body.toRequestBody(mediaType))
        .header("cache-control", "no-cache")
        .build()
    // execute blocks the current thread until the response arrives, and an IOException from it
    // propagates out of the flow.
    val response = client.newCall(request).execute()
    // The response is closed once its body has been emitted.
    response.use {
        emit(it.body!!.string())
    }
}
