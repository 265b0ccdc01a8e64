/*
 * Starts the OSAGO prolongation request using a policy, or the notification where the policy lacks
 * a field, and collects the results through a ProlongationCollector into the view model and
 * calculatedResult.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import kotlinx.coroutines.CoroutineScope
import ru.cylatra.rolf.main.api.responses.data.InsurancePolicy
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.domain.repositories.ProlongationOsagoRepository
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult

/**
 * The fallback works per field, so one request can mix sources. For example, if the policy has a
 * null policyNum but notification data is present, the series and end date come from the policy
 * and the number comes from data.insurancePolicyNumber. Params take the series, number and end
 * date in that order, and the call suspends until the flow completes.
 */
internal class ProlongationLoader(
    private val policy: InsurancePolicy?,
    private val data: NotificationData?,
    private val viewModel: OsagoProlongationViewModel,
    private val calculatedResult: (EOsagoCalculatedResult) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // Each policy field falls back to the notification's value; nothing is requested if any is missing.
    override suspend fun invoke(scope: CoroutineScope) = (policy?.policySeria ?: data?.insurancePolicySeries)?.let {
        (policy?.policyNum ?: data?.insurancePolicyNumber)
            ?.let { insNum ->
                (policy?.policyEndDate ?: data?.expirationDate)
                    ?.let { date ->
                        viewModel.prolongationOsago.invoke(
                            ProlongationOsagoRepository.Params(it, insNum, date)
                        )
                        .collect(
                            ProlongationCollector(viewModel, calculatedResult),
                        )
                    }
            }
    } ?: Unit
}
