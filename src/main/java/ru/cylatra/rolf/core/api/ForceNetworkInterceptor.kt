package ru.cylatra.rolf.core.api

import javax.inject.Inject
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import ru.cylatra.rolf.debug_menu.DebugPreferences

/**
 * While the debug menu's "force network" switch is on, every request skips the HTTP cache.
 */
class ForceNetworkInterceptor @Inject constructor(
    private val debugPreferences: DebugPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!debugPreferences.forceNetworkRequests) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build())
    }
}
