/*
 * Pages one user's chat history from the chat API, using a message id as the page key, and turns
 * each response message into a display Message. The first page, loaded with a null key, also marks
 * the chat as read just past the first returned message; a failure of that call is ignored. Every
 * step shows a toast through Utils. Network errors, HTTP errors and responses with success false
 * all become LoadResult.Error.
 */
package ru.cylatra.rolf.main.domain.repositories

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import retrofit2.HttpException
import ru.cylatra.rolf.chat.model.Message
import ru.cylatra.rolf.core.utils.Utils
import ru.cylatra.rolf.main.api.ChatApi
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.chat_requests.ChatHistoryRequest
import ru.cylatra.rolf.main.model.converter.chatMessage.ChatMessageResponseConverter
import ru.cylatra.rolf.main.persistance.ChatDownloadDao
import java.io.IOException

class MessagesSource(
    private val context: Context,
    private val api: ChatApi,
    private val mainApi: MainApiV3,
    private val userId: String,
    private val chatDownloadDao: ChatDownloadDao,
    private val gson: Gson,
    private val chatMessageResponseConverter: ChatMessageResponseConverter,
) : PagingSource<String, Message>() {

    companion object {
        const val LOAD_SIZE = 30
    }

    /**
     * Returning null makes every refresh restart from the first page, with a null key.
     */
    override fun getRefreshKey(state: PagingState<String, Message>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Message> {
        val key = params.key
        Utils.showChannelToast("API: load() key=$key", context)

        try {
            Utils.showChannelToast("API: запрос getHistory...", context)
            val response =
                api.getHistory(
                    ChatHistoryRequest(
                        user_id = userId,
                        limit = LOAD_SIZE,
                        message_id = key,
                    )
                )
                    .result
            Utils.showChannelToast(
                "API: ответ success=${response.success}, msgs=${response.messages.size}",
                context
            )

            if (key == null) { // 👈 сброс только при первом запросе
                response.messages.firstOrNull()?.let {
                    try {
                        mainApi.setChatReadBefore(
                            user = userId,
                            timestamp = it.timestamp / 1000 + 1
                        )
                    } catch (e: Exception) {
                        // ошибка отметки прочтения не прерывает загрузку
                    }
                }
            }

            // Every message on the page carries the response's session-close flag.
            val messages = response.messages.map { it.copy(isSessionClosed = response.sessionClose) }
            // A page shorter than LOAD_SIZE ends paging: 30 messages give the 30th message's id as
            // the next key, while 12 messages give null.
            val nextKey = if (messages.isEmpty() || messages.size < LOAD_SIZE) null else messages.lastOrNull()?.id

            if (response.success) {
                Utils.showChannelToast("API: LoadResult.Page size=${messages.size}", context)
                return LoadResult.Page(
                    data = messages.map {
                        val converted = chatMessageResponseConverter.convert(it)
                        Message.from(converted, context, gson, chatDownloadDao)
                    }.filterNot { it is Message.Attachment && it.type is Message.Attachment.Type.Other },
                    prevKey = key,
                    nextKey = nextKey,
                )
            } else {
                Utils.showChannelToast("API: LoadResult.Error: ${response.errorMessage}", context)
                return LoadResult.Error(Exception(response.errorMessage ?: ""))
            }
        } catch (e: IOException) {
            Utils.showChannelToast("API: IOException: ${e.message}", context)
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            Utils.showChannelToast("API: HttpException: ${e.message}", context)
            return LoadResult.Error(e)
        }
    }
}
