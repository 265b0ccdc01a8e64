/*
 * Marks a car's next maintenance as closed by inserting a row keyed by carId through the DAO.
 * Success comes back as a Boolean in a Flow of Resource.
 */
package ru.cylatra.rolf.main.domain.use_cases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.persistance.NextMaintenanceClosed
import ru.cylatra.rolf.main.persistance.NextMaintenanceClosedDao

class UpdateNextMaintenanceClosed @Inject constructor(
	private val nextMaintenanceClosedDao: NextMaintenanceClosedDao,
) : Repository2.NoConverter<Boolean, UpdateNextMaintenanceClosed.Params>() {

	override suspend fun run(params: Params) : Flow<Resource<Boolean>> = execute {
		// Returns true only when insert returns a positive value; zero or less gives false.
		nextMaintenanceClosedDao.insert(
			car = NextMaintenanceClosed(
				carId = params.car.carId
			)
		) > 0
	}

	class Params(
		val car: Car
	)
}
