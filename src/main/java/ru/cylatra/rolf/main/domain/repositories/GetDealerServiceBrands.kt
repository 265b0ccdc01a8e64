/*
 * Turns the dealer resource's flow into a flow of the brands that any dealer services, keeping
 * each Success, Loading or Error state. The serviceBrands of all dealers are merged, and dealers
 * without that list are skipped.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.domain.resources.DealerResource
import ru.cylatra.rolf.main.model.Brand

class GetDealerServiceBrands @Inject constructor(private val dealershipResource: DealerResource) :
    Repository2.NoConverter<Set<Brand>, Any?>() {

    /**
     * associateBy keeps the last brand seen for each id, which removes duplicates across dealers.
     * toSet then keeps the sort by name. Success must carry data, or the !! throws.
     */
    override suspend fun run(params: Any?) =
        dealershipResource.asFlow().map { resource ->
            when (resource) {
                is Resource.Success -> Resource.Success(
                    resource.data!!
                        .mapNotNull { it.serviceBrands }
                        .flatten()
                        .associateBy { it.id }
                        .values
                        .sortedBy { it.name }
                        .toSet()
                )
                is Resource.Loading -> Resource.Loading(
                    resource.data?.let {
                        // Loading may carry earlier data, which gets the same merge. When it
                        // carries none, it stays null.
                        it.mapNotNull { it.serviceBrands }
                            .flatten()
                            .associateBy { it.id }
                            .values
                            .sortedBy { it.name }
                            .toSet()
                    }
                )
                is Resource.Error -> Resource.Error(resource.failure)
            }
        }
}
