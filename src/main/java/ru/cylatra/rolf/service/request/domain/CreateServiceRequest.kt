/*
 * Sends a new service request to the backend. The fields of Params are copied one by one into the
 * API request object. The call runs inside the inherited execute block, and the response's data
 * string becomes the result of the returned flow. run must be given non-null Params.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Resource
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest

class CreateServiceRequest @Inject constructor(private val api: MainApiV3) : Repository2.NoConverter<String, CreateServiceRequest.Params?>() {

    private val dateTimeFormat: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")

    /**
     * Params is nullable only to match the base class. The !! below throws a NullPointerException
     * on null while the request object is being built, before the API is called.
     */
    override suspend fun run(params: Params?): Flow<Resource<String>> = execute {
        // The API request class has the same simple name as this class, so it is written with its
        // full package. The response's data field is the value that is emitted.
        api.createServiceRequest(
            ru.cylatra.rolf.main.api.requests.CreateServiceRequest(
                carBrandId = params!!.carBrandId,
                carModelId = params.carModelId,
                dcId = params.dcId,
                regNumber = params.regNumber,
                serviceDateTime = params.serviceDateTime,
                isUseSlot = params.isUseSlot,
                masterId = params.masterId,
                cartaxiOrderRequest = params.cartaxiOrderRequest,
                serviceTypeId = params.serviceTypeId,
                packageName = params.packageName,
                packagePrice = params.packagePrice,
                clientComments = params.clientComments,
                vin = params.vin,
                promocode = params.promocode
            )
        ).data
    }

    /**
     * A successful request triggers no follow-up; both the returned data and the params are
     * ignored.
     */
    override val doOnSuccess: suspend (String?, Params?) -> Unit = { data, params -> }

    /**
     * Holds the form values. carBrandId, dcId and regNumber must be set; every other field may be
     * left null.
     */
    class Params(
        val carBrandId: String,
        val carModelId: String?,
        val dcId: Int,
        val regNumber: String,
        val serviceDateTime: String?,
        val isUseSlot: Boolean?,
        val masterId: Int?,
        val cartaxiOrderRequest: CartaxiOrderRequest?,
        val serviceTypeId: Int?,
        val packageName: String?,
        val packagePrice: Long?,
        val clientComments: String?,
        val vin: String?,
        val tireStorage: Int?,
        val promocode: String?
    )
}
