/*
 * Implements the chapter lookup with a single call to the injected MainApiV3.
 */
package ru.cylatra.rolf.main.domain.repositories.repository

import javax.inject.Inject

import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.InsuranceChapterRes

class InsuranceChapterRemoteRepositoryImpl @Inject constructor(private val api: MainApiV3) : InsuranceChapterRemoteRepository {
    /**
     * A null data field becomes an empty list, so callers never receive null.
     */
    override suspend fun getInsuranceChapters(): List<InsuranceChapterRes> = api.insuranceChapters().data ?: emptyList()
}
