/*
 * Forwards each incoming PagingData to the wrapped collector after running insertSeparators with a
 * NewMessagesSeparators generator over it.
 */
package ru.cylatra.rolf.chat.ui

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.chat.model.Message

class NewMessagesMapCollector(
    private val collector: FlowCollector<PagingData<Message>>
) : FlowCollector<PagingData<Message>> {
    override suspend fun emit(value: PagingData<Message>) {
        // insertSeparators returns a new PagingData, so the transformed value is what gets
        // emitted.
        val newValue = value.insertSeparators(generator = NewMessagesSeparators())
        collector.emit(newValue)
    }
}
