/*
 * Turns each expert-article resource from the source into a view state and emits one state per
 * resource. The mapping itself is done by the view model.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.ExpertArticle

class ExpertArticlesStateFlow(
    private val source: Flow<Resource<List<ExpertArticle>>>,
    private val viewModel: MainViewModel
) : Flow<MainViewModel.ExpertArticlesState> {
    override suspend fun collect(
        collector: FlowCollector<MainViewModel.ExpertArticlesState>
    ) {
        source.collect { resource ->
            val state = viewModel.mapToExpertArticlesState(resource)
            collector.emit(state)
        }
    }
}
