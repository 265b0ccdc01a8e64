/*
 * Supplies the PagingRepository with a new GetTiresSource for each Params and declares a load size
 * of 10.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource
import javax.inject.Inject
import ru.cylatra.rolf.core.data.PagingRepository
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

class GetTiresRepository @Inject constructor(
    private val api: MainApiV3,
    private val dateUtils: DateUtils,
) : PagingRepository<Int, ServiceHistoryEntry, GetTiresRepository.Params>() {

    override fun source(params: Params): PagingSource<Int, ServiceHistoryEntry> {
        return GetTiresSource(api, dateUtils, params)
    }

    override fun loadSize(): Int = 10

    /**
     * isActive filters the loaded entries by active state, while take is sent as the request
     * limit.
     */
    class Params(
        val isActive: Boolean,
        val carId: Int? = null,
        val take: Int = 10,
        val sinceDate: Long? = null,
        val onlyWithInvoices: Boolean = false,
    )
}
