/*
 * Holds the garage screen's list of non-archived cars and a set of checked car ids, and publishes
 * both as a single GarageState flow. updateCars loads the cars, clears the selection and returns
 * to the common mode, while the edit-mode methods change the id set and re-emit the state.
 * addSelectedToArchive sends the checked ids and then reloads the list. Every emission goes
 * through the updateState helpers, which rebuild each car's checkable and checked flags from the
 * current mode and selection, and which emit nothing while no car list is loaded.
 */
package ru.cylatra.rolf.main.ui.profile.garage

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.common.mvvm.converter.convertList
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars
import ru.cylatra.rolf.main.domain.repositories.SendCarsToArchiveRepository
import ru.cylatra.rolf.main.ui.profile.garage.data.GarageCar
import ru.cylatra.rolf.main.ui.profile.garage.data.GarageState

class GarageViewModel @Inject constructor(
    private val getProfileCars: GetProfileCars,
    private val sendCarsToArchive: SendCarsToArchiveRepository
) : BaseViewModel() {

    /**
     * Stays null until a load succeeds with data, and while it is null no state is published.
     */
    private var cars: List<GarageCar>? = null
    private val converter = CarToGarageCarConverter()
    private val selectedCars: MutableSet<Int> = mutableSetOf()

    private val _state: MutableStateFlow<GarageState?> = MutableStateFlow(null)
    val state = _state.asStateFlow()

    fun switchToEditingMode() {
        unselectAllCars()
        _state.updateState(GarageState.GarageMode.Edit(allCarsSelected = false))
    }

    fun addSelectedToArchive() {
        launch {
            sendCarsToArchive.invoke(SendCarsToArchiveRepository.Params(selectedCars.toList())).collect { res ->
                handle(res)
                // Reloads the list after each result the archive call emits, and that reload also
                // clears the selection.
                updateCars()
            }
        }
    }

    fun updateCars() {
        launch {
            getProfileCars.invoke(Unit).collect { resource ->
                handle(resource) { success ->
                    cars = success.data?.filter { !it.archived }?.convertList(converter)
                    unselectAllCars()
                    _state.updateState(GarageState.GarageMode.Common)
                }
            }
        }
    }

    fun onCarCheck(id: Int) {
        var allSelected: Boolean
        if (selectedCars.contains(id)) {
            selectedCars.remove(id)
            // All cars count as selected when the checked count equals the loaded car count, for
            // example 3 checked out of 3 loaded.
            allSelected = selectedCars.size == cars?.size
        } else {
            selectedCars.add(id)
            allSelected = selectedCars.size == cars?.size
        }
        _state.updateState(GarageState.GarageMode.Edit(allSelected))
    }

    fun switchAllCarsSelected() {
        // Outside of edit mode this counts as "all selected", so the selection gets cleared
        val allCarsSelected = (state.value?.garageMode as? GarageState.GarageMode.Edit)?.allCarsSelected != false
        if (!allCarsSelected) {
            selectAllCars()
            _state.updateState(GarageState.GarageMode.Edit(allCarsSelected = true))
        } else {
            unselectAllCars()
            _state.updateState(GarageState.GarageMode.Edit(allCarsSelected = false))
        }
    }

    private fun selectAllCars() {
        // Adds every loaded id, and does nothing when no list is loaded.
        cars?.map { it.id }?.toSet()?.let {
            selectedCars.addAll(it)
        }
    }

    private fun unselectAllCars() {
        selectedCars.clear()
    }

    private fun MutableStateFlow<GarageState?>.updateState(selectionMode: GarageState.GarageMode) {
        cars?.let { trueCars ->
            val newCars = trueCars.updateState(selectionMode)
            this.value = GarageState(
                cars = newCars,
                garageMode = selectionMode
            )
        }
    }

    private fun List<GarageCar>.updateState(selectionMode: GarageState.GarageMode): List<GarageCar> {
        return this.map {
            // Checkboxes are shown only in edit mode, and each car's checked flag reflects whether
            // its id is in selectedCars.
            it.copy(
                checkable = selectionMode is GarageState.GarageMode.Edit,
                checked = selectedCars.contains(it.id)
            )
        }
    }
}
