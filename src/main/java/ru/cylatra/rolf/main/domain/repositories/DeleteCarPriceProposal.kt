/*
 * Asks the API to delete a car's price proposal, reducing the response to a plain Boolean. Only on
 * true does doOnSuccess write the car back to the local store with its estimate fields reset.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.converter.car.CarToEntityConverter
import ru.cylatra.rolf.main.persistance.ProfileCarDao

class DeleteCarPriceProposal @Inject constructor(
    private val api: MainApiV3,
    private val carDao: ProfileCarDao,
    private val carToEntityConverter: CarToEntityConverter
) : Repository2.NoConverter<Boolean, DeleteCarPriceProposal.Params>() {

    override suspend fun run(params: Params): Flow<Resource<Boolean>> {
        return execute {
            // A null or false data field both give false, so doOnSuccess writes nothing in either
            // case.
            api.deleteCarPriceProposal(params.car.carId).data == true
        }
    }

    // When the server confirms the deletion, stores the car locally with its price proposal cleared
    override val doOnSuccess: suspend (data: Boolean?, params: Params) -> Unit = { data, p ->
        if (data == true) {
            // The entity is built from the Car passed in params rather than read from the DAO;
            // only the flag and the two price bounds are changed.
            carDao.insert(
                carToEntityConverter.convert(p.car)
                    .copy(
                        isMdsCalculated = false,
                        mdsMinPrice = null,
                        mdsMaxPrice = null
                    )
            )
        }
    }

    class Params(
        val car: Car
    )
}
