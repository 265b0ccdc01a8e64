/*
 * Turns a refresh flag into emissions on the given collector: false yields a single Success(null),
 * while true forwards the view model's not-rated service history entries flow, cast to
 * Resource<Any?>.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ru.cylatra.rolf.core.data.Resource

internal class NotRatedServiceHistoryFlatMapLatest(private val viewModel: MainViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Any?>>, isRefresh: Boolean) {
        val flow = if (!isRefresh) {
            @Suppress("UNCHECKED_CAST")
            flowOf(Resource.Success(null) as Resource<Any?>)
        } else {
            @Suppress("UNCHECKED_CAST")
            viewModel.getNotRatedServiceHistoryEntries(Any()) as Flow<Resource<Any?>>
        }
        // emitAll suspends until the chosen flow completes, so the caller resumes only after its
        // last item.
        collector.emitAll(flow)
    }
}
