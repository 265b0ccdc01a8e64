/*
 * Fetches car characteristics in two phases against MainApiV3. First, reportRegNumber yields a
 * request id. Then getAutoCharacteristic is queried with that id after fixed pauses, until a
 * response carries data. The single method makes its calls strictly in order and keeps no state
 * between invocations.
 */
package ru.cylatra.rolf.buyout.repositories.characteristics

import javax.inject.Inject

import kotlinx.coroutines.delay

import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.ReportNumber
import ru.cylatra.rolf.main.api.responses.AutoCharacteristic
import ru.cylatra.rolf.main.api.responses.ReportNumberResponse

class GetCarCharacteristicRemoteRepositoryImpl @Inject constructor(
    private val api: MainApiV3
) : GetCarCharacteristicRemoteRepository {

    // Registers the number, then polls for the characteristics up to five times
    override suspend fun getCarCharacteristic(
        regNumber: String
    ): Result<AutoCharacteristic>? {

        val requestIdResponse = api.reportRegNumber(ReportNumber(regNumber))

        // Null is returned instead of a Result when the report response has no data or no
        // requestId, so callers must handle both outcomes.
        val requestId = (requestIdResponse.data as ReportNumberResponse?)?.requestId ?: return null

        // Every query, the first one included, is preceded by a DELAY pause.
        delay(DELAY)

        var characteristicResponse = api.getAutoCharacteristic(requestId)

        if (characteristicResponse.data != null) {
            return characteristicResponse.toResult()
        }

        delay(DELAY)

        characteristicResponse = api.getAutoCharacteristic(requestId)

        if (characteristicResponse.data != null) {
            return characteristicResponse.toResult()
        }

        delay(DELAY)

        characteristicResponse = api.getAutoCharacteristic(requestId)

        if (characteristicResponse.data != null) {
            return characteristicResponse.toResult()
        }

        delay(DELAY)

        characteristicResponse = api.getAutoCharacteristic(requestId)

        if (characteristicResponse.data != null) {
            return characteristicResponse.toResult()
        }

        delay(DELAY)

        characteristicResponse = api.getAutoCharacteristic(requestId)

        // The fifth answer is converted even when its data is null, so the worst case costs five
        // waits of 5 s each, 25 s in total.
        return characteristicResponse.toResult()
    }

    companion object {
        const val DELAY = 5_000L
    }

}
