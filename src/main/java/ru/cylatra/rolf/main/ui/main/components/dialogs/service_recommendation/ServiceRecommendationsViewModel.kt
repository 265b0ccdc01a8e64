/*
 * Loads one car and its service recommendations for an id supplied from outside. Each new non-null
 * id restarts both repository calls, passes every Resource to handle, and keeps only results that
 * carry data.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.service_recommendation

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.Recommendation
import ru.cylatra.rolf.main.domain.repositories.GetMyCarRepository
import ru.cylatra.rolf.main.domain.repositories.RecommendationsRepository
import ru.cylatra.rolf.main.model.Car

class ServiceRecommendationsViewModel @Inject constructor(
    private val getMyCarRepository: GetMyCarRepository,
    private val recommendationsRepository: RecommendationsRepository
) : BaseViewModel() {

    /**
     * Starts as null, so neither flow calls a repository until submitCarId gets a non-null id.
     */
    private val mCarId = MutableStateFlow<Int?>(null)

    /**
     * flatMapLatest cancels the previous car request when the id changes. The value stays null
     * until data arrives, and the upstream runs only while collected.
     */
    val car = mCarId.filterNotNull()
        .flatMapLatest { id -> getMyCarRepository.invoke(GetMyCarRepository.Params(id)) }
        .onEach { handle(it) }.mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val recommendations = mCarId.filterNotNull()
        .flatMapLatest { id -> recommendationsRepository.invoke(RecommendationsRepository.Params(id)) }
        .onEach { handle(it) }.mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * A null id leaves both flows on their last values, because filterNotNull drops it.
     * Resubmitting the same id triggers no reload, since StateFlow ignores equal values.
     */
    fun submitCarId(id: Int?) {
        mCarId.value = id
    }
}
