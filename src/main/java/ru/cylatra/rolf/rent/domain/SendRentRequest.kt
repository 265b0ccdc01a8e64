/*
 * Sends a car rent request and reports the outcome as a Boolean Resource flow. Params carries the
 * chosen car, time and optional comment. run builds a RentCarRequest from them inside execute from
 * the Repository2 base.
 */
package ru.cylatra.rolf.rent.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.RentCarRequest
import ru.cylatra.rolf.main.api.responses.data.RentCar
import ru.cylatra.rolf.main.entitiy.ServiceDate

class SendRentRequest @Inject constructor(
    private val api: MainApiV3,
    private val dateUtils: DateUtils
) : Repository2.NoConverter<Boolean, SendRentRequest.Params>() {

    class Params(
        val car: RentCar,
        val time: ServiceDate,
        val comment: String? = null
    )

    override suspend fun run(params: Params): Flow<Resource<Boolean>> =
        execute {
            val request = RentCarRequest(
                params.car.dcId,
                params.car.carId,
                dateUtils.getTimeStampMoscow(params.time.timeStamp, params.time.slot),
                params.comment
            )

            /**
             * Both a null data field and false count as failure; only an explicit true gives true.
             */
            api.sendCarRentRequest(request).data == true
        }
}
