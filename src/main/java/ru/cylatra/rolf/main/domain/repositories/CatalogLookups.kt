/*
 * Fetches lookup values from the API inside execute, applies sortAndFilter to the response data,
 * then combines that flow with the dealer resource flow so each new emission from either side
 * produces a merged resource built by CatalogueCarLookupModel.from.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLookupModel
import ru.cylatra.rolf.main.domain.resources.DealerResource

/**
 * Loads catalogue lookup values for the given brand type and combines them with the dealer list.
 */
class CatalogLookups @Inject constructor(
    private val api: MainApiV3,
    private val dealerResource: DealerResource
) : Repository2.NoConverter<CatalogueCarLookupModel?, CatalogLookups.Params>() {

    /**
     * Either field may be left null; run decides which one is sent.
     */
    class Params(
        val carBrandType: CarBrandType? = null,
        val carBrandTypeJoin: String? = null
    )

    override suspend fun run(
        params: Params
    ): Flow<Resource<CatalogueCarLookupModel?>> {
        return execute {
            // The joined string wins over the enum: when carBrandTypeJoin is set, carBrandType is
            // ignored, and when both are null the API receives null.
            api.getCatalogLookupValues(
                carBrandType = params.carBrandTypeJoin
                    ?: params.carBrandType?.toString()
            ).data?.sortAndFilter()
        }.combine(dealerResource.asFlow()) { lookups, dealers ->
            lookups.mergeWith(dealers) { lookups, dealers ->
                CatalogueCarLookupModel.from(lookups, dealers)
            }
        }
    }
}
