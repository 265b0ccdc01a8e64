/*
 * Passes the parameters to the filter resource and narrows each emitted list to the entries that
 * match the requested select filter. Success and Loading states go through the same predicate,
 * while Error is rebuilt from its failure alone.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.catalogue.filter.CatalogSelectFilter
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.domain.resources.CatalogueCarFilterResourceWithoutFilter

class CatalogueCarFilterRepository @Inject constructor(
    private val catalogueCarFilterResource: CatalogueCarFilterResourceWithoutFilter
) : Repository2.NoConverter<List<CatalogueCarFilter>, CatalogueCarFilterRepository.Params>() {

    class Params(
        val filter: CatalogSelectFilter?
    )

    override suspend fun run(
        params: Params
    ): Flow<Resource<out List<CatalogueCarFilter>>> {

        /**
         * Loading data may be null and then stays null; otherwise it is filtered with the same
         * rule as Success.
         */
        return catalogueCarFilterResource.run(params).map { resource ->
            when (resource) {
                is Resource.Success -> {
                    // Success data must be non-null here, since a null list throws. An entry is
                    // kept when no filter is requested, when its selectFilter contains the
                    // requested one, or when any selected brand's carBrandType, mapped through
                    // CarBrandType.from and then CatalogSelectFilter.from, equals it.
                    Resource.Success(
                        resource.data!!.filter { filter ->
                            params.filter == null ||
                                filter.selectFilter.contains(params.filter) ||
                                filter.selectedBrand.any { selectedBrand ->
                                    CatalogSelectFilter.from(CarBrandType.from(selectedBrand.brand?.carBrandType)) == params.filter
                                }
                        }
                    )
                }
                is Resource.Loading -> Resource.Loading(
                    data = resource.data?.filter { filter ->
                        params.filter == null ||
                                filter.selectFilter.contains(params.filter) ||
                                filter.selectedBrand.any { selectedBrand ->
                                    CatalogSelectFilter.from(CarBrandType.from(selectedBrand.brand?.carBrandType)) == params.filter
                                }
                    }
                )
                is Resource.Error -> Resource.Error(resource.failure)
            }

        }
    }
}
