/*
 * Caches the insurance services of a single chapter. The API fetch treats missing data as an empty
 * list. Database reads are filtered by the same `chapterId`, and non-null results are inserted
 * back.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceDao
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceRes

class InsuranceServiceResource @Inject constructor(
    private val api: MainApiV3,
    private val insuranceServiceDao: InsuranceServiceDao,
    private val chapterId: Int
) : CacheResource.NoConversion<List<InsuranceServiceRes>>() {

    override suspend fun createCall() =
        execute { api.insuranceChaptersServices(chapterId).data ?: listOf() }

    override fun loadFromDb() = insuranceServiceDao.get(chapterId)

    override suspend fun saveCallResult(item: List<InsuranceServiceRes>?) {
        item?.let { insuranceServiceDao.insert(it) }
    }
}
