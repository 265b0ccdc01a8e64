/*
 * Reacts to each emission of the card-creation request by driving the view model through
 * mutateState, setError and its _effects flow. Loading emissions are ignored. Success ends the
 * submission and emits either a payment-opening or an error effect. Error ends the submission and
 * stores the failure message.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CreateRoadsideAssistanceCardResponse

internal class SubmitResultCollector(private val model: NearRegistrationViewModel) : FlowCollector<Resource<CreateRoadsideAssistanceCardResponse?>> {
    override suspend fun emit(value: Resource<CreateRoadsideAssistanceCardResponse?>) {
        when (value) {
            is Resource.Loading -> return
            is Resource.Success -> {
                // A missing or blank objectId skips the notification lookup and yields (null,
                // null), which falls through to the generic error.
                val (notification, notificationError) = value.data?.objectId
                    ?.takeIf { it.isNotBlank() }
                    ?.let { model.loadPaymentNotification(it) }
                    ?: (null to null)
                // State is marked as no longer submitting before any effect is emitted.
                model.mutateState(SubmitSucceededStateUpdate)
                when {
                    // A notification takes priority even when an error text also came back.
                    notification != null -> model._effects.emit(
                        NearRegistrationViewModel.Effect.OpenPayment(
                            notification,
                            with(model) { model.cardType.toPaymentScreenType() }
                        )
                    )
                    !notificationError.isNullOrBlank() -> model._effects.emit(
                        NearRegistrationViewModel.Effect.ShowError(message = notificationError)
                    )
                    // Neither a notification nor an error text came back
                    else -> model._effects.emit(
                        NearRegistrationViewModel.Effect.ShowError(messageRes = R.string.error_not_defined)
                    )
                }
            }

            is Resource.Error -> {
                model.mutateState(SubmitFailedStateUpdate)
                model.setError(value.failure.message())
            }
        }
    }

}
