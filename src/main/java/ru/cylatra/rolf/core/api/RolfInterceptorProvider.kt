/*
 * Builds a new list of OkHttp interceptors on each call from injected instances, in a fixed order:
 * force-network first, then headers, then the response interceptor.
 */
package ru.cylatra.rolf.core.api

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

class RolfInterceptorProvider @Inject constructor(
    private val headersInterceptor: RolfHeadersInterceptor,
    private val loggingInterceptor: HttpLoggingInterceptor,
    private val responseInterceptor: ResponseInterceptor,
    private val forceNetworkInterceptor: ForceNetworkInterceptor,
) : InterceptorProvider {

    override fun get(): List<Interceptor> {
        return mutableListOf<Interceptor>().apply {
            // Added first, so it comes ahead of the headers interceptor in the returned list.
            add(forceNetworkInterceptor)
            add(headersInterceptor)
            if ("prod".contains("prod")) {
                add(responseInterceptor)
            }
        }
    }
}
