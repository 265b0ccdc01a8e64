/*
 * Provides about info of the requested type as a flow built from the API and the local DAO.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.persistance.AboutInfo
import ru.cylatra.rolf.main.persistance.AboutInfoDao

class GetAboutInfo @Inject constructor(
    private val api: MainApiV3,
    private val dao: AboutInfoDao
) : Repository2.NoConverter<AboutInfo?, GetAboutInfo.Params>() {

    /**
     * Each call creates a new AboutInfoSource.
     */
    override suspend fun run(params: Params) = AboutInfoSource(api, dao, params)
        .asFlow()

    class Params(val type: AboutType)
}
