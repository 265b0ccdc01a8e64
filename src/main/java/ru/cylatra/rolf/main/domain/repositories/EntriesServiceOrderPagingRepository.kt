/*
 * Supplies service-order history as paged data, optionally filtered by car, and also offers a
 * one-shot fetch outside paging. source builds an EntriesServiceOrderSource that sends the Params
 * carId with every page request, while getAllServiceOrders calls the same endpoint directly and
 * gets no year headers.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource
import javax.inject.Inject
import ru.cylatra.rolf.core.data.PagingRepository
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.profile.features.entries.features.service.model.EntriesHistoryData

class EntriesServiceOrderPagingRepository @Inject constructor(
    private val api: MainApiV3,
) : PagingRepository<Int, EntriesHistoryData, EntriesServiceOrderPagingRepository.Params>() {

    /**
     * Ten per load, the same value as the PAGE_SIZE cap that the source applies to take.
     */
    override fun loadSize(): Int = 10

    override fun source(params: Params): PagingSource<Int, EntriesHistoryData> {
        return EntriesServiceOrderSource(
            api = api,
            queryParams = params
        )
    }

    class Params(
        val carId: Long? = null
    )

    /**
     * Returns the raw response data as it arrives, which can be null, without EntriesYear headers.
     */
    suspend fun getAllServiceOrders(carId: Long?): List<ServiceHistoryEntry>? {
        return api.getEntriesServiceOrder(
            skip = 0,
            take = 0,
            carId = carId,
            caseId = null
        ).data
    }
}
