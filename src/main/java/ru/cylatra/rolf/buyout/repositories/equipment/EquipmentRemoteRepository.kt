/*
 * Declares the suspend contract for loading and saving the equipment step of an application, each
 * wrapped in Result.
 */
package ru.cylatra.rolf.buyout.repositories.equipment

import ru.cylatra.rolf.buyout.model.api.request.EquipmentData
import ru.cylatra.rolf.buyout.model.equipment.EquipmentInfo
import ru.cylatra.rolf.buyout.model.other.BaseStepInfo
import ru.cylatra.rolf.core.data.Result

/**
 * Интерфейс для взаимодействия с API для оборудования
 */
interface EquipmentRemoteRepository {

    suspend fun getStepInfo(
        applicationId: Int
    ): Result<EquipmentInfo>

    /**
     * Sends the equipment form data for the given application.
     */
    suspend fun saveStep(
        applicationId: Int,
        data: EquipmentData
    ): Result<BaseStepInfo>

}
