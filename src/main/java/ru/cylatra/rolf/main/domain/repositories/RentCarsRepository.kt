/*
 * Supplies paged rent car lists by creating a RentCarsSource for the given sort and filter, taking
 * the page size from that source's constant.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource
import ru.cylatra.rolf.core.data.PagingRepository
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.RentCar
import ru.cylatra.rolf.rent.ui.cars.RentCarsSorting
import ru.cylatra.rolf.rent.ui.filter.RentCarFilter
import javax.inject.Inject

class RentCarsRepository @Inject constructor(
    private val api: MainApiV3,
) : PagingRepository<Int, RentCar, RentCarsRepository.Params>() {
    override fun source(params: Params): PagingSource<Int, RentCar> {
        return RentCarsSource(
            api = api,
            sort = params.sort,
            filter = params.filter
        )
    }

    /**
     * Returns the same constant RentCarsSource uses to compute skip offsets, so both agree on the
     * page size.
     */
    override fun loadSize(): Int = RentCarsSource.LOAD_SIZE

    class Params(val sort: RentCarsSorting?, val filter: RentCarFilter)
}
