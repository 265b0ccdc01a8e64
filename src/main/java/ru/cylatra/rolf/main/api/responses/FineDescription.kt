package ru.cylatra.rolf.main.api.responses

import android.content.Context
import android.os.Parcelable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R

/**
 * One traffic fine as the fines service reports it: its resolution, the car, the amount and the
 * dates by which it must (and, with a discount, may) be paid. uin identifies it for payment.
 */
@Parcelize
data class FineDescription(
    val uin: String?,
    val description: String?,
    val resolutionNumber: String?,
    val resolutionDate: String?,
    val carId: Int?,
    val carName: String?,
    val carRegNumber: String?,
    val amount: Double?,
    val discountAmount: Double?,
    val payBeforeDate: String?,
    val discountBeforeDate: String?,
) : Parcelable {

    /** "№ number от date", the number alone, or an empty string. */
    fun numberAndDate(): String = when {
        resolutionNumber.isNullOrBlank() -> ""
        resolutionDate.isNullOrBlank() -> resolutionNumber
        else -> "№ $resolutionNumber от $resolutionDate"
    }

    /** The car's name and plate joined by a comma, leaving out what is missing. */
    fun carNameAndRegNum(): String =
        listOf(carName, carRegNumber).filterNot { it.isNullOrBlank() }.joinToString(", ")

    /** The amount to pay in roubles, the discounted one until the end of its date (dd.MM.yyyy), else the full one; null without an amount. */
    fun fineSum(context: Context): String? {
        val discountEnd = runCatching { SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).parse(discountBefore())!!.time + 86_400_000L }.getOrNull()
        val sum = discountAmount?.takeIf { discountEnd != null && Date().time < discountEnd } ?: amount ?: return null
        val format = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale("ru", "RU")))
        return context.getString(R.string.fine_sum_rub, format.format(sum))
    }

    fun payBefore(): String = payBeforeDate.orEmpty()

    fun discountBefore(): String = discountBeforeDate.orEmpty()
}
