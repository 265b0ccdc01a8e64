/*
 * Unwraps each resource emitted upstream and forwards only its announcement data, which may be
 * null, to the downstream collector.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.SpecialAnnouncement

internal class DataCollector<T>(private val downstream: FlowCollector<SpecialAnnouncement?>)
    : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        val data = (value as Resource<SpecialAnnouncement>).data
        downstream.emit(data)
    }
}
