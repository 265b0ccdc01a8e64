/*
 * Fetches banner visibility from the API, with the call wrapped in execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.BannersVisibleInfo

class GetBanners @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<BannersVisibleInfo, Unit?>() {
    override suspend fun run(params: Unit?) = execute {
        // A response without data falls back to BannersVisibleInfo(false), so the block always
        // yields a non-null value.
        api.getBanners().data ?: BannersVisibleInfo(false)
    }
}
