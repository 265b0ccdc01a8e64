/*
 * Fetches the list of channels for buying a car from the server.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.BuyCarChannel

class BuyCarChannels @Inject constructor(
    private val api: MainApiV3
): Repository2.NoConverter<List<BuyCarChannel>, Any?>() {

    override suspend fun run(params: Any?) = execute {
        // A missing data field turns into an empty list, so the result is never null.
        api.buyCarChannels().data.orEmpty()
    }
}
