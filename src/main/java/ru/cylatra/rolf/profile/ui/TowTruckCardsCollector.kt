/*
 * Turns each emitted insurance policy list into cards with asRatCard and stores them as the view
 * model's card list.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.InsurancePolicy

internal class TowTruckCardsCollector<T>(
    private val viewModel: ProfileViewModel,
) : FlowCollector<Resource<out List<InsurancePolicy>>> {

    override suspend fun emit(value: Resource<out List<InsurancePolicy>>) {
        // When data is null, the card list becomes empty rather than null.
        viewModel.mAllCardsList.value = value.data?.map { it.asRatCard() } ?: emptyList()
    }
}
