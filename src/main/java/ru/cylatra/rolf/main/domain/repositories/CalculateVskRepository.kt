/*
 * Runs an OSAGO calculation with the Vsk provider, based on an earlier calculated result. It
 * builds a `CalculateEOsago` request, submits it to get a request id, then polls for the result
 * while it is still processing. The raw response goes through the nullable
 * `EOsagoCalculatedResultResponseConverter` handed to `Repository2`. Any missing required field
 * ends the call early with a null result.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.CalculateEOsago
import ru.cylatra.rolf.main.api.requests.ProviderInsurance
import ru.cylatra.rolf.main.api.requests.VehicleUsagePeriod
import ru.cylatra.rolf.main.api.responses.data.osago.EOsagoCalculatedResultResponse
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult
import ru.cylatra.rolf.main.model.Status
import ru.cylatra.rolf.main.model.converter.osago.EOsagoCalculatedResultResponseConverter
import ru.cylatra.rolf.main.model.converter.status.StatusConverter

class CalculateVskRepository @Inject constructor(
    private val api: MainApiV3,
    private val statusConverter: StatusConverter,
    converter: EOsagoCalculatedResultResponseConverter,
) : Repository2<EOsagoCalculatedResultResponse?, EOsagoCalculatedResult?, CalculateVskRepository.Params>(converter.nullable()) {

    override suspend fun run(params: Params): Flow<Resource<EOsagoCalculatedResultResponse?>> = execute {

        val calculatedIngostrakh = params.calculatedIngostrakh

        // A missing value here, or in any required request field below, returns null from
        // `execute` instead of sending a partial request. Null counter-agent elements are dropped
        // rather than aborting the call.
        val policyStartDate = calculatedIngostrakh.policyStartDate ?: return@execute null
        val policyEndDate = calculatedIngostrakh.policyEndDate ?: return@execute null

        // One usage period covering the whole policy term is sent, and only the Vsk provider is
        // requested.
        val request = CalculateEOsago(
            PolicyStartDate = policyStartDate,
            PolicyEndDate = policyEndDate,
            CounterAgents = calculatedIngostrakh.counterAgents?.mapNotNull { it?.asCounterAgentRequest() } ?: return@execute null,
            InsuranceTerms = calculatedIngostrakh.insuranceTerms?.asInsuranceTermsRequest() ?: return@execute null,
            DriverRefs = calculatedIngostrakh.driverRefs?.map { it.toString() } ?: return@execute null,
            InsurantRef = calculatedIngostrakh.insurantRef?.toString() ?: return@execute null,
            OwnerRef = calculatedIngostrakh.ownerRef?.toString() ?: return@execute null,
            Vehicle = calculatedIngostrakh.vehicle?.asVehicleRequest() ?: return@execute null,
            VehicleUsagePeriods = listOf(
                VehicleUsagePeriod(
                    StartDate = policyStartDate,
                    EndDate = policyEndDate
                )
            ),
            Providers = listOf(ProviderInsurance.Vsk.id)
        )

        // Submitting yields only a request id; the calculation itself is fetched separately by
        // that id.
        val requestId = api.calculateOsagoSuspend(request).data?.requestId ?: return@execute null

        var result = api.calculatedOsagoSuspend(requestId).data
        // Re-poll up to 4 times while the calculation is still being processed
        var attempts = 0
        // `attempts++` is tested first, so values 0 to 3 pass and the fifth check stops the loop.
        // That allows four extra polls, about 60 seconds of waiting at most.
        while (attempts++ < 4 && statusConverter.nullable().convert(result?.requestStatus) == Status.PROCESSING) {
            delay(15000)
            result = api.calculatedOsagoSuspend(requestId).data
        }

        // A result still marked as processing after the last poll is returned unchanged.
        result
    }

    class Params(val calculatedIngostrakh: EOsagoCalculatedResult)
}
