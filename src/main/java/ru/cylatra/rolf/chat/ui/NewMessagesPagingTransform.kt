/*
 * Replaces paged messages with the same-id entries from the given list, and returns the paging
 * data unchanged when the list is empty.
 */
package ru.cylatra.rolf.chat.ui

import androidx.paging.PagingData
import androidx.paging.map

import ru.cylatra.rolf.chat.model.Message

internal class NewMessagesPagingTransform {
    operator fun invoke(
        data: PagingData<Message>,
        list: List<Message>
    ): PagingData<Message> {
        return if (list.isNotEmpty()) data
            .map { message -> list.firstOrNull { it.id == message.id } ?: message }
        else data
    }
}
