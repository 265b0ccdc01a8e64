package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation

class Configurations @Inject constructor(
    val api: MainApiV3
) : Repository2.NoConverter<List<Configuration>, Configurations.Params>() {

    override suspend fun run(params: Params): Flow<Resource<List<Configuration>>> {
        // A null generation yields a single Error and makes no API call.
        return params.generation?.let { gen ->
            execute {
                // -1 in either id means the id is unknown, so both are looked up again from the
                // brand and model codes.
                if (gen.brandId == -1 || gen.modelId == -1) {
                    // Brand or model id unknown: look them up by brand and model code

                    val brand = api.getBrands().data?.find { it.brandCode == gen.brandCode } ?: return@execute emptyList()
                    // If no model is found, the result is an empty list rather than an error.
                    val model = api.getAllModels(brand.id.toLong()).data?.find { it.modelCode == gen.modelCode } ?: return@execute emptyList()
                    api.configurations(brand.id, model.id, gen.generationId).data ?: emptyList()
                } else {
                    // Missing `data` gives an empty list, so an empty result does not tell "none"
                    // apart from "no data".
                    api.configurations(gen.brandId, gen.modelId, gen.generationId).data ?: emptyList()
                }
            }
        } ?: flowOf(Resource.Error(Failure.default()))
    }

    class Params(val generation: Generation?)
}
