/*
 * Caches the insurance chapter list. `createCall` fetches it from the API, turning missing data
 * into an empty list. `loadFromDb` reads it from the DAO, and `saveCallResult` writes non-null
 * results back.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.InsuranceChapterRes
import ru.cylatra.rolf.main.persistance.InsuranceChapterDao

class InsuranceChapterResource @Inject constructor(
    private val api: MainApiV3,
    private val insuranceChapterDao: InsuranceChapterDao
) : CacheResource.NoConversion<List<InsuranceChapterRes>>() {

    override suspend fun createCall() = execute { api.insuranceChapters().data ?: listOf() }

    override fun loadFromDb() = insuranceChapterDao.get()

    override suspend fun saveCallResult(item: List<InsuranceChapterRes>?) {
        item?.let { insuranceChapterDao.insert(it) }
    }
}
