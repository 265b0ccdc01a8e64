/*
 * Loads the car years available for a brand, model and generation level from the API and passes
 * the response's data to execute as a Resource flow.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.compose.runtime.Stable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.GetCarYearsRequest

class GetCarYears @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<Int>?, GetCarYearsRequest>() {

    @Stable
    class Params(
        val getCarYearsRequest: GetCarYearsRequest
    )

    /**
     * Takes the request object itself as params rather than the nested Params wrapper, so callers
     * pass a GetCarYearsRequest directly.
     */
    override suspend fun run(params: GetCarYearsRequest): Flow<Resource<List<Int>?>> = execute {
        api.getCarYears(
            brandName = params.brandName,
            carModelName = params.carModelName,
            generationLevel = params.generationLevel
        ).data
    }

}
