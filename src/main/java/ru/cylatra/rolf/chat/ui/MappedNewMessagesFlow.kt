/*
 * Wraps a paging flow so that each page emitted upstream passes through NewMessagesMapCollector
 * before it reaches the downstream collector.
 */
package ru.cylatra.rolf.chat.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.chat.model.Message

class MappedNewMessagesFlow(
    private val upstream: Flow<PagingData<Message>>
) : Flow<PagingData<Message>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Message>>) =
        upstream.collect(NewMessagesMapCollector(collector))
}
