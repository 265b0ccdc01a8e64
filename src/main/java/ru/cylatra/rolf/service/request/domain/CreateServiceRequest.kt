package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest

/**
 * Sends a service booking and returns the data string from the API response. Params must not be
 * null, because the first field read asserts it with !!.
 */
class CreateServiceRequest @Inject constructor(private val api: MainApiV3) : Repository2.NoConverter<String, CreateServiceRequest.Params>() {

    private val dateTimeFormat: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")

    /**
     * Each Params field goes into the request under the API's own name, so dcId is sent as lcId
     * and regNumber as frn.
     */
    override suspend fun run(params: Params?) = execute {
        api.createServiceRequest(
            ru.cylatra.rolf.main.api.requests.CreateServiceRequest(
                carBrand = params!!.carBrandId,
                carModel = params.carModelId,
                lcId = params.dcId,
                frn = params.regNumber,
                date = params.serviceDateTime,
                slot = params.isUseSlot,
                masterId = params.masterId,
                cartaxi = params.cartaxiOrderRequest,
                depId = params.serviceTypeId,
                pkgId = params.packageName,
                packagePrice = params.packagePrice,
                comments = params.clientComments,
                vin = params.vin,
                promocode = params.promocode
            )
        ).data
    }

    /**
     * Nothing happens after a successful request; the result only goes back to the caller.
     */
    override fun getDoOnSuccess(): suspend (String?, Params?) -> Unit = { data, params -> }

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
