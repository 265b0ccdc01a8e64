/*
 * Supplies paged tire catalogue results for a TiresFilter to PagingRepository. Each call to source
 * builds a new GetTiresCatalogSource from the API and the params, and loadSize requests pages of
 * ten items.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource

import javax.inject.Inject

import ru.cylatra.rolf.catalogue.tires_catalogue.filter.TiresFilter
import ru.cylatra.rolf.core.data.PagingRepository
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.Tire

class GetTiresCatalogRepository @Inject constructor(private val api: MainApiV3): PagingRepository<Int, Tire, GetTiresCatalogRepository.Params>() {
    class Params (
        val filter: TiresFilter
    )

    override fun source(params: Params): PagingSource<Int, Tire> {
        return GetTiresCatalogSource(api, params)
    }

    override fun loadSize(): Int {
        return 10
    }
}
