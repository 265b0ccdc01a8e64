package ru.cylatra.rolf.core.api.dynamic_url

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the scheme, host and port of the current [baseUrl], so a base URL chosen
 * later (debug menu environments) applies to clients built earlier. The request path is kept.
 */
abstract class AbstractUrlInterceptor : Interceptor {

    abstract val baseUrl: String

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val target = baseUrl.toHttpUrl()
        val url = request.url.newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
