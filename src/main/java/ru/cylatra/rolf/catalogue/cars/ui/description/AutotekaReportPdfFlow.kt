/*
 * Forwards every emission of the view model's Autoteka PDF request, keyed by the car's UID as a
 * string, into the caller's collector.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.domain.repositories.PostAutotekaReportPdf

class AutotekaReportPdfFlow(private val viewModel: CarDescriptionViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, car: CatalogueCar) {
        // Suspends until the request flow completes.
        collector.emitAll(
            viewModel.postAutotekaReportPdf(
                PostAutotekaReportPdf.Params(car.carUID.toString())
            )
        )
    }
}
