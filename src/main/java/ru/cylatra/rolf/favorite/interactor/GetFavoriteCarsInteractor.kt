/*
 * Supplies paged favorite cars to PagingRepository by giving it a page size and a FavoriteSource
 * for each set of params, with an optional brand.
 */
package ru.cylatra.rolf.favorite.interactor

import androidx.paging.PagingSource

import javax.inject.Inject

import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.core.data.PagingRepository
import ru.cylatra.rolf.favorite.api.FavoriteApi
import ru.cylatra.rolf.favorite.repository.FavoriteSource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class GetFavoriteCarsInteractor @Inject constructor(
    private val api: FavoriteApi,
) : PagingRepository<Int, CatalogueCar, GetFavoriteCarsInteractor.Params>() {

    override fun loadSize(): Int = ROW_PER_PAGE

    /**
     * A new source is built on each call, since a PagingSource cannot be reused once invalidated.
     */
    override fun source(params: Params): PagingSource<Int, CatalogueCar> = FavoriteSource(
        api,
        params.carBrandType,
        loadSize(),
    )

    class Params(
        val carBrandType: CarBrandType?,
    )

    private companion object {
        const val ROW_PER_PAGE = 20
    }
}
