/*
 * Wraps a load-state flow so that collectors receive only states whose prepend load is NotLoading,
 * filtering through PrependFilterCollector.
 */
package ru.cylatra.rolf.chat.ui

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PrependChangesFlow(
    private val source: Flow<CombinedLoadStates>,
) : Flow<CombinedLoadStates> {

    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        source.collect(PrependFilterCollector(collector))
    }
}
