/*
 * Loads the generations of one model through the Generations use case and exposes them filtered by
 * a search query; search sets the query flow, which combine pairs with the latest loaded list, and
 * Factory supplies the model when creating the view model.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.generation

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.service.request.domain.Generations

class MaintenanceGenerationsViewModel (private val model: Model, private val getGenerations: Generations): BaseViewModel() {

    private val mSearch = MutableStateFlow("")

    // Loaded generations, filtered case-insensitively by the current search query
    val generations = flow {
        // Each result goes to handle, then results without data are dropped; a generation with a
        // null name never matches, while an empty query keeps every named one.
        emitAll(getGenerations(Generations.Params(model)))
    }.onEach { handle(it) }.mapNotNull { it.data }.combine(mSearch) { list: List<Generation>, search: String ->
        list.filter { list.isEmpty() || it.generationName?.contains(search, true) == true }
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    fun search(query: String) {
        mSearch.value = query
    }

    class Factory @Inject constructor(private val getGenerations: Generations) {
        fun create(model: Model): MaintenanceGenerationsViewModel = MaintenanceGenerationsViewModel(model, getGenerations)
    }

}
