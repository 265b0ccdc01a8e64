/*
 * Sends an edited car to the server and then copies the same identifiers into the local car table.
 * Params holds the car and an optional generation and configuration choice. Its updatedCar()
 * builds the request. Both run and the doOnSuccess hook call updatedCar(), so the request sent and
 * the row saved use the same derived values.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.UpdateCarRequest
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.converter.car.CarToEntityConverter
import ru.cylatra.rolf.main.persistance.ProfileCarDao

import timber.log.Timber

class UpdateCarRepository @Inject constructor(
    private val api: MainApiV3,
    private val dao: ProfileCarDao,
    private val carToEntityConverter: CarToEntityConverter
) : Repository2.NoConverter<Boolean, UpdateCarRepository.Params>() {

    /**
     * The result is true whenever the response's data field is non-null; what data holds is never
     * examined.
     */
    override suspend fun run(ps: UpdateCarRepository.Params): Flow<Resource<Boolean>> = execute {
        api.updateCar(ps.updatedCar()).data != null
    }

    // Writes the updated identifiers of the car into the local cache
    override val doOnSuccess: suspend (Boolean?, UpdateCarRepository.Params) -> Unit
        get() = { _, ps ->
            fun UpdateCarRequest.getGenerationLevel() = this.generationLevel?.toIntOrNull()

            with(ps.updatedCar()) request@{
                // The car receiver is used only by copy in the log line below; the request label
                // keeps the request's vin and other fields apart from the car's fields of the same
                // names.
                with(ps.car) {
                    Timber.d("alarm1: car.vin=${copy(vin = ps.updatedCar().vin).vin}")
                    // The original car is converted and then five fields are overwritten with the
                    // request values. Generation and configuration strings are parsed back to Int,
                    // and a non-numeric value becomes null. For example, a chosen generation with
                    // id 12 is stored as 12 even when car.generationId was 5.
                    val count = dao.insert(
                        carToEntityConverter.convert(ps.car)
                            .copy(
                                vin = this@request.vin,
                                carRegNumber = this@request.carRegNumber,
                                techParamsId = this@request.techParamsLevel,
                                generationId = this@request.getGenerationLevel(),
                                configurationId = this@request.configurationLevel?.toIntOrNull()
                            )
                    )
                    Timber.d("alarm1: count=${count}")
                }

            }

        }

    class Params(
        val car: Car,
        val generation: Generation? = null,
        val configuration: Configuration? = null,
        ) {
        /**
         * A missing year becomes 0, a missing vin or registration number becomes an empty string,
         * and a techParamsId of 0 becomes null. An explicit generation or configuration wins over
         * the car's own id, and "0" counts as unset: with no generation and car.generationId 0,
         * "0" becomes null.
         */
        fun updatedCar(): UpdateCarRequest {
            return UpdateCarRequest(
                        carId = car.carId,
                        brandId = car.brand?.id,
                        modelId = car.carModel?.id,
                        mileage = car.mileage,
                        dcId = car.dcId,
                        carYear = car.carYear?.toIntOrNull() ?: 0,
                        techParamsLevel = car.techParamsId.takeIf { it != 0 },
                        deviceUuid = null,
                        vin = car.vin ?: "",
                        carRegNumber = car.carRegNumber ?: "",
                        generationLevel = (generation?.generationId?.toString() ?: car.generationId?.toString()).takeIf { it != "0" },
                        configurationLevel = (configuration?.configurationId?.toString() ?: car.configurationId?.toString()).takeIf { it != "0" }
                    )
        }
    }
}
