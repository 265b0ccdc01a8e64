/*
 * Callback that turns on fine settings for a saved document through the view model. On completion
 * it shows the monitoring-status message and then navigates away for the car given at
 * construction.
 */
package ru.cylatra.rolf.profile.features.documents.add

import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.model.Car

private class SaveDocumentsTurnOnFine(
    private val fragment: DocumentAddFragment,
    private val documentId: Int,
    private val document: Document,
    private val car: Car
) : () -> Unit {
    override fun invoke() {
        // The lambda runs only when turnOnFineSettings calls it, so nothing is shown and nothing
        // navigates until the view model reports completion.
        fragment.viewModel.turnOnFineSettings(documentId, document) {
            val messageText = fragment.getString(R.string.monitoring_status_change)
            fragment.showSystemMessage(message = messageText)
            fragment.navigateAfterSave(car)
        }
    }
}
