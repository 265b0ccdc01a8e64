package ru.cylatra.rolf.core.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import ru.cylatra.rolf.chat.model.ChatUser

/**
 * Reports every unsuccessful HTTP answer to Crashlytics as a non-fatal, with the current user's id,
 * the method, path and code. The response itself is passed on unchanged.
 */
class ResponseInterceptor @Inject constructor(
    private val user: ChatUser
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            try {
                FirebaseCrashlytics.getInstance().apply {
                    setUserId(user.id())
                    recordException(
                        IOException("HTTP ${response.code} ${request.method} ${request.url.encodedPath}")
                    )
                }
            } catch (e: IllegalStateException) {
                // Crashlytics is not initialised (e.g. Firebase failed to start): nothing to report to.
            }
        }
        return response
    }
}
