/*
 * Sends a chat text message on behalf of the injected ChatUser and builds a ChatMessageResponse
 * from the reply. The response goes to the base class together with ChatMessageResponseConverter,
 * which the type parameters tie to ChatMessage. run fills the request from the user's profile and
 * the message, calls ChatApi.sendText, shows a toast, then assembles the result.
 */
package ru.cylatra.rolf.main.domain.use_cases

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.ext.toUUID
import ru.cylatra.rolf.core.utils.Utils
import ru.cylatra.rolf.main.api.ChatApi
import ru.cylatra.rolf.main.api.chat_requests.SendTextRequest
import ru.cylatra.rolf.main.api.responses.chat_data.ChatMessageResponse
import ru.cylatra.rolf.main.model.converter.chatMessage.ChatMessageResponseConverter
import ru.cylatra.rolf.main.model.ChatMessage

class SendChatMessage @Inject constructor(
	private val api: ChatApi,
	private val user: ChatUser,
	private val context: Context,
	converter: ChatMessageResponseConverter
) : Repository2<ChatMessageResponse, ChatMessage, SendChatMessage.Params>(converter) {

	override suspend fun run(params: Params): Flow<Resource<ChatMessageResponse>> = execute {
		val request = SendTextRequest(
			userId = user.id(),
			phone = user.phoneLong(),
			firstName = user.firstName().orEmpty(),
			lastName = user.lastName().orEmpty(),
			middleName = user.middleName().orEmpty(),
			email = user.email().orEmpty(),
			message = params.message,
			messageId = params.message.toUUID()
		)
		val response = api.sendText(request)
		// The toast appears only after sendText has returned; if that call throws, the toast is
		// skipped.
		Utils.showChannelToast(
			message = "API: Сообщение отправлено",
			context = context
		)
		// Only the message ID and finish time come from the reply. The type is fixed to
		// TextMessage, the third argument is null, and the text repeats the message that was sent.
		ChatMessageResponse(
			"TextMessage",
			response.result.query.messageId,
			null,
			response.time.finish.toLong(),
			params.message
		)
	}

	class Params(
		val message: String
	)
}
