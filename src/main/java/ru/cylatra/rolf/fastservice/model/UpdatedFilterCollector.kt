package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter

/** Passes on the updated copy of each filter. */
class UpdatedFilterCollector(private val collector: FlowCollector<CatalogueCarFilter>) :
    FlowCollector<CatalogueCarFilter> {

    /**
     * Emits the result of update() for each filter, one for one and in order.
     */
    override suspend fun emit(value: CatalogueCarFilter) {
        collector.emit(value.update())
    }
}
