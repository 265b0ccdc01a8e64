/*
 * Loads the parameter list for one configuration's ID and exposes it as a shared flow for the
 * screen. Every response goes to handle in the base view model, and responses without data are
 * dropped. The Factory pairs a configuration chosen at runtime with the injected use case.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.tech_params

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
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.service.request.domain.TechParams

class MaintenanceTechParamsViewModel(
    private val configuration: Configuration,
    private val getTechParams: TechParams,
) : BaseViewModel() {

    class Factory @Inject constructor(private val getTechParams: TechParams) {
        fun create(configuration: Configuration) = MaintenanceTechParamsViewModel(configuration, getTechParams)
    }

    /**
     * The request starts when the first collector subscribes and stops when the last leaves;
     * replay keeps the last list, so a new collector gets it at once while a fresh request runs.
     */
    val techParams: SharedFlow<List<TechParam>> = flow {
        emitAll(getTechParams(TechParams.Params(configuration.configurationId)))
    }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
}
