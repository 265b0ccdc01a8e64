/*
 * Provides the profile's car list from its resource as a flow. run uses the DbFirstUpdate
 * strategy, while force asks the same resource with ForceNetwork.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.CacheStrategy
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.domain.resources.ProfileCarsResource
import ru.cylatra.rolf.main.model.Car

class GetProfileCars @Inject constructor(
    private val resource: ProfileCarsResource
) : Repository2.NoConverter<List<Car>, Unit>() {

    override suspend fun run(
        param: Unit
    ): Flow<Resource<List<Car>>> {
        return resource.asFlow(CacheStrategy.DbFirstUpdate)
    }

    /**
     * Callers use this instead of run when they want the ForceNetwork strategy. It takes no
     * parameter.
     */
    suspend fun force() : Flow<Resource<List<Car>>> {
        return resource.asFlow(CacheStrategy.ForceNetwork)
    }
}
