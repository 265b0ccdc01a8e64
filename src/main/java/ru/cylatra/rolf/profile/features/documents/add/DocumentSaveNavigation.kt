/*
 * Picks where to go after a document is saved, based on the screen the document came from, and
 * performs that navigation through the fragment's router.
 */
package ru.cylatra.rolf.profile.features.documents.add

import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.DocumentSource
import ru.cylatra.rolf.main.model.Car

internal class DocumentSaveNavigation(
    private val document: Document?,
    private val fragment: DocumentAddFragment,
    private val car: Car
) : () -> Unit {
    override operator fun invoke() {
        // A null document, or a source not listed here, falls through to the fragment's default
        // post-save navigation for the car.
        when (document?.source) {
            // Only this branch shows a system message before going back to the fine settings
            // screen.
            DocumentSource.FineSettings -> {
                fragment.showSystemMessage(fragment.getString(R.string.monitoring_status_change))
                fragment.router.backTo(Screens.fineSettings())
            }
            DocumentSource.Garage -> fragment.router.backTo(Screens.profileCar())
            DocumentSource.ServiceMoreInfo -> fragment.router.exit()
            DocumentSource.Documents -> fragment.router.backTo(Screens.documents())
            else -> fragment.navigateAfterSave(car)
        }
    }
}
