/*
 * Fetches the model list for a brand. When the given BrandData has id -1, the brand's server id is
 * first looked up by brandCode.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.model.BrandData

class AllModels @Inject constructor(
    val api: MainApiV3
) : Repository2.NoConverter<List<Model>, AllModels.Params>() {

    class Params(
        val brand: BrandData?
    )

    override suspend fun run(params: Params): Flow<Resource<List<Model>>> = execute {
        val brandData = params.brand

        /**
         * A null brand calls getAllModels with a null id, and any id other than -1 is used
         * directly. Only id == -1 reaches the else branch, which searches the full brand list.
         */
        if (brandData == null || brandData.id != -1) {
            val modelsResponse = api.getAllModels(brandData?.id?.toLong())
            modelsResponse.data ?: listOf()

        } else {
            val brandsResponse = api.getBrands()
            val brand = brandsResponse.data?.firstOrNull { it.brandCode == brandData.brandCode }

            // When no brand has a matching brandCode, the result is an empty list and no models
            // request is made.
            if (brand == null) {
                listOf()

            } else {
                val modelsResponse = api.getAllModels(brand.id.toLong())
                modelsResponse.data ?: listOf()
            }
        }
    }
}
