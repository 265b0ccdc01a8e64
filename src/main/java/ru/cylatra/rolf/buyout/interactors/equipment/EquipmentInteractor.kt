/*
 * Passes the equipment step of one application straight to the remote equipment repository: one
 * call loads the step's data, the other saves the user's EquipmentData. Both calls suspend and
 * return the repository's Result unchanged.
 */
package ru.cylatra.rolf.buyout.interactors.equipment

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.request.EquipmentData
import ru.cylatra.rolf.buyout.model.equipment.EquipmentInfo
import ru.cylatra.rolf.buyout.model.other.BaseStepInfo
import ru.cylatra.rolf.buyout.repositories.equipment.EquipmentRemoteRepository
import ru.cylatra.rolf.core.data.Result

class EquipmentInteractor @Inject constructor(
    private val equipmentRemoteRepository: EquipmentRemoteRepository,
    ) {

    suspend fun getStepInfo(applicationId: Int): Result<EquipmentInfo> {
        // The applicationId is forwarded without any checking here.
        return equipmentRemoteRepository.getStepInfo(applicationId)
    }

    suspend fun saveStep(
        applicationId: Int,
        data: EquipmentData,
    ): Result<BaseStepInfo> {
        return equipmentRemoteRepository.saveStep(applicationId, data)
    }
}
