/*
 * Emits, as a flow, whether the given car's id is among the rows the DAO returns, and re-emits
 * each time the DAO's flow emits.
 */
package ru.cylatra.rolf.main.domain.use_cases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.persistance.NextMaintenanceClosedDao

class IsNextMaintenanceClosed @Inject constructor(
    private val nextMaintenanceClosedDao: NextMaintenanceClosedDao
) : Repository2.NoConverter<Boolean, IsNextMaintenanceClosed.Params>() {

    class Params(val car: Car)

    /**
     * Every result is Success: an empty list gives false, and several rows for one car still give
     * true.
     */
    override suspend fun run(params: Params): Flow<Resource<Boolean>> =
        nextMaintenanceClosedDao.get().map { list ->
            Resource.Success(list.any { it.carId == params.car.carId })
        }
}
