/*
 * Contract for navigating after a document is added, given the car, entry state, document and
 * router, plus callbacks the implementation may invoke to submit types, the car choice, or a car
 * with offer ids.
 */
package ru.cylatra.rolf.sts.navigation.add_document_state

import com.github.terrakok.cicerone.Router
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.sts.model.WithoutDocumentState

interface AddDocumentSuccessNavigationState {
    fun handleAddDocumentSuccessNavigationState(
        car: Car?,
        withoutDocumentState: WithoutDocumentState?,
        document: Document?,
        router: Router,
        submitTypes: () -> Unit,
        submitTypeCarTo: () -> Unit,
        submitArguments: (
            car: Car?,
            offerIds: List<String>?
        ) -> Unit,
    )
}
