/*
 * Supplies paged promo events: each source is a ServiceStartPageResource built from the API and
 * the given Params, and pages are requested ten items at a time.
 */
package ru.cylatra.rolf.main.domain.use_cases

import androidx.paging.PagingSource
import javax.inject.Inject
import ru.cylatra.rolf.core.data.PagingRepository
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.domain.repositories.ServiceStartPageResource
import ru.cylatra.rolf.main.model.PromoEvent
import ru.cylatra.rolf.promos.ui.filter.PromoFilter

class GetServiceMainData @Inject constructor(
    private val api: MainApiV3
) : PagingRepository<Int, PromoEvent, GetServiceMainData.Params>() {

    class Params(val filter: PromoFilter?, val refresh: Boolean = false)

    /**
     * A new source is created on every call, so a changed filter is read by the new source.
     */
    override fun source(params: Params): PagingSource<Int, PromoEvent> {
        return ServiceStartPageResource(api, params)
    }

    override fun loadSize(): Int {
        return 10
    }
}
