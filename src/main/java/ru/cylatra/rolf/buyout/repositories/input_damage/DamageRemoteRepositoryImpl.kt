/*
 * Loads and saves the damage step of an application through BuyoutApi. Each API response is turned
 * into a Result by toResult, using the converter that matches that step's model. The two methods
 * are independent, and the class keeps no state between calls beyond its injected collaborators.
 */
package ru.cylatra.rolf.buyout.repositories.input_damage

import javax.inject.Inject

import ru.cylatra.rolf.buyout.api.BuyoutApi
import ru.cylatra.rolf.buyout.model.api.request.BaseSaveStepRequest
import ru.cylatra.rolf.buyout.model.api.request.DamageSaveStepModel
import ru.cylatra.rolf.buyout.model.damage.DamageNextStepModel
import ru.cylatra.rolf.buyout.model.damage.converter.DamageSaveStepNextModelConverter
import ru.cylatra.rolf.buyout.model.input_damage.DamageStepData
import ru.cylatra.rolf.buyout.model.input_damage.converter.DamageStepDataConverter
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult

class DamageRemoteRepositoryImpl @Inject constructor(
    private val buyoutApi: BuyoutApi,
    private val damageStepDataConverter: DamageStepDataConverter,
    private val damageSaveStepNextModelConverter: DamageSaveStepNextModelConverter
) : DamageRemoteRepository {
    override suspend fun getStepDamage(applicationId: Int): Result<DamageStepData> {
        return buyoutApi.getStepDamage(applicationId)
            .toResult(damageStepDataConverter)
    }

    /**
     * The caller builds the whole request, including the application id, and it is passed to
     * saveDamages unchanged. The options repository, by contrast, assembles its own request from
     * an id and data.
     */
    override suspend fun saveStepDamage(baseSaveStepRequest: BaseSaveStepRequest<DamageSaveStepModel>): Result<DamageNextStepModel> {
        return buyoutApi.saveDamages(baseSaveStepRequest)
            .toResult(damageSaveStepNextModelConverter)
    }
}
