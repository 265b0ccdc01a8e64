package ru.cylatra.rolf.core.api

import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Hands each request to [logger] as a curl command line (method, headers, body and URL), so it
 * can be replayed from a shell, then lets the request go on unchanged.
 */
class CurlHttpLoggingInterceptor(private val logger: Logger) : Interceptor {

    interface Logger {
        fun send(message: String)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = StringBuilder("curl")
        curl.append(" -X ").append(request.method)
        for ((name, value) in request.headers) {
            curl.append(" -H \"").append(name).append(": ").append(value.replace("\"", "\\\"")).append("\"")
        }
        request.body?.let { body ->
            body.contentType()?.let { type ->
                if (request.header("Content-Type") == null) {
                    curl.append(" -H \"Content-Type: ").append(type.toString()).append("\"")
                }
            }
            if (!body.isOneShot() && !body.isDuplex()) {
                val buffer = Buffer()
                body.writeTo(buffer)
                val charset = body.contentType()?.charset(Charsets.UTF_8) ?: Charset.forName("UTF-8")
                curl.append(" --data $'").append(buffer.readString(charset).replace("\\", "\\\\").replace("\n", "\\n").replace("'", "\\'")).append("'")
            }
        }
        curl.append(" \"").append(request.url.toString()).append("\"")
        logger.send(curl.toString())
        return chain.proceed(request)
    }
}
