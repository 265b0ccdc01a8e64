/*
 * Builds a masters-for-dealer request for a fixed date window and passes it to MasterRepository
 * unchanged. The Result comes back as is, so failures are handled by the repository and the
 * caller.
 */
package ru.cylatra.rolf.fastservice.interactor

import javax.inject.Inject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.fastservice.api.model.request.MastersForDealerRequest
import ru.cylatra.rolf.fastservice.model.master.MasterInfo
import ru.cylatra.rolf.fastservice.repository.MasterRepository

class MasterInteractor @Inject constructor(
    private val masterRepository: MasterRepository,
) {
    @Suppress("MagicNumber")
    suspend fun getMasterList(
        dcId: Long,
        brandId: Long,
        serviceId: Int? = null,
        departmentId: Int? = null,
    ): Result<List<MasterInfo>> {
        // Requests masters for the period from today to one month and one day ahead, in UTC
        val fromDate = LocalDate.now()
        // Joda's plusMonths clamps to the last valid day of the target month, and then one more
        // day is added.
        val toDate = fromDate.plusMonths(1).plusDays(1)
        val dateTimeFormatter = DateTimeFormat.forPattern(DATETIME_PATTERN)
        // LocalDate.now() takes today's date in the JVM default zone, and midnight is then set in
        // UTC. The date part follows the device, while the time is always 00:00 UTC.
        val fromDateFormatted = dateTimeFormatter.print(fromDate.toDateTimeAtStartOfDay(DateTimeZone.UTC))
        val toDateFormatted = dateTimeFormatter.print(toDate.toDateTimeAtStartOfDay(DateTimeZone.UTC))

        return masterRepository.getMasterList(
            MastersForDealerRequest(
                dcId = dcId,
                brandId = brandId,
                startDate = fromDateFormatted,
                endDate = toDateFormatted,
                departmentId = departmentId,
                serviceTypeId = serviceId,
            ),
        )
    }

    companion object {
        /**
         * Z prints the offset without a colon, so the time part always comes out as
         * T00:00:00.000+0000.
         */
        private const val DATETIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    }
}
