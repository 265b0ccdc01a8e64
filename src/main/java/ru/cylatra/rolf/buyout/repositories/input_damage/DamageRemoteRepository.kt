/*
 * Declares the repository contract for reading and saving the damage-input step of an application.
 */
package ru.cylatra.rolf.buyout.repositories.input_damage

import ru.cylatra.rolf.buyout.model.api.request.BaseSaveStepRequest
import ru.cylatra.rolf.buyout.model.api.request.DamageSaveStepModel
import ru.cylatra.rolf.buyout.model.damage.DamageNextStepModel
import ru.cylatra.rolf.buyout.model.input_damage.DamageStepData
import ru.cylatra.rolf.core.data.Result

/**
 * Интерфейс репозитория на этапе ввода повреждений авто
 */
interface DamageRemoteRepository {

    suspend fun getStepDamage(
        applicationId: Int
    ): Result<DamageStepData>

    /**
     * Callers build the BaseSaveStepRequest themselves here and receive a DamageNextStepModel,
     * unlike the equipment save.
     */
    suspend fun saveStepDamage(
        baseSaveStepRequest: BaseSaveStepRequest<DamageSaveStepModel>
    ): Result<DamageNextStepModel>

}
