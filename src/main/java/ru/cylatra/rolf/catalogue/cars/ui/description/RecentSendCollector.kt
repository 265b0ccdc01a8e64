package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

/**
 * COLLECTOR THAT PASSES EACH RESOURCE TO handle() OF THE VIEW MODEL
 * AND STORES THE SUCCESS DATA IN [CarDescriptionViewModel.recentSended]
 * */
class RecentSendCollector(private val viewModel: CarDescriptionViewModel) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        // WHEN HANDLE RUNS THIS LAMBDA, RECENTSENDED TAKES SUCCESS.DATA; THIS COLLECTOR WRITES IT
        // NOWHERE ELSE.
        viewModel.handle(value) { success ->
            viewModel.recentSended.value = success.data
        }
    }
}
