/*
 * Sends an image request through the interceptor chain, starting at index 0 and flagging whether a
 * cached value was given, and returns what proceed yields.
 */
package app.navigation

class RealImageLoaderExecute(
    private val imageLoader: ImageLoader,
    private val chain: RequestChain,
    private val options: ImageOptions,
    private val request: ImageRequest,
    private val cacheValue: CacheValue?
) {
    suspend fun execute(): Any {
        return RealInterceptorChain(
            this.imageLoader,
            this.chain.interceptors.list,
            0,
            this.imageLoader,
            this.options,
            this.request,
            this.cacheValue != null
        ).proceed()
    }
}
