/*
 * Declares storage access for InsuranceServiceRes lists: a delete, a Flow filtered by chapterId,
 * and a bulk insert.
 */
package ru.cylatra.rolf.main.api.responses.data

import kotlinx.coroutines.flow.Flow

interface InsuranceServiceDao {

    suspend fun delete()

    fun get(chapterId: Int): Flow<List<InsuranceServiceRes>>

    suspend fun insert(list: List<InsuranceServiceRes>): List<Long>
}
