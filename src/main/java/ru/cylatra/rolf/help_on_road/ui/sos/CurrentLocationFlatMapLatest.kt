package ru.cylatra.rolf.help_on_road.ui.sos

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ru.cylatra.rolf.core.data.Resource

// Emits a single null while location is not requested
internal suspend inline fun FlowCollector<Resource<*>?>.CurrentLocationFlatMapLatest(
    model: SosViewModel,
    isEnabled: Boolean
) = emitAll(if (!isEnabled) flowOf(null) else model.currentLocation(Unit))
