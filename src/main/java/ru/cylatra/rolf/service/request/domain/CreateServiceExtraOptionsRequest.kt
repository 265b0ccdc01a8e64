/*
 * Sends a signed-in request for service extra options and yields the server's data string as a
 * Flow of Resource. The caller fills a Params object, and run copies its fields one to one into a
 * ServiceExtraOptionsRequest, nesting the optional tire fields in a TireRequest. The API call runs
 * inside the inherited execute helper, and no state is kept between calls.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.fastservice.model.add_more_info.TireModel
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest
import ru.cylatra.rolf.main.api.requests.ServiceExtraOptionsRequest
import ru.cylatra.rolf.main.api.requests.TireRequest

class CreateServiceExtraOptionsRequest @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<String, CreateServiceExtraOptionsRequest.Params>() {

    /**
     * The lambda given to execute makes the API call and returns the response's data field, which
     * becomes the String carried by the Resource.
     */
    override suspend fun run(params: Params): Flow<Resource<String>> {
        return execute {
            // params.run brings every Params property into scope, so each argument below reads
            // straight from the Params instance.
            api.createServiceExtraOptionsRequest(params.run {
                ServiceExtraOptionsRequest(
                    carBrandId = carBrandId,
                    carModelId = carModelId,
                    dcId = dcId,
                    serviceTypeId = serviceTypeId,
                    vin = vin,
                    regNumber = regNumber,
                    serviceDateTime = serviceDateTime,
                    isUseSlot = isUseSlot,
                    masterId = masterId,
                    cartaxiOrderRequest = cartaxiOrderRequest,
                    packageName = packageName,
                    packagePrice = packagePrice,
                    clientComments = clientComments,
                    confidant = confidant,
                    documentId = documentId,
                    phone = phone,
                    promocode = promocode,
                    firstName = firstName,
                    idPromo = idPromo,
                    actionName = actionName,
                    casebId = casebId,
                    departmentId = departmentId,
                    tireService = if (tireModel != null) {
                        // A TireRequest is built only when tireModel is set; without it the tire
                        // block is null, so tireStorageOption is dropped even if set. The diameter
                        // is parsed leniently: "17" becomes 17, while "R17" or an empty string
                        // becomes null instead of throwing.
                        TireRequest(
                            ranflet = tireModel.ranflet,
                            washing = tireModel.washing,
                            lowProfile = tireModel.lowProfile,
                            diameter = tireModel.diameter?.toIntOrNull(),
                            tireStorage = tireStorageOption
                        )
                    } else null
                )
            }).data
        }
    }

    /**
     * Success needs no side effect here, so the hook ignores both the result and the params.
     */
    override val doOnSuccess: suspend (String?, Params) -> Unit = { _, _ -> }

    /**
     * Only carBrandId, dcId and regNumber must be non-null, and the trailing fields default to
     * null so callers can omit them.
     */
    class Params(
        val carBrandId: String,
        val carModelId: String?,
        val dcId: Int,
        val vin: String?,
        val regNumber: String,
        val serviceDateTime: String?,
        val isUseSlot: Boolean?,
        val masterId: Int?,
        val cartaxiOrderRequest: CartaxiOrderRequest?,
        val serviceTypeId: Int?,
        val packageName: String?,
        val packagePrice: Long?,
        val clientComments: String?,
        val confidant: Boolean?,
        val tireModel: TireModel?,
        val documentId: Int?,
        val tireStorageOption: Int?,
        val promocode: String?,
        val phone: String? = null,
        val firstName: String? = null,
        val idPromo: Int? = null,
        val actionName: String? = null,
        val casebId: String? = null,
        val departmentId: Int? = null,
    )

}
