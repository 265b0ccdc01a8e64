/*
 * Turns a submitted car id into the loaded car that the dialog observes. Each non-null id starts a
 * repository request and cancels the one before it. Every result goes through handle, and only
 * results that carry data reach the exposed state, which starts as null.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.spare_parts

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.domain.repositories.GetMyCarRepository
import ru.cylatra.rolf.main.model.Car

class SparePartsViewModel @Inject constructor(
    private val getMyCarRepository: GetMyCarRepository
) : BaseViewModel() {

    /**
     * StateFlow ignores a value equal to the current one, so submitting the same id again does not
     * reload the car.
     */
    private val mCarId = MutableStateFlow<Int?>(null)

    fun submitCarId(id: Int?) {
        mCarId.value = id
    }

    val car = mCarId.filterNotNull()
        .flatMapLatest {
            getMyCarRepository(GetMyCarRepository.Params(it))
        }
        .onEach { handle(it) }
        .transform { emit(it.data ?: return@transform) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null,
        )
}
