/*
 * Reads a campaign, a car and a flag from saved state, and at construction may mark the campaign
 * as visited. It loads the car's documents into an eagerly started StateFlow. From that flow it
 * derives a navigation state based on the car's registration certificate.
 */
package ru.cylatra.rolf.profile.features.car_description.campaigns.campaign

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.Campaign
import ru.cylatra.rolf.main.domain.repositories.SetCampaignVisited
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument
import ru.cylatra.rolf.sts.model.ServiceNavigationState
import ru.cylatra.rolf.sts.model.StsDocState

class CampaignViewModel @Inject constructor(
    private val setCampaignVisited: SetCampaignVisited,
    private val userDocuments: GetAvailableDocuments,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val campaign = savedStateHandle.get<Campaign>("ru.cylatra.rolf.argument_campaign")
    val car = savedStateHandle.get<Car>("ru.cylatra.rolf.argument_car")

    private val needSetVisited = savedStateHandle.get<Boolean>("ru.cylatra.rolf.argument_need_set_visited") ?: false

    init {
        // A missing campaign or a null isVisited still passes this check, so the call can be made
        // with null ids.
        if (needSetVisited && campaign?.isVisited != true) {
            setVisited(car?.carId, campaign?.campaignRecordId)
        }
    }

    /**
     * Collection starts immediately; until the first result arrives, the value is an empty list.
     */
    val documents = flow {
        emitAll(userDocuments.invoke(GetAvailableDocuments.Params(car?.carId)))
    }
        .map { it.data }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Navigation state derived from the registration certificate of the current car
    val navState: StateFlow<ServiceNavigationState?> = documents.filterNotNull().map { docs ->
        val stsDocument = docs.firstOrNull { doc ->
            doc.documentData?.carId == car?.carId && doc.type is VehicleRegisterCertificateDocument
        }
        // Exactly two files count as full; one or three files gives false.
        val hasFrontAndBack = stsDocument?.documentData?.files?.size == 2
        val docState = StsDocState(
            isStsDocFull = hasFrontAndBack,
            hasStsDoc = stsDocument != null
        )
        // The initial empty list already yields a state with hasStsDoc false; a null car yields
        // null.
        car?.let { docState.getServiceNavigationState(it) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private fun setVisited(carId: Int?, campaignId: Int?) {
        // collect() runs the flow to completion and ignores its emitted values.
        launch {
            setCampaignVisited.invoke(
                SetCampaignVisited.Params(carId, campaignId)
            ).collect()
        }
    }

}
