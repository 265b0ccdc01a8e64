/*
 * Forwards every emission of the view model's catalog car request for the given UID into the
 * caller's collector.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.main.domain.repositories.GetCatalogCar

class CatalogCarFlow(private val viewModel: CarDescriptionViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, carUID: String) {
        // Returns only after the request flow completes.
        collector.emitAll(
            viewModel.getCatalogCar(
                GetCatalogCar.Params(
                    carUID
                )
            )
        )
    }
}
