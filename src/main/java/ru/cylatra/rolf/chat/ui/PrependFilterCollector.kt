/*
 * Forwards a combined load state to the wrapped collector only when prepend is NotLoading, so
 * Loading and Error prepend states are dropped.
 */
package ru.cylatra.rolf.chat.ui

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class PrependFilterCollector(
    private val collector: FlowCollector<CombinedLoadStates>,
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        val state = value.prepend

        if (state is LoadState.NotLoading) {
            collector.emit(value)
        }
    }
}
