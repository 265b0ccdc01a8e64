/*
 * Sends a test-drive booking by building a TestDriveRequestBody from Params and posting it through
 * MainApiV3 inside execute.
 */
package ru.cylatra.rolf.test_drive.request.domain

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.TestDriveRequestBody
import ru.cylatra.rolf.main.api.responses.data.Slot

class SendTestDriveRequest @Inject constructor(
    private val api: MainApiV3,
    private val dateUtils: DateUtils
) : Repository2.NoConverter<@JvmSuppressWildcards Boolean, SendTestDriveRequest.Params>() {

    /**
     * Holds the brand, dcId and model ids, the chosen day and time slot, and an optional comment.
     */
    class Params(
        val brandId: Int,
        val dcId: Int,
        val modelId: Int,
        val date: Long,
        val time: Slot,
        val comment: String?
    )

    override suspend fun run(params: Params) = execute {
        /**
         * The separate date and slot are merged into one timestamp by DateUtils.getTimeStampMoscow
         * before the body is built.
         */
        val body = TestDriveRequestBody(
            params.brandId,
            params.dcId,
            params.modelId,
            dateUtils.getTimeStampMoscow(params.date, params.time),
            params.comment
        )
        /**
         * The result is true only when data is exactly true; both null and false give false.
         */
        api.sendTestDriveRequest(body).data == true
    }
}
