/*
 * Declares a suspending call that returns the list of insurance chapters.
 */
package ru.cylatra.rolf.main.domain.repositories.repository

import ru.cylatra.rolf.main.api.responses.data.InsuranceChapterRes

interface InsuranceChapterRemoteRepository {
    suspend fun getInsuranceChapters(): List<InsuranceChapterRes>
}
