/*
 * Hides a service history entry by its id in the local database only, with no API call, and emits
 * true as the result.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.persistance.service_history_entry.ServiceHistoryEntryDao

class SetServiceHistoryEntryHiddenRepository @Inject constructor(
    private val dao: ServiceHistoryEntryDao
) : Repository2.NoConverter<Boolean, SetServiceHistoryEntryHiddenRepository.Params>() {
    
    class Params(val agId: Int)

    override suspend fun run(params: Params): Flow<Resource<Boolean>> {
        return execute {
            dao.hide(params.agId)
            // Nothing is read back after hiding, so the result is true whenever hide returns
            // normally.
            true
        }
    }

}
