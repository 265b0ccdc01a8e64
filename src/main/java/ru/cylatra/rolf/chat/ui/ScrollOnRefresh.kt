/*
 * Scrolls the messages list to position 0 whenever the refresh state changes and prepend is
 * NotLoading at that moment.
 */
package ru.cylatra.rolf.chat.ui

import kotlinx.coroutines.flow.distinctUntilChangedBy

internal class ScrollOnRefresh(
    private val fragment: ChatFragment,
) {

    suspend fun scroll() {
        // A refresh change that arrives while prepend is loading is dropped, not delayed.
        PrependChangesFlow(
            fragment.chatAdapter.loadStateFlow
                .distinctUntilChangedBy(RefreshStateMapper)
        )
            .collect(MessagesScroller(fragment))
    }
}
