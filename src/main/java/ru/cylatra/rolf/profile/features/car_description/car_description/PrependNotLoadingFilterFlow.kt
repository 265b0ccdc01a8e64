/*
 * Wraps a load-state flow and forwards only states whose prepend load is NotLoading, dropping
 * those where prepend is Loading or Error.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrependNotLoadingFilterFlow(
    private val flow: Flow<CombinedLoadStates>,
) : Flow<CombinedLoadStates> {
    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        // Nothing is buffered: a dropped state is lost, and each later matching state is passed on
        // unchanged.
        flow.collect(object : FlowCollector<CombinedLoadStates> {
            override suspend fun emit(value: CombinedLoadStates) {
                if (value.prepend is LoadState.NotLoading) {
                    collector.emit(value)
                }
            }
        })
    }
}
