/*
 * Converts a chat message API response into a ChatMessage. It copies the text, file fields and
 * session flag, and runs the sender employee through the injected employee converter wrapped by
 * nullable().
 */
package ru.cylatra.rolf.main.model.converter.chatMessage

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.main.api.responses.chat_data.ChatMessageResponse
import ru.cylatra.rolf.main.model.ChatMessage
import ru.cylatra.rolf.main.model.converter.employee.EmployeeResponseConverter

class ChatMessageResponseConverter @Inject constructor(
    private val employeeConverter: EmployeeResponseConverter
) :
    BaseDataConverter<ChatMessageResponse, ChatMessage> {
    override fun convert(response: ChatMessageResponse): ChatMessage {
        // The employee is never copied raw. Every other field, including type and timestamp,
        // passes through as received.
        return ChatMessage(
            type = response.type,
            id = response.id,
            employee = employeeConverter.nullable().convert(response.employee),
            timestamp = response.timestamp,
            text = response.text,
            url = response.url,
            name = response.name,
            size = response.size,
            isSessionClosed = response.isSessionClosed
        )
    }

}
