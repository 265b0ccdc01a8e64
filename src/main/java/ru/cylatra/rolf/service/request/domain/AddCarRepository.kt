/*
 * Sends a new car to the server and, when the server returns the created car, stores it locally
 * through the profile car DAO. run builds the request from Params and calls the API. It then
 * converts the returned response into a model and that model into an entity before inserting it,
 * and reports success as a Boolean produced inside execute.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.App
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.AddCarRequest
import ru.cylatra.rolf.main.api.responses.data.CarResponse
import ru.cylatra.rolf.main.model.CarConfirmationSource
import ru.cylatra.rolf.main.model.converter.car.CarResponseConverter
import ru.cylatra.rolf.main.model.converter.car.CarToEntityConverter
import ru.cylatra.rolf.main.persistance.ProfileCarDao

class AddCarRepository @Inject constructor(
    private val api: MainApiV3,
    private val profileCarDao: ProfileCarDao,
    private val carResponseConverter: CarResponseConverter,
    private val carToEntityConverter: CarToEntityConverter
) : Repository2.NoConverter<Boolean, AddCarRepository.Params>() {

    /**
     * Inputs for one add-car call; the nullable fields go into the request unchanged, and
     * confirmed defaults to the code of CarConfirmationSource.NONE.
     */
    class Params(
        val brandId: Int,
        val modelId: Int,
        val year: Int,
        val vin: String?,
        val regNumber: String?,
        val mileage: Int?,
        val techParamsId: Int?,
        val generationLevel: String?,
        val configurationLevel: String?,
        val confirmed: String = CarConfirmationSource.NONE.code
    )

    override suspend fun run(params: Params): Flow<Resource<Boolean>> = execute {
        val addRequest = createAddCarRequest(params)
        val response = api.addCar(addRequest)

        val carResponse = response.data
        /**
         * The car is saved whenever data is present, even if error is also set, so the local
         * insert and the returned Boolean are decided separately.
         */
        if (carResponse != null) {
            saveCar(carResponse)
        }

        (response.error == null)
    }

    /**
     * Arguments are positional, so their order must match the AddCarRequest constructor: mileage
     * comes before year here, unlike in Params, and App.uuidMindBox is read at call time.
     */
    private fun createAddCarRequest(params: Params): AddCarRequest =
        AddCarRequest(
            params.brandId,
            params.modelId,
            params.mileage,
            params.year,
            params.vin,
            params.regNumber,
            App.uuidMindBox,
            params.techParamsId,
            params.generationLevel,
            params.configurationLevel,
            params.confirmed
        )

    /**
     * Response becomes a domain car, which then becomes a database entity before the insert.
     */
    private suspend fun saveCar(carResponse: CarResponse) {
        val car = carResponseConverter.convert(carResponse)
        val carEntity = carToEntityConverter.convert(car)
        profileCarDao.insert(carEntity)
    }

}
