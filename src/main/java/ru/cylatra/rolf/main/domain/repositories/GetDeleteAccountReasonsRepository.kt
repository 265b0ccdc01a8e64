/*
 * Loads the account deletion reasons with one API call and sorts them by reasonId in ascending
 * order. The params argument is ignored.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.DeleteAccountReason
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Resource

class GetDeleteAccountReasonsRepository @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<List<DeleteAccountReason>, Any?>() {

    /**
     * A null data field becomes an empty list, which matches the non-null result type.
     */
    override suspend fun run(params: Any?): Flow<Resource<List<DeleteAccountReason>>> = execute {
        api.getDeleteAccountReasons().data?.sortedBy { it.reasonId } ?: emptyList()
    }
}
