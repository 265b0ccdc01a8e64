package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.main.domain.repositories.GetCatalogCarByUid

// Loads the catalogue car for the given uid and forwards every emission to the collector.
class CarByUidFlatMap(private val viewModel: CarDescriptionViewModel) {

    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The value must be a Long; null or any other type throws ClassCastException here.
        val uid = value as Long
        collector.emitAll(viewModel.getCatalogCarByUid(GetCatalogCarByUid.Params(uid)))
    }
}
