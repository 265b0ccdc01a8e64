/*
 * Exposes the current profile as a flow from ProfileResource with the DbFirstUpdate cache
 * strategy; params are ignored and no conversion is applied.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.CacheStrategy
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.domain.resources.ProfileResource
import ru.cylatra.rolf.authorization.model.Profile

class ProfileRepository @Inject constructor(
    private val profileResource: ProfileResource
) : Repository2.NoConverter<Profile?, Any?>() {

    override suspend fun run(params: Any?) = profileResource.asFlow(CacheStrategy.DbFirstUpdate)
}
