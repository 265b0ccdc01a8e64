/*
 * Turns the dealer resource's flow into a flow of the brands sold across all dealers. Each
 * emission is mapped by its state. Success and loading payloads go through the same pipeline: it
 * merges every dealer's brand list, keeps one brand per id and orders the brands by name. Errors
 * pass their failure through unchanged.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.domain.resources.DealerResource
import ru.cylatra.rolf.main.model.Brand

class GetDealershipSellingBrands @Inject constructor(
    private val dealershipResource: DealerResource
) : Repository2.NoConverter<Set<Brand>, Any?>() {


    override suspend fun run(params: Any?): Flow<Resource<Set<Brand>>> {
        return dealershipResource.asFlow().map {
            // Example: dealers with brands [1 "Kia", 2 "Audi"] and [1 "Kia"] give {2 "Audi", 1
            // "Kia"}. For a repeated id, associateBy keeps the last brand seen, and dealers whose
            // sellingBrands is null are skipped. The resulting set keeps the order in which its
            // elements were added, so it stays in name order.
            when (it) {
                is Resource.Success -> Resource.Success(
                    it.data!!
                        .mapNotNull { item ->
                            item.sellingBrands
                        }
                        .flatten()
                        .associateBy { brand ->
                            brand.id
                        }
                        .values
                        .sortedBy {
                            it.name
                        }
                        .toSet()
                )
                is Resource.Loading -> {
                    // Loading may carry no data yet, so a null payload stays null instead of
                    // becoming an empty set.
                    Resource.Loading(
                        it.data
                            ?.mapNotNull { item ->
                                item.sellingBrands
                            }
                            ?.flatten()
                            ?.associateBy { brand ->
                                brand.id
                            }
                            ?.values
                            ?.sortedBy {
                                it.name
                            }
                            ?.toSet()
                    )
                }
                is Resource.Error -> Resource.Error(it.failure)
            }
        }
    }
}
