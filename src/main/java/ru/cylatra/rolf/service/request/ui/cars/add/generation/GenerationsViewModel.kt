/*
 * Loads the generations of a car model, with an optional year, from the Generations use case and
 * exposes them as a shared flow. Every state the use case emits is first passed to the base
 * class's handle, and only the states with non-null data reach the list.
 */
package ru.cylatra.rolf.service.request.ui.cars.add.generation

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.service.request.domain.Generations

class GenerationsViewModel(
    private val model: Model,
    private val year: String?,
    private val getGenerations: Generations
) : BaseViewModel() {

    /**
     * Upstream starts with the first collector and stops when none remain. Replay of 1 gives a new
     * collector the latest list at once. A collector arriving after a stop restarts the request.
     */
    val generations: SharedFlow<List<Generation>> = flow {
        emitAll(getGenerations(Generations.Params(model, year)))
    }.onEach { dataState ->
        handle(dataState)
    }.mapNotNull {
        it.data
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * The use case is injected, while model and year are supplied at runtime through create.
     */
    class Factory @Inject constructor(
        private val getGenerations: Generations
    ) {
        fun create(model: Model, year: String?) =
            GenerationsViewModel(model, year, getGenerations)
    }
}
