/*
 * Implements the equipment repository by calling BuyoutApi and passing each response to toResult
 * with a converter, so callers receive domain models wrapped in Result. Reads use the
 * equipment-specific converter, while saves use the shared base step converter.
 */
package ru.cylatra.rolf.buyout.repositories.equipment

import javax.inject.Inject

import ru.cylatra.rolf.buyout.api.BuyoutApi
import ru.cylatra.rolf.buyout.model.api.request.BaseSaveStepRequest
import ru.cylatra.rolf.buyout.model.api.request.EquipmentData
import ru.cylatra.rolf.buyout.model.equipment.EquipmentInfo
import ru.cylatra.rolf.buyout.model.equipment.converter.EquipmentInfoConverter
import ru.cylatra.rolf.buyout.model.other.BaseStepInfo
import ru.cylatra.rolf.buyout.model.other.BaseStepInfoConverter
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult

class EquipmentRemoteRepositoryImpl @Inject constructor(
    private val buyoutApi: BuyoutApi,
    private val equipmentInfoConverter: EquipmentInfoConverter,
    private val baseStepInfoConverter: BaseStepInfoConverter
) : EquipmentRemoteRepository {

    override suspend fun getStepInfo(
        applicationId: Int
    ): Result<EquipmentInfo> {
        // The API response becomes EquipmentInfo through equipmentInfoConverter.
        return buyoutApi.getStepEquipment(applicationId = applicationId)
            .toResult(equipmentInfoConverter)
    }

    override suspend fun saveStep(
        applicationId: Int,
        data: EquipmentData
    ): Result<BaseStepInfo> {
        // Wraps the application id and form data into one BaseSaveStepRequest, and maps the reply
        // to BaseStepInfo.
        return buyoutApi.saveStepEquipment(
            BaseSaveStepRequest(
                id = applicationId,
                stepModel = data
            )
        ).toResult(baseStepInfoConverter)
    }

}
