/*
 * Hides a user entry by id through UserEntryDao and reports true once the DAO call returns,
 * wrapped as a Resource flow by Repository2's execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.persistance.UserEntryDao

class SetEntryHiddenRepository @Inject constructor(
    private val dao: UserEntryDao
): Repository2.NoConverter<Boolean, SetEntryHiddenRepository.Params>() {
    class Params(
        val id: Long
    )
    override suspend fun run(params: Params): Flow<Resource<Boolean>> = execute {
        dao.hide(params.id)

        true
    }
}
