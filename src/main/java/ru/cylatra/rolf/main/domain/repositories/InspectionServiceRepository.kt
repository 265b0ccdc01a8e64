/*
 * Books an inspection service visit for a car and records locally when the request was made. `run`
 * first checks `isInspectionAvailable`; when it returns false, a single feature-failure error is
 * emitted and the API is never called. Otherwise the API request goes through `execute`, and a
 * success has its payload replaced by the current time. The `doOnSuccess` hook, defined by the
 * base repository, stores the car in the profile DAO with the request date set.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.InspectionServiceRequest
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.converter.car.CarToEntityConverter
import ru.cylatra.rolf.main.persistance.ProfileCarDao

class InspectionServiceRepository @Inject constructor(
    private val api: MainApiV3,
    private val carDao: ProfileCarDao,
    private val carToEntityConverter: CarToEntityConverter
) : Repository2.NoConverter<String, InspectionServiceRepository.Params>() {

    /**
     * Six fraction digits, but Joda time has only millisecond precision, so output looks like
     * `2020-01-01T10:00:00.123000`.
     */
    private val dateTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")

    override suspend fun run(params: Params): Flow<Resource<String>> {
        if (!params.car.isInspectionAvailable()) return flow {
            emit(
                Resource.Error<String>(
                    Failure.FeatureFailure("Уже имеется запись на инспекционный осмотр")
                )
            )
        }
        return execute { api.inspectionService(InspectionServiceRequest(params.car.carId())).data }
            .map {
                // The server's payload is dropped and the current timestamp is emitted instead;
                // non-success resources pass through, cast to the string type.
                if (it is Resource.Success) Resource.Success(dateTimeFormat.print(DateTime.now()))
                else it as Resource<String>
            }
    }

    override val doOnSuccess: suspend (String?, Params) -> Unit
        get() = { _, params ->
            val entity = carToEntityConverter.convert(params.car)
                .copy(lastInspectionServiceRequestDate = dateTimeFormat.print(DateTime()))
            carDao.insert(entity)
        }

    class Params(val car: Car)
}
