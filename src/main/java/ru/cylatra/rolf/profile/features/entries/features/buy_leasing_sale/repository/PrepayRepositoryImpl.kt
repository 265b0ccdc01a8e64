/*
 * Repository that loads the prepay list from PrepayApi.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.repository

import javax.inject.Inject

import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.api.PrepayApi
import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.api.model.PrepayInfo

class PrepayRepositoryImpl @Inject constructor(
    private val prepayApi: PrepayApi
) : PrepayRepository {

    override suspend fun getPrepayInfo(): List<PrepayInfo> {

        // A null data field becomes an empty list, so callers never receive null.
        return prepayApi.getPrepayInfo().data.orEmpty()
    }
}
