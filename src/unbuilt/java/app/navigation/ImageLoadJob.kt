/*
 * Runs one load request by handing it to the request chain at index zero.
 */
package app.navigation

class ImageLoadJob(
    private val request: LoadRequest,
    private val chain: RequestChain
) {

    suspend fun run(): Any {
        return chain.proceed(request, 0)
    }
}
