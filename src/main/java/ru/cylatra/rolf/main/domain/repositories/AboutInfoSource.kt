/*
 * Cached source for the about-app or about-company content. createCall picks the endpoint by
 * params.type, a non-null result is stored through the DAO, and loadFromDb reads the row keyed by
 * the type's id.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.persistance.AboutInfo
import ru.cylatra.rolf.main.persistance.AboutInfoDao

class AboutInfoSource @Inject constructor(

    private val api: MainApiV3,

    private val dao: AboutInfoDao,

    private val params: GetAboutInfo.Params

) : CacheResource.NoConversion<AboutInfo?>() {



    override suspend fun saveCallResult(item: AboutInfo?) {

        // A null response is not saved, so the previously cached row stays.
        item?.also { dao.insert(it) }

    }



    override fun loadFromDb() = dao.get(params.type.id())



    override suspend fun createCall() = execute {

        when (params.type) {

            is AboutType.AboutApp -> api.about()

            is AboutType.AboutCompany -> api.aboutCompany()

        }.data

    }

}
