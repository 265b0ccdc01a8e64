/*
 * Archives several cars in one sendCarsToArchive call, sending the id list as given and reporting
 * success as a Boolean.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3

class SendCarsToArchiveRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean, SendCarsToArchiveRepository.Params>() {

    override suspend fun run(params: Params): Flow<Resource<Boolean>> = execute {
        // A null or false data field both yield false; only true means success.
        api.sendCarsToArchive(cas = params.cars).data == true
    }

    class Params(
        val cars: List<Int>
    )
}
