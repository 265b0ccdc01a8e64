package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.ExpertArticle

// The flag only triggers a reload; its value is not used
internal suspend fun MainViewModel.emitExpertArticles(collector: FlowCollector<Resource<List<ExpertArticle>>>, flag: Boolean) {
    val flow = getExpertArticles(Unit)
    // Forwards every value of the expert articles flow and returns only when that flow completes.
    collector.emitAll(flow)
}
