/*
 * Gson adapter that writes a LoadImage as its url string and reads a url string back into a
 * LoadImage with a bitmap fetched through Volley. Dependencies are injected in init, and the
 * network config is resolved lazily on the first uncached fetch. Fetched bitmaps are cached by url
 * for the life of the adapter, so repeated urls skip the network.
 */
package xyz.dramenia.ui

import android.graphics.Bitmap
import android.widget.ImageView
import com.android.volley.toolbox.ImageRequest
import com.android.volley.toolbox.RequestFuture
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import dagger.Lazy
import feedback.shared.sdk.api.network.entities.LoadImage
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class LoadImageAdapter : JsonSerializer<LoadImage>, JsonDeserializer<LoadImage> {
    @Inject
    lateinit var networkApi: Lazy<AppConfig>

    private val bitmapCache = ConcurrentHashMap<String, Bitmap>()

    init {
        SdkComponent.sdkComponent.injectLazyState(this)
    }

    override fun serialize(
        src: LoadImage,
        srcType: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        return JsonPrimitive(src.url)
    }

    override fun deserialize(
        json: JsonElement?,
        type: Type,
        context: JsonDeserializationContext,
    ): LoadImage {
        var url = ""
        var bitmap: Bitmap? = null

        // Null or empty input yields an empty url and a null bitmap.
        if (!json?.asString.isNullOrEmpty()) {
            try {
                url = json!!.asString
                bitmap = when {
                    bitmapCache.containsKey(url) -> bitmapCache[url]
                    else -> {
                        val apiNetwork = networkApi.get()

                        // The future serves as both the success and the error listener, so get()
                        // blocks the calling thread until the image arrives or fails; a failure
                        // throws into the catch, which keeps the url but leaves bitmap null.
                        val future = RequestFuture.newFuture<Bitmap>()
                        apiNetwork.requestQueue().add(ImageRequest(
                            url,
                            future,
                            56.dpToPx(),
                            56.dpToPx(),
                            ImageView.ScaleType.FIT_CENTER,
                            Bitmap.Config.RGB_565,
                            future))
                        future.get().also {
                            bitmapCache[url] = it
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        return LoadImage(url, bitmap)
    }
}
