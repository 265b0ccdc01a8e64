/*
 * Loads the current special announcement from MainApiV3 and emits its data as a Resource through
 * execute; params is never read, so callers may pass null.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.SpecialAnnouncement

class GetSpecialAnnouncementRepository @Inject constructor(private val api: MainApiV3): Repository2.NoConverter<SpecialAnnouncement?, Any?>() {

    override suspend fun run(params: Any?): Flow<Resource<SpecialAnnouncement?>> = execute {
        api.getSpecialAnnouncement().data
    }

}
