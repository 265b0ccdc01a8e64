/*
 * Retrofit converter factory built on Gson that returns null for a response with an empty body
 * instead of letting Gson fail. Requests are encoded exactly as GsonConverterFactory does it. It
 * is meant for endpoints that sometimes answer with no body.
 */
package ru.cylatra.rolf.core.api

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gson conversion in both directions, except that an empty response body converts to null
 * instead of failing to parse.
 */
class NullOnEmptyConverterFactory(gson: Gson) : Converter.Factory() {

    /**
     * Gson's own factory is built once, and all the real conversion is delegated to it.
     */
    private val gsonFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // If Gson offers no converter for the type, returning null lets Retrofit try the next
        // registered factory.
        val delegate = gsonFactory.responseBodyConverter(type, annotations, retrofit) ?: return null
        return Converter<ResponseBody, Any?> { body ->
            if (body.contentLength() == 0L) null else delegate.convert(body)
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
