/*
 * Holds the state for one tire's description screen and its purchase request. The tire read from
 * saved state seeds a flow that loads its description, passes each result to handle, and exposes
 * the result's data; the part type is then derived from that data. Authorization is mirrored as a
 * state flow, and sendRequest sends a buy request for the same tire, emitting results through
 * requestResult.
 */
package ru.cylatra.rolf.tires.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.main.api.responses.Parts
import ru.cylatra.rolf.main.api.responses.Tire
import ru.cylatra.rolf.main.domain.repositories.BuyPartsRepository
import ru.cylatra.rolf.main.domain.repositories.GetPartDescriptionRepository

class TiresDescriptionViewModel @Inject constructor(
    getPartDescriptionRepository: GetPartDescriptionRepository,
    private val buyPartsRepository: BuyPartsRepository,
    authStorage: AuthStorage,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Null when the saved-state argument is missing, which keeps tire null and makes sendRequest
     * return early.
     */
    private val mId = MutableStateFlow<Tire?>(
        savedStateHandle
            .get<Tire>("argument-tires-description")
    )

    val isUserAuthorized: StateFlow<Boolean> = authStorage.isUserAuthorizedFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Loading starts only at the first collector; flatMapLatest cancels an ongoing load if mId
     * changes.
     */
    val tire = mId
        .filterNotNull()
        .flatMapLatest { getPartDescriptionRepository(GetPartDescriptionRepository.Params(it.uid)) }
        .onEach { handle(it) }
        .map { it.data }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * With no replay, results emitted while nothing collects are dropped.
     */
    val requestResult = MutableSharedFlow<Resource<Boolean>>()

    /**
     * Eager collection here also starts the lazy tire load; the type stays Parts.Unknown until a
     * non-null description arrives.
     */
    val partType = tire.filterNotNull().flatMapLatest { tire ->
        flow {
            emit(tire.mapToType())
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Parts.Unknown)

    fun sendRequest() {
        viewModelScope.launch {
            val id = mId.value ?: return@launch
            buyPartsRepository(BuyPartsRepository.Params(id))
                .collect { handle(it) { requestResult.emit(it) } }
        }
    }
}
