/*
 * Declares the single entry point that turns an optional WithoutDocumentState into navigation on a
 * Cicerone Router, reporting chosen arguments and types back through the caller-supplied
 * callbacks.
 */
package ru.cylatra.rolf.sts.navigation.add_sts_state

import com.github.terrakok.cicerone.Router
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.InviteAndCarDetails
import ru.cylatra.rolf.sts.model.WithoutDocumentState

interface AddStsHandleState {
    fun handleAddStsNavigationState(
        withoutDocumentState: WithoutDocumentState?,
        car: Car?,
        router: Router,
        submitTypes: () -> Unit,
        submitTypeInspection: () -> Unit,
        submitArguments: (Car?, List<String>?, InviteAndCarDetails?) -> Unit
    )
}
