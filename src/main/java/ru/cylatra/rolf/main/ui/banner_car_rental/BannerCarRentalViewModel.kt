/*
 * Exposes two car-rental lists as state flows, each loaded from its own repository call when the
 * view model is created. Both take each emission's data, drop nulls and hold the latest list in
 * viewModelScope.
 */
package ru.cylatra.rolf.main.ui.banner_car_rental

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.domain.repositories.GetCarRentalPhones
import ru.cylatra.rolf.main.domain.repositories.GetCarRentalPrices
import ru.cylatra.rolf.main.model.CarRentalPhone
import ru.cylatra.rolf.main.model.CarRentalPrice
import javax.inject.Inject

class BannerCarRentalViewModel @Inject constructor(
    private val getCarRentalPrices: GetCarRentalPrices,
    private val getCarRentalPhones: GetCarRentalPhones
) : BaseViewModel() {

    /**
     * Eager start begins loading at construction, before any collector; collectors see an empty
     * list until non-null data arrives, and null data keeps the last list.
     */
    val carRentalPriceList: StateFlow<List<CarRentalPrice>> = flow { emitAll(getCarRentalPrices(Unit)) }
        .map { it.data }
        .filterNotNull()
        .stateIn(
            initialValue = listOf(),
            scope = viewModelScope,
            started = SharingStarted.Eagerly
        )

    /**
     * Same pipeline for phones; it runs alongside the prices flow, so either list may fill first.
     */
    val carRentalPhoneList: StateFlow<List<CarRentalPhone>> = flow { emitAll(getCarRentalPhones(Unit)) }
        .map { it.data }
        .filterNotNull()
        .stateIn(
            initialValue = listOf(),
            scope = viewModelScope,
            started = SharingStarted.Eagerly
        )
}
