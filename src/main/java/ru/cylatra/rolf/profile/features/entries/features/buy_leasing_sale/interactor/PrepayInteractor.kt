/*
 * Builds a flow of prepay SberPay data for a user entry by passing its VIN, dealer center id,
 * model id and model name to GetPrepayUrl. If any of those four is null, no request is made and a
 * single success holding null is emitted instead.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.interactor

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.use_cases.GetPrepayUrl
import ru.cylatra.rolf.profile.features.entries.features.sale.model.SberPayData

class PrepayInteractor @Inject constructor(private val getPrepayUrl: GetPrepayUrl) {

    suspend fun getPrepayInfo(entry: UserEntry): Flow<Resource<SberPayData?>> {

        val vin = entry.vin
        val dealerCenterId = entry.dealerCenterId
        val modelId = entry.modelId
        val modelName = entry.modelName

        return if (
            vin != null &&
            dealerCenterId != null &&
            modelId != null &&
            modelName != null
        ) {

            // The model id is passed as a string, converted with toString.
            val params = GetPrepayUrl.Params(vin, dealerCenterId, modelId.toString(), modelName)
            getPrepayUrl.invoke(params)
        } else {

            // Incomplete entry data: nothing to request
            flowOf(Resource.Success(null))
        }
    }
}
