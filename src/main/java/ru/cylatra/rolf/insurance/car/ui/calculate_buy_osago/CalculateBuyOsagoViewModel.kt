/*
 * Holds whether the advantages block is collapsed, starting as true, and exposes it read-only as a
 * StateFlow.
 */
package ru.cylatra.rolf.insurance.car.ui.calculate_buy_osago

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.core.mvvm.BaseViewModel

class CalculateBuyOsagoViewModel @Inject constructor() : BaseViewModel() {

    private val _isCollapsed = MutableStateFlow(true)
    val isCollapsed: StateFlow<Boolean> = _isCollapsed.asStateFlow()

    fun toggleCollapsed() {
        // Each call inverts the current value, so two calls restore the original state.
        _isCollapsed.value = isCollapsed.value.not()
    }
}
