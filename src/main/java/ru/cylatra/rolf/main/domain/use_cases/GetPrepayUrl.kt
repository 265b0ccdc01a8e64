/*
 * Obtains SberPay prepayment data for a vehicle through two sequential API calls run inside
 * execute, which exposes the result as a Flow of Resource. First, the complectation is requested
 * by VIN, dealer id and mark name to obtain its versn. Then the prepay URL request is built from
 * the mark id, dealer id, VIN and that versn.
 */
package ru.cylatra.rolf.main.domain.use_cases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.PrepayUrlRequest
import ru.cylatra.rolf.profile.features.entries.features.sale.model.SberPayData

class GetPrepayUrl @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<SberPayData?, GetPrepayUrl.Params>() {
    class Params(val vin: String, val dcId: Int?, val markId: String?, val markName: String?)

    override suspend fun run(params: Params): Flow<Resource<SberPayData?>> {
        return execute {
            val versn = api.prepayComplectation(
                params.vin,
                params.dcId,
                params.markName
            ).data!!.versn
            // This call needs the versn from the first response, so the two requests must run in
            // this order.
            api.prepayUrl(
                PrepayUrlRequest(
                    params.markId,
                    params.dcId,
                    params.vin,
                    versn
                )
            ).data
        }
    }
}
