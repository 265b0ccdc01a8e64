/*
 * Supplies paged chat history for one user. Each call to source builds a new MessagesSource keyed
 * by String page keys and yielding Message items. It passes along the injected chat and main APIs,
 * the download DAO, Gson and the converter, together with Params.userId.
 */
package ru.cylatra.rolf.main.domain.repositories

import android.content.Context
import androidx.paging.PagingSource
import com.google.gson.Gson
import javax.inject.Inject
import ru.cylatra.rolf.chat.model.Message
import ru.cylatra.rolf.core.data.PagingRepository
import ru.cylatra.rolf.main.api.ChatApi
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.model.converter.chatMessage.ChatMessageResponseConverter
import ru.cylatra.rolf.main.persistance.ChatDownloadDao

class GetChatHistory @Inject constructor(
    private val context: Context,
    private val api: ChatApi,
    private val mainApi: MainApiV3,
    private val chatDownloadDao: ChatDownloadDao,
    private val gson: Gson,
    private val chatMessageResponseConverter: ChatMessageResponseConverter
) : PagingRepository<String, Message, GetChatHistory.Params>() {

    /**
     * A fresh instance per call matters because a Paging PagingSource cannot be reused once it has
     * been invalidated.
     */
    override fun source(params: Params): PagingSource<String, Message> = MessagesSource(
        context = context,
        api = api,
        mainApi = mainApi,
        userId = params.userId,
        chatDownloadDao = chatDownloadDao,
        gson = gson,
        chatMessageResponseConverter = chatMessageResponseConverter
    )

    /**
     * Fixed value of 30 returned to PagingRepository, the same for every user.
     */
    override fun loadSize(): Int = 30

    class Params(val userId: String)
}
