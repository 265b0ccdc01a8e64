/*
 * Builds paged promo-event loading: each call to source wraps the injected API, auth and app
 * storage, converter and the caller's Params in a fresh PromosSource, and loadSize reports the
 * page size that source uses.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource
import javax.inject.Inject
import ru.cylatra.rolf.core.data.PagingRepository
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.model.PromoEvent
import ru.cylatra.rolf.main.model.converter.promoEvent.PromoEventResponseConverter
import ru.cylatra.rolf.promos.ui.PromoCategory
import ru.cylatra.rolf.promos.ui.filter.PromoFilter

class PromosRepository @Inject constructor(
    private val api: MainApiV3,
    private val authStorage: AuthStorage,
    private val storage: AppStore,
    private val promoEventResponseConverter: PromoEventResponseConverter
) : PagingRepository<Int, PromoEvent, PromosRepository.Params>() {

    /**
     * Query settings handed to every PromosSource. Only category is required; the filter, brand
     * sorting id and location ids default to null.
     */
    class Params(
        val filter: PromoFilter? = null,
        val category: PromoCategory,
        val sortPersonBrandId: Int? = null,
        val locationIds: Array<Int>? = null
    )

    /**
     * A new source is made on each call, so every one reads the params it was given here.
     */
    override fun source(params: Params): PagingSource<Int, PromoEvent> {
        return PromosSource(
            api,
            authStorage,
            storage,
            params,
            promoEventResponseConverter
        )
    }

    /**
     * Kept equal to PromosSource.LOAD_SIZE so the size requested matches the size the source uses
     * for its offsets.
     */
    override fun loadSize() = PromosSource.LOAD_SIZE

}
