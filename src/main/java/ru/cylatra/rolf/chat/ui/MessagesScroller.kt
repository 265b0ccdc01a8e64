/*
 * Collector that scrolls the messages list to position 0 on every emitted load state and ignores
 * the value itself.
 */
package ru.cylatra.rolf.chat.ui

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.FlowCollector

internal class MessagesScroller(
    private val fragment: ChatFragment,
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) =
        fragment.binding.messages.scrollToPosition(0)
}
