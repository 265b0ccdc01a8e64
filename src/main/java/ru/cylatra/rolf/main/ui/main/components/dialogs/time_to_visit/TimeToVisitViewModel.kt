/*
 * Loads a car by id for the dialog. `submitCarId` sets the id state, and `car` turns each non-null
 * id into a repository request and publishes the loaded car.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.time_to_visit

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.domain.repositories.GetMyCarRepository
import ru.cylatra.rolf.main.model.Car

class TimeToVisitViewModel @Inject constructor(private val getMyCarRepository: GetMyCarRepository) : BaseViewModel() {

    private val _carId = MutableStateFlow<Int?>(null)

    val car: StateFlow<Car?> = _carId
        .filterNotNull()
        .flatMapLatest { getMyCarRepository(GetMyCarRepository.Params(it)) }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    fun submitCarId(id: Int?) {
        _carId.value = id
    }

}
