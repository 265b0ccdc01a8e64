/*
 * Filters an upstream flow of car filter resources so collectors receive only successful results,
 * dropping every other state without notice; each call to collect starts a fresh collection of the
 * upstream.
 */
package ru.cylatra.rolf.notification.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Resource

/**
 * Passes on only the [Resource.Success] values of the upstream filter flow.
 *
 */

class SuccessOnlyFlow(
    private val upstream: Flow<Resource<CatalogueCarFilter>>
) : Flow<Resource<CatalogueCarFilter>> {
    override suspend fun collect(collector: FlowCollector<Resource<CatalogueCarFilter>>) {
        upstream.collect {
            if (it is Resource.Success) {
                // Emits the Success wrapper itself rather than its data, so the flow's element
                // type stays the same.
                collector.emit(it)
            }
        }
    }
}
