package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.CacheStrategy
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.domain.resources.ProfileResource

class ProfileRepository @Inject constructor(
    private val profileResource: ProfileResource
) : Repository2.NoConverter() {

    /**
     * Params are ignored. Emits the cached profile first, then updates it.
     */
    override suspend fun run(params: Any?) = profileResource.asFlow(CacheStrategy.DbFirstUpdate)
}
