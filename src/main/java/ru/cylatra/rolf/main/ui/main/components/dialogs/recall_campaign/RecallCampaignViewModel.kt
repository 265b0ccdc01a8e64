/*
 * Loads a car and its recall campaigns for a dialog, both from one submitted car id. Each stream
 * restarts when the id changes and keeps only results that carry data.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.recall_campaign

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.Campaign
import ru.cylatra.rolf.main.domain.repositories.CampaignsRepository
import ru.cylatra.rolf.main.domain.repositories.GetMyCarRepository
import ru.cylatra.rolf.main.model.Car

class RecallCampaignViewModel @Inject constructor(
    private val getMyCarRepository: GetMyCarRepository,
    private val campaignsRepository: CampaignsRepository,
) : BaseViewModel() {
    /**
     * Both streams skip null, so nothing loads until an id is submitted.
     */
    private val mCarId = MutableStateFlow<Int?>(null)

    /**
     * transformLatest cancels the previous request on a new id; every result passes through handle
     * before empty ones are dropped.
     */
    val car: StateFlow<Car?> = mCarId.filterNotNull().transformLatest {
        emitAll(getMyCarRepository.invoke(GetMyCarRepository.Params(it)))
    }.onEach { handle(it) }.mapNotNull { it.data }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Results here skip handle and reach only mapNotNull.
     */
    val recallCampaigns: StateFlow<List<Campaign>?> = mCarId.filterNotNull().transformLatest {
        emitAll(campaignsRepository.invoke(CampaignsRepository.Params(it)))
    }.mapNotNull { it.data }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Equal ids are ignored by the StateFlow, and null keeps the last values.
     */
    fun submitCarId(id: Int?) {
        mCarId.value = id
    }
}
