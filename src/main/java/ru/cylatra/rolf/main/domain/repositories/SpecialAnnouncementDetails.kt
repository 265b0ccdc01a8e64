/*
 * Loads one special announcement by its numeric id through the v3 API, wrapped in the base class's
 * execute so callers get a flow of Resource values whose payload may be null.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.SpecialAnnouncement

class SpecialAnnouncementDetails @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<SpecialAnnouncement?, SpecialAnnouncementDetails.Params>() {

    class Params(val id: Long)

    override suspend fun run(params: Params): Flow<Resource<SpecialAnnouncement?>> =
        execute { api.specialAnnouncementDetails(params.id).data }
}
