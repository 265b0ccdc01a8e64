/*
 * Loads the catalogue car filters from CatalogueCarFilterResource, always passing a Params with
 * null, and re-emits each Resource state with the filters expanded per brand. Success and Loading
 * data go through the same flattening, while Error keeps only its failure. The params argument of
 * run is ignored.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.domain.resources.CatalogueCarFilterResource

class SearchFilters @Inject constructor(
    private val catalogueCarFilterResource: CatalogueCarFilterResource
) : Repository2.NoConverter<List<CatalogueCarFilter>, Any?>() {

    // Splits every filter with several selected brands into one filter per brand
    override suspend fun run(params: Any?): Flow<Resource<List<CatalogueCarFilter>>> =
        catalogueCarFilterResource.run(CatalogueCarFilterRepository.Params(null)).map { resource ->

            when (resource) {
                is Resource.Success -> Resource.Success(resource.data!!.flatMap { filter ->

                    if (filter.selectedBrand.isNotEmpty())
                        // A filter with selectedBrand [A, B] becomes two copies, one with [A] and
                        // one with [B]. A filter with no selected brand is kept as is, so the
                        // result never holds fewer filters than the input.
                        filter.selectedBrand.map { filter.copy(selectedBrand = listOf(it)) }
                    else
                        listOf(filter)
                })

                is Resource.Loading -> Resource.Loading(
                    if (resource.data != null)
                        resource.data?.flatMap { filter ->
                            if (filter.selectedBrand.isNotEmpty())
                                // Loading with null data stays null, so observers can tell
                                // "nothing cached yet" apart from an empty filter list.
                                filter.selectedBrand.map { filter.copy(selectedBrand = listOf(it)) }
                            else
                                listOf(filter)
                        } ?: emptyList()
                    else
                        null
                )

                is Resource.Error -> Resource.Error(resource.failure)
            }
        }
}
