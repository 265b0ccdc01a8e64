package xyz.dramenia.ui

import com.android.volley.Request
import com.android.volley.Response
import feedback.shared.sdk.api.network.entities.PostCampaignAnswersRequest
import feedback.shared.sdk.api.network.entities.PostVisitsRequest
import feedback.shared.sdk.api.network.entities.PostVisitsResponse
import java.nio.ByteBuffer
import java.util.UUID
import kotlin.collections.plus
import kotlin.text.encodeToByteArray

/**
 * POST-запрос, помещающий сериализованный в JSON объект в тело запроса.
 *
 * @param builder Объект [UrlBuilder]
 * @param any Объект, тело которого будет помещено в запрос
 * @param listener Слушатель полученного тела запроса в формате [PostVisitsResponse]
 * @param errorListener Слушатель ошибки
 */
@Suppress("UNCHECKED_CAST")
internal class JsonBodyRequest<T>(
    builder: UrlBuilder,
    any: PostVisitsRequest?,
    listener: Response.Listener<T>?,
    errorListener: Response.ErrorListener,
) : BaseVolleyRequest<T>(
    method = Request.Method.POST, url = builder.build(), clazz = PostVisitsResponse::class.java as Class<T>,
    listener = listener, errorListener = errorListener,
) {

    /**
     * Kept as Any? so getHeaders can test it against other request types.
     */
    private val any: Any? = any

    /**
     * Данные, передаваемые в качестве тела запроса
     *
     * @return Тело в виде байт-массива ([ByteArray])
     */
    override fun getBody(): ByteArray? = (gson.toJson(any)?.orEmpty() ?: "").toByteArray(Charsets.UTF_8)

    /**
     * Добавление хэдеров
     */
    override fun getHeaders(): MutableMap<String, String> {
        val headers = super.getHeaders()
        if (any is PostCampaignAnswersRequest) {
            // Name-based UUID built from createdAtClient millis (8 bytes), campaignId (4 bytes)
            // and uid as UTF-8. The same answer always gives the same key, so a resent request can
            // be recognised as a duplicate.
            headers["Idempotency-Key"] = UUID.nameUUIDFromBytes(
                ByteBuffer.allocate(8).putLong(any.createdAtClient.time).array()
                    .plus(ByteBuffer.allocate(4).putInt(any.campaignId).array())
                    .plus(any.uid.encodeToByteArray())
            ).toString()
        }
        return headers
    }
}
