/*
 * Exposes departure-help prices and phones to the UI as StateFlows, each built by running its use
 * case and collecting the results it emits. Results with null data are dropped, so a list keeps
 * its last value. Both flows start eagerly in viewModelScope, so loading begins when the view
 * model is constructed.
 */
package ru.cylatra.rolf.main.ui.departure_service.ui

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.domain.repositories.GetDepartureHelpPhones
import ru.cylatra.rolf.main.domain.repositories.GetDepartureHelpPrices
import ru.cylatra.rolf.main.model.DepartureHelpPhone
import ru.cylatra.rolf.main.model.DepartureHelpPrice

class DepartureServiceViewModel @Inject constructor(
    private val getHelpPrices: GetDepartureHelpPrices,
    private val getHelpPhone: GetDepartureHelpPhones
) : BaseViewModel() {

    /**
     * Starts as an empty list, and each result with non-null data replaces the whole list; a
     * result with null data leaves the current list unchanged.
     */
    val helpPriceList: StateFlow<List<DepartureHelpPrice>> = flow { emitAll(getHelpPrices.run(Unit)) }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Only phones that have both a number and a name are shown
    val helpPhoneList: StateFlow<List<DepartureHelpPhone>> = flow { emitAll(getHelpPhone.run(Unit)) }
        .mapNotNull { result -> result.data }
        .map { phoneList -> phoneList.filter { phone -> phone.phoneNumber.isNotEmpty() && phone.name.isNotEmpty() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
