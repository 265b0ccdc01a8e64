/*
 * Declares a suspending call that lists the insurance services of one chapter id.
 */
package ru.cylatra.rolf.main.domain.repositories.repository

import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceRes

interface InsuranceServicesRemoteRepository {
    suspend fun getInsuranceChaptersServices(chapterId: Int): List<InsuranceServiceRes>
}
