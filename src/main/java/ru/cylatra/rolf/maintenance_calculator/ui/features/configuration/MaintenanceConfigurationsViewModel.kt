/*
 * Loads the configurations for one generation and shares them as a flow. A cold flow calls the
 * Configurations use case, passes each result to handle and keeps only results with non-null data.
 * Factory pairs the injected use case with a Generation given at creation.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.configuration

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
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.service.request.domain.Configurations

class MaintenanceConfigurationsViewModel @Inject constructor(
    private val generation: Generation,
    private val getConfigurations: Configurations,
) : BaseViewModel() {

    /**
     * Sharing starts with the first collector and stops after the last leaves. A later collector
     * reruns the use case, and replay of 1 gives each new collector the latest list at once.
     */
    val configurations: SharedFlow<List<Configuration>> = flow {
        emitAll(getConfigurations(Configurations.Params(generation)))
    }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 1,
        )

    class Factory @Inject constructor(
        private val getConfigurations: Configurations,
    ) {
        // Generation comes from the caller because it is known only at runtime.
        fun create(
            generation: Generation,
        ): MaintenanceConfigurationsViewModel {
            return MaintenanceConfigurationsViewModel(
                generation,
                getConfigurations,
            )
        }
    }
}
