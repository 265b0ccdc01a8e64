/*
 * Wraps a flow of message-uri resources so that its collectors receive only Resource.Success
 * values, by routing collection through SuccessFilterCollector.
 */
package ru.cylatra.rolf.chat.ui

import android.net.Uri

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.chat.model.Message
import ru.cylatra.rolf.core.data.Resource

class SuccessFilterFlow(private val source: Flow<Resource<Pair<Message, Uri>>>): Flow<Resource<Pair<Message, Uri>>> {
    override suspend fun collect(collector: FlowCollector<Resource<Pair<Message, Uri>>>) {
        source.collect(SuccessFilterCollector(collector))
    }
}
