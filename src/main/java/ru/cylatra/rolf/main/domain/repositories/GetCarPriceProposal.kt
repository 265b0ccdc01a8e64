package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CarPriceProposal
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.converter.car.CarToEntityConverter
import ru.cylatra.rolf.main.persistance.ProfileCarDao

class GetCarPriceProposal @Inject constructor(
    private val api: MainApiV3,
    private val carDao: ProfileCarDao,
    private val carToEntityConverter: CarToEntityConverter
) : Repository2.NoConverter<CarPriceProposal?, GetCarPriceProposal.Params>() {

    class Params(
        val car: Car
    )

    override suspend fun run(params: Params): Flow<Resource<CarPriceProposal?>> = execute {
        /**
         * The proposal is looked up by the car's carId alone.
         */
        api.carPriceProposal(params.car.carId).data
    }

    // Stores the received price range on the cached car
    override val doOnSuccess: suspend (CarPriceProposal?, Params) -> Unit = { data, params ->
        if (data?.minPrice != null && data.maxPrice != null) {
            // Runs only when both bounds are present; the whole entity rebuilt from params.car is
            // written. Each bound passes through Double and is truncated, e.g. 1500000.75 becomes
            // 1500000.
            carDao.insert(carToEntityConverter.convert(params.car).copy(
                isMdsCalculated = true,
                mdsMinPrice = data.minPrice.toDouble().toLong(),
                mdsMaxPrice = data.maxPrice.toDouble().toLong()
            ))
        }
    }
}
