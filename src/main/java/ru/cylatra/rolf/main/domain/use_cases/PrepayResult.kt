/*
 * Sends the prepayment result for an order and a car to MainApiV3 and turns the reply into a
 * Boolean, wrapped by execute into a Flow of Resource.
 */
package ru.cylatra.rolf.main.domain.use_cases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.PrepayResultRequest
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class PrepayResult @Inject constructor(
	private val api: MainApiV3,
) : Repository2.NoConverter<Boolean, PrepayResult.Params>() {

	override suspend fun run(params: Params): Flow<Resource<Boolean>> = execute {
		val request = PrepayResultRequest(
			orderId = params.orderId,
			vin = params.car.vin
		)
		// Only an explicit true in data gives true; a null or false data field both give false.
		api.prepayResult(body = request).data == true
	}

	class Params(
		val orderId: String,
		val car: CatalogueCar,
	)
}
