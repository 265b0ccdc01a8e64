/*
 * Contract for routing on after an STS change, with the target chosen from the
 * WithoutDocumentState the flow began in.
 */
package ru.cylatra.rolf.sts.navigation.change_sts_state

import com.github.terrakok.cicerone.Router
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.InviteAndCarDetails
import ru.cylatra.rolf.sts.model.WithoutDocumentState

// Navigation after the STS change, depending on where the flow was started from
interface ChangeStsHandleState {

    /**
     * The three callbacks let the caller store types and arguments, and an implementation decides
     * which of them, if any, to invoke.
     */
    fun handleChangeStsNavigationState(
        withoutDocumentState: WithoutDocumentState?,
        car: Car?,
        router: Router,
        submitTypes: () -> Unit,
        submitTypesInspection: () -> Unit,
        submitArguments: (
            car: Car?,
            workCodes: List<String>?,
            invitation: InviteAndCarDetails?
        ) -> Unit
    )
}
