package ru.cylatra.rolf.core.api

import android.text.TextUtils
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import ru.cylatra.rolf.BuildConfig
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.unauthorized.UnauthorizedUserManager

class RolfHeadersInterceptor @Inject constructor(
    private val storage: AuthStorage,
    private val unauthorizedUserManager: UnauthorizedUserManager
) : Interceptor {
    private val unauthorizedUserUUID
        get() = unauthorizedUserManager.uuid

    private val bearerToken
        get() = storage.accessToken

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Only the first three parts of the version name are sent
        val version = BuildConfig.VERSION_NAME.split(".").take(3).joinToString(".")

        // addHeader() appends, so a request that already sets Accept or Content-Type sends both
        // values. For version name 3.0.1.0, the Version header is "3.0.1".
        val builder = request.newBuilder()
            .addHeader("Accept-Language", Locale.getDefault().language)
            .addHeader("Device", "Android")
            .addHeader("Version", version)
            .addHeader("Accept", "application/json")
            .addHeader("Content-Type", "application/json")

        // Each request gets exactly one of Authorization or Unauthorized-Id. header() replaces any
        // value the request already had.
        if (!TextUtils.isEmpty(bearerToken)) {
            builder.header("Authorization", "Bearer $bearerToken")
        } else {
            builder.header("Unauthorized-Id", unauthorizedUserUUID)
        }

        return chain.proceed(builder.build())
    }
}
