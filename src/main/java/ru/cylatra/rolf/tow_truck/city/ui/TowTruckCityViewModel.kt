/*
 * Holds the city list shared through the mediator and marks which city is selected.
 */
package ru.cylatra.rolf.tow_truck.city.ui

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.tow_truck.city.model.CityModel
import ru.cylatra.rolf.tow_truck.city.model.getCities
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator

class TowTruckCityViewModel @Inject constructor(
    private val towTruckMediator: TowTruckMediator
) : BaseViewModel() {

    val selectedCities: StateFlow<List<CityModel>> = towTruckMediator.selectedCities

    fun setCitiesData() {
        // Seeds the default cities only when the list is empty, so reopening keeps an earlier
        // selection.
        if (selectedCities.value.isEmpty()) {
            towTruckMediator.setSelectedCities(getCities())
        }
    }

    fun setSelectedCity(city: CityModel) {
        // Only entries equal to city get isSelected true; picking the second of three yields
        // false, true, false.
        towTruckMediator.setSelectedCities(
            towTruckMediator.selectedCities.value.map { it.copy(isSelected = it == city) }
        )
        towTruckMediator.setSelectedCity(city)
    }
}
