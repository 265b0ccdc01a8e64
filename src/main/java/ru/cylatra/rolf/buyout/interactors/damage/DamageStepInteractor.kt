/*
 * Loads and saves the damage step of an application through one injected repository.
 */
package ru.cylatra.rolf.buyout.interactors.damage

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.api.request.BaseSaveStepRequest
import ru.cylatra.rolf.buyout.model.api.request.DamageSaveStepModel
import ru.cylatra.rolf.buyout.model.damage.DamageNextStepModel
import ru.cylatra.rolf.buyout.model.input_damage.DamageStepData
import ru.cylatra.rolf.buyout.repositories.input_damage.DamageRemoteRepository
import ru.cylatra.rolf.core.data.Result

class DamageStepInteractor @Inject constructor(
    private val damageRemoteRepository: DamageRemoteRepository
) {

    suspend fun getStepInfo(applicationId: Int): Result<DamageStepData> {
        return damageRemoteRepository.getStepDamage(applicationId)
    }

    /**
     * Unlike getStepInfo, which passes the id on its own, the save packs both values into one
     * BaseSaveStepRequest (id = applicationId, stepModel = data) before handing it to the
     * repository.
     */
    suspend fun saveStepInfo(applicationId: Int, data: DamageSaveStepModel): Result<DamageNextStepModel> {
        return damageRemoteRepository.saveStepDamage(
            baseSaveStepRequest = BaseSaveStepRequest(
                id = applicationId,
                stepModel = data
            )
        )
    }

}
