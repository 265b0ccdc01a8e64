/*
 * Reports whether the car has at least one storage agreement contract, requesting agreements with
 * the second argument set to true.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3

class HasTiresActiveRepository @Inject constructor(private val api: MainApiV3): Repository2.NoConverter<Boolean, HasTiresActiveRepository.Params>() {
	override suspend fun run(params: Params) =
		execute {
			// Null data or null contracts give false.
			api.getUserStorageAgreements(params.carId, true).data?.contracts?.isNotEmpty() ?: false
		}
	
	class Params(
		val carId: Int?
	)
}
