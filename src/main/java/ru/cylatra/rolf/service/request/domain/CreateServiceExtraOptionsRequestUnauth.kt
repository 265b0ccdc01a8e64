/*
 * Sends the same service extra options request through the unauthenticated endpoint and yields a
 * String as a Flow of Resource. Params is smaller than in the signed-in flow: there are no promo
 * code, promo id, action name or casebId fields, so those request fields are not passed. The
 * result prefers the internal user id the server returns over the data field.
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

class CreateServiceExtraOptionsRequestUnauth @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<String, CreateServiceExtraOptionsRequestUnauth.Params>() {

    /**
     * Maps Params into the request, calls the unauthenticated API inside execute, and returns the
     * string picked from the response.
     */
    override suspend fun run(params: Params): Flow<Resource<String>> {
        return execute {
            api.createServiceExtraOptionsRequestUnauth(params.run {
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
                    firstName = firstName,
                    departmentId = departmentId,
                    tireService = if (tireModel != null) {
                        // The tire block exists only with a tireModel, so tireStorageOption alone
                        // is never sent. A diameter of "17" parses to 17, and a non-numeric value
                        // becomes null.
                        TireRequest(
                            ranflet = tireModel.ranflet,
                            washing = tireModel.washing,
                            lowProfile = tireModel.lowProfile,
                            diameter = tireModel.diameter?.toIntOrNull(),
                            tireStorage = tireStorageOption
                        )
                    } else null
                )
            }).let {
                // When the response carries internalUserId, its string form wins, so 42 becomes
                // "42". Only when internalUserId is null is data returned instead.
                it.internalUserId?.toString() ?: it.data
            }
        }
    }

    /**
     * Success needs no follow-up work, so both arguments are ignored.
     */
    override val doOnSuccess: suspend (String?, Params) -> Unit = { _, _ -> }

    /**
     * The required fields match the signed-in Params, and phone, firstName and departmentId
     * default to null.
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
        val phone: String? = null,
        val firstName: String? = null,
        val departmentId: Int? = null,
    )

}
