/*
 * Declares a suspending lookup that takes a dealer's masters request and yields a Result holding a
 * list of MasterInfo values.
 */
package ru.cylatra.rolf.fastservice.repository

import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.fastservice.api.model.request.MastersForDealerRequest
import ru.cylatra.rolf.fastservice.model.master.MasterInfo

interface MasterRepository {
    suspend fun getMasterList(mastersForDealerRequest: MastersForDealerRequest) : Result<List<MasterInfo>>
}
