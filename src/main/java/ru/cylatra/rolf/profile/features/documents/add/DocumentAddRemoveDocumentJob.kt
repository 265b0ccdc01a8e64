/*
 * Runs after a document is removed: it logs analytics, then emits a delete event either
 * immediately or once the user's car list arrives.
 */
package ru.cylatra.rolf.profile.features.documents.add

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.mvvm.Event

internal class DocumentAddRemoveDocumentJob(private val viewmodel: DocumentAddViewmodel) {
    suspend operator fun invoke(scope: CoroutineScope) = with(viewmodel) {
        analyticsTracker.logEvent(AnalyticsEvent.MyDocumentsRemoved)
        val documentCarId = mDocument.value?.documentData?.carId
        // Without a linked car the deletion is reported right away
        if (documentCarId == null) {
            mDeleteEvent.emit(Event(null))
            return@with
        }
        // Each car resource goes first to the viewmodel's handler; only non-null data then reaches
        // CarDeleteFlow, which emits the event with the linked car.
        ResourceDataFlow(
            getMyCars(Any())
                .onEach {
                    DocumentAddCarsDeleteHandler(this).invoke(it)
                }
        )
            .let { CarDeleteFlow(it, this, documentCarId) }
            .collect()
    }
}
