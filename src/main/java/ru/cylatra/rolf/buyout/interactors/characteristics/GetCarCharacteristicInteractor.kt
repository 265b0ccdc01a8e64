/*
 * Forwards a lookup of car characteristics by registration number to an injected repository.
 */
package ru.cylatra.rolf.buyout.interactors.characteristics

import javax.inject.Inject
import ru.cylatra.rolf.buyout.repositories.characteristics.GetCarCharacteristicRemoteRepository
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.main.api.responses.AutoCharacteristic

class GetCarCharacteristicInteractor @Inject constructor(
    private val getAutoCharacteristicRepository: GetCarCharacteristicRemoteRepository
) {

    /**
     * The Result itself is nullable, so callers must handle a null return as well as whatever the
     * Result holds.
     */
    suspend fun getCarCharacteristic(regNumber: String): Result<AutoCharacteristic>? {
        return getAutoCharacteristicRepository.getCarCharacteristic(regNumber)
    }

}
