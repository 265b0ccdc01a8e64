/*
 * Turns each save result into follow-up work through the view model, which receives every resource
 * and runs the success block only for success. On success it logs analytics, then, if an id came
 * back, refreshes profile cars, may register fines monitoring, and reports the id through
 * onSuccess. Each step is collected in order, so onSuccess runs after monitoring finishes.
 */
package ru.cylatra.rolf.profile.features.documents.add

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.DocumentSource
import ru.cylatra.rolf.main.domain.repositories.FinesMonitoring
import ru.cylatra.rolf.main.model.Car

/**
 * FlowCollector for the result of saving a document: logs analytics, updates fines monitoring
 * and reports the saved document id together with its car
 */
class SaveResultCollector(
    private val viewModel: DocumentAddViewmodel,
    private val document: Document?,
    private val onSuccess: (docId: Int, car: Car?) -> Unit
) : FlowCollector<Resource<Int?>>{

    override suspend fun emit(resource: Resource<Int?>) {
        viewModel.handle(resource, doOnSuccess = { success ->
            document?.type?.analyticsEvent()?.let {
                viewModel.analyticsTracker.logEvent(it)
            }
            viewModel.analyticsTracker.logEvent(
                if (document?.documentData?.id != null) {
                    AnalyticsEvent.MyDocumentsEdited
                } else {
                    AnalyticsEvent.MyDocumentsAdded
                }
            )

            success.data?.let { docId ->
                viewModel.refreshProfileCarsIfNeeded(document)

                // documents coming from fine settings are also passed to fines monitoring
                if (document?.source is DocumentSource.FineSettings) {
                    viewModel.finesMonitoring(FinesMonitoring.Params(docId, true, document.type)).collect {
                        viewModel.handle(it)
                    }
                }


                document?.documentData?.carId?.let { carId ->
                    viewModel.getMyCars(Any())
                        .onEach { viewModel.handle(it) }
                        .mapNotNull { it.data }
                        .map { cars ->
                            val car = cars.firstOrNull {
                                it.carId == carId
                            }
                            // onSuccess runs once for each non-null car list the flow emits, with
                            // a null car if no car matches.
                            onSuccess(docId, car)
                        }
                        .collect()
                } ?: run {
                    // Without a car id no car list is loaded.
                    onSuccess(docId, null)
                }
            }

        })
    }

}
