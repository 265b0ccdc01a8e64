package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import ru.cylatra.rolf.core.mvvm.Event

internal suspend fun MainViewModel.emitRolfVideos(collector: FlowCollector<List<RolfVideoUm>?>, event: Event) {
    // Suspends until the video flow completes, forwarding every emitted list.
    collector.emitAll(
        getRolfVideosFromApi()
    )
}
