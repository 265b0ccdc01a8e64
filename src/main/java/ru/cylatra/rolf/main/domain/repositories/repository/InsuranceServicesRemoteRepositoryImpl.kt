/*
 * Implements the services lookup by passing the chapter id unchanged to MainApiV3.
 */
package ru.cylatra.rolf.main.domain.repositories.repository

import javax.inject.Inject

import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceRes

class InsuranceServicesRemoteRepositoryImpl @Inject constructor(private val api: MainApiV3) : InsuranceServicesRemoteRepository {
    /**
     * Null data becomes an empty list; the id is not checked here.
     */
    override suspend fun getInsuranceChaptersServices(chapterId: Int): List<InsuranceServiceRes> = api.insuranceChaptersServices(chapterId).data ?: emptyList()
}
