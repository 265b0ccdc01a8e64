/*
 * Opens the add/edit screen for a tapped document, marked as reached from the car description.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.DocumentSource
import ru.cylatra.rolf.sts.model.WithoutDocumentState

internal class DocumentClickAction(
    private val fragment: ProfileCarDescriptionFragment,
) : (Document) -> Unit {
    override fun invoke(document: Document) {
        fragment.router.navigateTo(
            Screens.documentAddEdit(
                document.copy(
                    source = DocumentSource.Garage,
                    isArchived = fragment.viewModel.car.value?.archived,
                ),
                WithoutDocumentState.FromCarDescription
            )
        )
    }
}
