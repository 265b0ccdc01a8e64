/*
 * Contract for looking up car characteristics by registration number, where a null return is
 * allowed besides a Result.
 */
package ru.cylatra.rolf.buyout.repositories.characteristics

import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.main.api.responses.AutoCharacteristic

interface GetCarCharacteristicRemoteRepository {

    suspend fun getCarCharacteristic(
        regNumber: String
    ): Result<AutoCharacteristic>?

}
