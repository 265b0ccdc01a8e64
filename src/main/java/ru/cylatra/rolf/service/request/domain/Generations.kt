/*
 * Fetches car generations for a model's brand and model codes, optionally narrowed by year, and
 * returns them as a flow of resources.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model

class Generations @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<Generation>, Generations.Params>() {
    suspend override fun run(params: Params): Flow<Resource<List<Generation>>> {
        // Without a model there is nothing to query, so a single-item error flow with the default
        // failure is returned and the API is not called.
        val model = params.model ?: return flowOf(
            Resource.Error(Failure.default())
        )

        val flow = execute {
            // Missing brand or model codes become empty strings rather than stopping the request;
            // a null data payload gives an empty list.
            api.generationsByCode(model.brandCode.orEmpty(), model.modelCode.orEmpty(), params.year)
                .data.orEmpty()
        }

        // If execute yields null, callers still get an error flow instead of null.
        return flow ?: flowOf(Resource.Error(Failure.default()))
    }

    class Params(
        val model: Model?,
        val year: String? = null
    )
}
