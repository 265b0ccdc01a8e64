/*
 * Requests an OSAGO renewal quote for a previous policy and waits for its calculation. It builds a
 * one-year period that starts the day after the old policy ends and posts it to get a request id.
 * It then fetches the calculated result and fetches again while StatusConverter maps its status to
 * PROCESSING. The nullable converter turns the raw response into the model.
 */
package ru.cylatra.rolf.main.domain.repositories

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.delay

import org.joda.time.DateTime

import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.OsagoDescription
import ru.cylatra.rolf.main.api.requests.UsagePeriod
import ru.cylatra.rolf.main.api.responses.data.osago.EOsagoCalculatedResultResponse
import ru.cylatra.rolf.main.model.Status
import ru.cylatra.rolf.main.model.converter.osago.EOsagoCalculatedResultResponseConverter
import ru.cylatra.rolf.main.model.converter.status.StatusConverter
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult

class ProlongationOsagoRepository @Inject constructor(
    val api: MainApiV3,
    val statusConverter: StatusConverter,
    converter: EOsagoCalculatedResultResponseConverter
): Repository2<EOsagoCalculatedResultResponse?, EOsagoCalculatedResult?, ProlongationOsagoRepository.Params>(converter.nullable()) {

    override suspend fun run(params: Params) = execute {
        var result: EOsagoCalculatedResultResponse? = null
        // The end date is read as a full timestamp but sent as a date only, so any time of day is
        // dropped.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val dateFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var date: Date? = null;
        try {
            date = dateFormat.parse(params.policyEndDate)
        } catch (ex: Exception){}
        // If parsing fails, date stays null, which Joda's DateTime reads as now, so the period
        // then starts tomorrow.
        var start = DateTime(date).plusDays(1)

        // End is one year after start less one day: a start on the 11th gives an end on the 10th a
        // year later.
        var end = start.plusYears(1).minusDays(1)
        val startDate = dateFormat2.format(start.toDate())
        val endDate = dateFormat2.format(end.toDate())
        // Without a requestId the still-null result is returned, and no calculation is fetched.
        val requestId = api.prolongationOsago(
            OsagoDescription(
                "0",
                params.previousPolicySeries,
                params.previousPolicyNumber,
                startDate,
                endDate,
                VehicleUsagePeriods = listOf(UsagePeriod(startDate, endDate)))).data?.requestId ?: return@execute result
        result = api.calculatedOsagoSuspend(requestId).data
        var attempt = 0;
        // Poll the calculation while it is still processing, at most 4 more times
        while (
            statusConverter.nullable().convert(result?.requestStatus) == Status.PROCESSING
            && attempt < 4) {
            // 15 s between fetches, so at most 60 s of waiting after the first fetch.
            delay(15000)
            result = api.calculatedOsagoSuspend(requestId).data
            attempt++
        }
        return@execute result
    }

    class Params(
        val previousPolicySeries: String,
        val previousPolicyNumber: String,
        val policyEndDate: String
    )
}
