package ru.cylatra.rolf.notification.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.main.domain.repositories.GetSearchFilterById

// On each new filter id: clears the chosen filter, then re-emits the flow loaded for that id.
class NotificationViewModelFlatMapLatest4(
    private val viewModel: NotificationViewModel,
) {
    /**
     * The reset runs before the load starts, so the old id is cleared before any value for the new
     * id arrives.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, chosenFilterId: String) {
        viewModel.chosenFilterId.value = null
        // Suspends until the loaded flow completes.
        collector.emitAll(
            viewModel.getSearchFilterById(
                GetSearchFilterById.Params(chosenFilterId),
                viewModel.searchFilterCallback
            )
        )
    }
}
