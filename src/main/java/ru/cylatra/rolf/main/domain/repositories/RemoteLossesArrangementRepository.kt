/*
 * Sends a remote losses arrangement request built from the given parameters. Through execute, it
 * emits whether the response status equals zero.
 */
package ru.cylatra.rolf.main.domain.repositories

import android.content.Context
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.RemoteLossesArrangementRequest
import javax.inject.Inject

class RemoteLossesArrangementRepository @Inject constructor(
    private val api: MainApiV3,
    private val context: Context,
) : Repository2.NoConverter<Boolean?, RemoteLossesArrangementRepository.Params?>() {
    override suspend fun run(params: Params?): Flow<Resource<Boolean?>> =
        execute {
            // Params must be non-null here, or the call throws before sending; the result is true
            // only when the returned status is exactly 0.
            api.sendRemoteLossesArrangement(
                RemoteLossesArrangementRequest(
                    brandCode = params!!.brandCode,
                    dcId = params.dcId,
                    carId = params.carId,
                    comment = buildString {
                        // An optional caller comment goes first on its own line, and the
                        // appeal_from_sos string is always appended after it, so with a null
                        // comment the field holds only that string.
                        params.comment?.let { append(it).append('\n') }
                        append(context.getString(R.string.appeal_from_sos))
                    }
                )
            ).status == 0
        }

    class Params(
        val brandCode: String?,
        val dcId: Int?,
        val carId: Int?,
        val comment: String?
    )
}
