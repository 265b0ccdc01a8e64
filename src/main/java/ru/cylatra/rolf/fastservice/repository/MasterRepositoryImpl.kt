/*
 * Implements the master lookup by forwarding the request to ServiceApi and handing that response,
 * together with the injected MasterInfoConverter, to toResultList to build the Result.
 */
package ru.cylatra.rolf.fastservice.repository

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResultList
import ru.cylatra.rolf.fastservice.api.ServiceApi
import ru.cylatra.rolf.fastservice.api.model.request.MastersForDealerRequest
import ru.cylatra.rolf.fastservice.model.converters.MasterInfoConverter
import ru.cylatra.rolf.fastservice.model.master.MasterInfo

class MasterRepositoryImpl @Inject constructor(
    private val serviceApi: ServiceApi,
    private val masterInfoConverter: MasterInfoConverter
) : MasterRepository {

    override suspend fun getMasterList(mastersForDealerRequest: MastersForDealerRequest): Result<List<MasterInfo>> {
        // Nothing is cached or checked here; the request object is passed to the API exactly as
        // the caller gave it.
        return serviceApi.getMastersForDealer(mastersForDealerRequest).toResultList(masterInfoConverter)
    }

}
