/*
 * Forwards every value from getRolfVideosFromApi into the collector; the event argument is not
 * read.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.model.RolfVideo

internal suspend fun MainViewModel.emitRolfVideos(collector: FlowCollector<Resource<List<RolfVideo>>>, event: Event<*>) {
    collector.emitAll(
        getRolfVideosFromApi()
    )
}
