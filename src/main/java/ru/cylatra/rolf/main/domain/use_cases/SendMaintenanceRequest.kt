/*
 * Submits a maintenance booking through MainApi as an Rx Single. It flattens the customer, price,
 * dealer and service-date parameters into a positional MaintenanceRequest and returns the
 * response's data string.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.api.MainApi
import ru.cylatra.rolf.main.api.requests.MaintenanceRequest
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.MTPrice
import ru.cylatra.rolf.main.entitiy.ServiceDate

class SendMaintenanceRequest @Inject constructor(
	private val api: MainApi,
) : UseCase<String, SendMaintenanceRequest.Params>() {

	/**
	 * params must not be null, or the !! throws NullPointerException. The name is sent as "first
	 * last". If priceProposals is empty, minByOrNull gives null and the last field reads "null;"
	 * followed by spkName.
	 */
	override fun buildUseCaseObservable(params: Params?): Single<String> =
		api.sendMaintenanceRequest(
			MaintenanceRequest(
				String.format("%s %s", params!!.firstName, params.lastName),
				params.phone,
				params.price.brandId,
				params.dealer.internalDcId,
				params.date.timeStamp,
				params.date.slot.startTime.toString(),
				params.price.spkId,
				// cheapest proposal price followed by the service name
				String.format(
					"%s;%s",
					params.price.priceProposals.minByOrNull { it.spkPrc }?.spkPrc,
					params.price.spkName
				)
			)
		).map { it.data }

	class Params(
		val firstName: String,
		val lastName: String,
		val phone: String,
		val price: MTPrice,
		val dealer: Dealer,
		val date: ServiceDate,
	)
}
