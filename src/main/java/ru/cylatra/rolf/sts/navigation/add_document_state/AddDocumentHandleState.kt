/*
 * Contract for choosing where the router goes after the add-document flow, based on entry state
 * and car.
 */
package ru.cylatra.rolf.sts.navigation.add_document_state

import com.github.terrakok.cicerone.Router
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.sts.model.WithoutDocumentState

interface AddDocumentHandleState {
    fun handleAddDocumentNavigationState(
        router: Router,
        withoutDocumentState: WithoutDocumentState?,
        car: Car?,
    )
}
