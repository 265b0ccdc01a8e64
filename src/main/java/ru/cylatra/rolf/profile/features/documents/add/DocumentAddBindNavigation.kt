/*
 * Back-navigation callback for the add-document screen. It reads the current document from the
 * fragment's view model and routes by the document's source while it has no id. Once the document
 * has an id, routing is delegated to the STS navigation controller.
 */
package ru.cylatra.rolf.profile.features.documents.add

import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.DocumentSource
import ru.cylatra.rolf.main.model.Car

private class DocumentAddBindNavigation(
    private val fragment: DocumentAddFragment,
    private val car: Car
) : () -> Unit {
    override fun invoke() {
        // The safe calls mean a missing document or missing documentData is treated the same as a
        // null id.
        if (fragment.viewModel.document.value?.documentData?.id == null) {
            // A null source, or any source other than Garage and ServiceMoreInfo, falls through to
            // the documents list.
            when (fragment.viewModel.document.value?.source) {
                DocumentSource.Garage -> fragment.router.backTo(Screens.profileCar())
                DocumentSource.ServiceMoreInfo -> fragment.router.exit()
                else -> fragment.router.backTo(Screens.documents())
            }
        } else {
            // This branch only runs when an id is present.
            fragment.navigationByStsStateController.handleAddDocumentNavigationState(
                router = fragment.router,
                withoutDocumentState = fragment.withoutDocumentState,
                car = car,
            )
        }
    }
}
