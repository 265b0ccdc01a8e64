/*
 * Holds one service-history record as received from the API and turns its raw numbers, codes and
 * date strings into display text: money sums, order titles, work and spare lists, and dates. The
 * getters only read the constructor values, so the results depend on nothing but those values and
 * the arguments passed in. paymentState and agtId drive most decisions: paymentState 1 means paid
 * and 2 means refund, and agtId 201 marks a tire-storage entry. The class writes its own Parcel
 * format field by field in writeToParcel, and CREATOR reads the fields back in exactly that order,
 * so the two must change together.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.format
import ru.cylatra.rolf.core.ext.priceFormat
import ru.cylatra.rolf.core.ext.toDecimalFormat
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.edm.ui.document.model.Document
import ru.cylatra.rolf.profile.features.entries.features.service.model.EntriesHistoryData
import kotlinx.parcelize.parcelableCreator

/**
 * The class implements Parcelable by hand rather than through generated code, so every new
 * constructor property also needs a write step and a read step at the same position.
 */
data class ServiceHistoryEntry(
        val internalUserId: Int,
        val agId: Int,
        val hid: String?,
        val brandId: Int,
        val brandName: String?,
        val modelName: String?,
        val amount: Double?,
        val comment: String?,
        val recommendations: String?,
        val agDateTimeStamp: Long,
        val dcId: Int?,
        val dcName: String?,
        val mcId: Int?,
        val mcFio: String?,
        val mcRating: Float?,
        val serviceRating: Float?,
        val agtId: Int?,
        val ratingComment: String?,
        val isIncadea: Boolean?,
        val works: List<ServiceWork>?,
        val spares: List<ServiceSpare>?,
        val invoices: List<Invoice>?,
        val mileage: Double?,
        val startStorageDate: String?,
        val endStorageDate: String?,
        val storageAmount: Double?,
        val storageDebtAmount: Double?,
        val paymentState: Int?,
        val paymentPercent: Int?,
        val documents: List<Document>?,
        val hidden: Boolean?,
        val carId: Int?,
        val paymentAmountPaid: Float? = null,
        val paymentAmount: Float? = null
) : Parcelable, EntriesHistoryData {
    /**
     * A null state falls to UNPAID, as does 0 or any unknown code.
     */
    fun getPaymentStatus() = when (paymentState) {
        1 -> PaymentStatus.PAID
        2 -> PaymentStatus.REFUND
        else -> PaymentStatus.UNPAID
    }

    /**
     * A missing hid becomes the string "0", so all records without an hid share one identifier.
     */
    override val identifier: Any
        get() = hid ?: "0"

    /**
     * Returns null only when invoices is null. An empty list, or a list with no paid invoices,
     * sums to zero. Invoices with a null amount are skipped rather than failing.
     */
    fun paidSumInvoice() = invoices?.asSequence()?.filter { !it.isNotPaid }?.mapNotNull { it.amount }?.sum()

    /**
     * Counts only invoices whose isPayed is exactly true, so a null flag counts as unpaid.
     * amountEva is text, and values that do not parse are dropped: "150.5" and "abc" give 150.5.
     */
    fun paidSumEvaInvoice() =
            invoices?.asSequence()?.filter { it.isPayed == true }?.mapNotNull { it.amountEva?.toDoubleOrNull() }?.sum()

    fun paidSumInvoiceDecimalFormat() = paidSumInvoice()?.priceFormat()

    fun paidSumInvoiceEvaDecimalFormat() = paidSumEvaInvoice()?.priceFormat()

    fun amountDecimalFormat() = amount?.priceFormat()

    /**
     * The Float is widened to Double before formatting, so the Float's rounding is carried into
     * the printed price.
     */
    fun paymentAmountFormat() = paymentAmount?.toDouble()?.priceFormat()

    fun paymentAmountPaidFormat() = paymentAmountPaid?.toDouble()?.priceFormat()

    fun name(
            context: Context,
            dateUtils: DateUtils? = null
    ) = when (this.agtId) {
        // tire storage entry
        201 -> {
            // The date variant is used only when a DateUtils is passed in. Without one, the title
            // shows only the hid.
            dateUtils?.let {
                context.getString(
                        R.string.tires_number,
                        hid,
                        dateUtils.getFormattedRolfDate(startStorageDate)
                )
            } ?: context.getString(R.string.tires_number_without_date, hid)
        }
        // Code 199 and every unknown or null agtId produce the same order-number title.
        260 -> context.getString(R.string.service_history_dkpz_number, hid)
        199 -> context.getString(R.string.service_history_order_number, hid)
        else -> context.getString(R.string.service_history_order_number, hid)
    }

    fun number(context: Context) = context.getString(R.string.service_order_number, hid)

    fun fullSumInvoice() = amount

    /**
     * True for every state except 1, including null and refund (2). Note the contrast with
     * isUnpaidInvoices, which needs exactly 0.
     */
    fun hasUnpaidInvoices() = paymentState != 1

    fun fullRefundInvoice(): Boolean {
        return paymentState == 2
    }

    /**
     * A null paymentState gives false here, while hasUnpaidInvoices gives true for it.
     */
    fun isUnpaidInvoices() = paymentState == 0

    /**
     * Needs at least one invoice, so a record with no invoice list cannot be paid even when it is
     * unpaid.
     */
    fun canPay() = !invoices.isNullOrEmpty() && paymentState != 1

    /**
     * Reports a debt in two ways: invoices that cover less than the total, or a positive storage
     * debt. Example: amount 5000 with 3000 paid returns true. With no invoices and
     * storageDebtAmount 0, it returns false.
     */
    fun hasUnpaidTiresInvoices(): Boolean {
        if (!invoices.isNullOrEmpty()) {
            val paidSum = paidSumInvoice()
            // A null amount is treated as 0, so no paid sum can fall below it and only the storage
            // debt can make this check true.
            val totalAmount = amount ?: 0.0

            if (paidSum != null && paidSum < totalAmount) {
                return true
            }
        }
        if (storageDebtAmount != null && storageDebtAmount > 0.0) {
            return true
        }
        return false
    }

    /**
     * The pattern always keeps two decimals, so 1234.5 becomes "1234.50". A null context or a
     * null amount gives null.
     */
    fun cost(context: Context?) = amount?.let { context?.getString(
            R.string.service_history_cost_roubles,
            DecimalFormat("#0.00").format(it)
    ) }

    /**
     * The amount is cut toward zero before formatting, so 1234.99 becomes 1234. A null amount is
     * still passed to the resource as a null argument, and only a null context makes the whole
     * result null.
     */
    fun costToDecimalFormat(context: Context?) = context?.getString(
            R.string.service_history_cost_roubles,
            this.amount?.let { it.toLong().toDouble().toDecimalFormat() }
    )

    /**
     * Works with no name are left out. worksWithNumber instead numbers every entry by its list
     * position.
     */
    fun works() = works?.mapNotNull { it.workName }?.joinToString("\n")

    fun worksWithNumber() = works?.mapIndexed { i, work -> "${i + 1}. ${work.workName}" }?.joinToString("\n")

    /**
     * Builds one line per spare, in the form name followed by " (quantity unit)". The parentheses
     * appear only when a quantity exists, and the unit only when it is non-null.
     */
    fun spares() = spares?.map {
        StringBuilder().apply {
            append(it.goodName)

            // Whole quantities print without a fraction, so 2.0 gives "2". Fractional ones such as
            // 1.5 go through format().
            val amount: String? = if (it.quantity != null && (it.quantity % 1) == 0.0) {
                it.quantity.toInt().toString()
            } else {
                it.quantity?.format()
            }

            amount?.let { am ->
                append(" (")
                append(am)
                it.units?.let { unit -> append(" $unit") }
                append(")")
            }
        }.toString()
    }?.joinToString("\n")

    /**
     * A null or empty paymentId returns null without searching. Otherwise the first invoice with a
     * matching paymentId wins.
     */
    fun invoice(paymentId: String?) =
            if ((paymentId?.length ?: 0) > 0) invoices?.firstOrNull { it.paymentId == paymentId } else null

    /**
     * Blank parts are skipped, and a space is added only when the brand was written first. Both
     * blank give "".
     */
    fun carName() = buildString {
        if (!brandName.isNullOrBlank()) {
            append(brandName)
        }
        if (!modelName.isNullOrBlank()) {
            if (isNotEmpty()) append(" ")
            append(modelName)
        }
    }

    /**
     * Each call parses endStorageDate twice, once for the null check and once for the value.
     */
    fun createDayMonthYearDate(): String? {
        return if (createEndDateTimestamp() != null) {
            val endDate = SimpleDateFormat("dd.MM.yyyy", Locale("ru", "RU")).format(Date(createEndDateTimestamp()!!))
            endDate
        } else {
            null
        }
    }

    /**
     * withZone keeps the same instant, so the millis equal the parsed moment. The printed day then
     * depends on the default time zone of the SimpleDateFormat that consumes them. Any exception
     * during parsing, including on a missing string, yields null.
     */
    fun createEndDateTimestamp(): Long? {
        return try {
            val formatEndDate = endStorageDate
            DateTime.parse(formatEndDate).withZone(DateTimeZone.forOffsetHours(3)).millis
        } catch (e: Exception) {
            null
        }
    }

    private fun createStartDateTimestamp(): Long? {
        return try {
            val formatStartDate = startStorageDate
            DateTime.parse(formatStartDate).withZone(DateTimeZone.forOffsetHours(3)).millis
        } catch (e: Exception) {
            null
        }
    }

    /**
     * False when there is no end date or DateUtils cannot parse it. Otherwise true only while the
     * current date is before the end date.
     */
    fun isActive(dateUtils: DateUtils): Boolean {
        return this.endStorageDate?.let { endDate ->
            val date = dateUtils.parseRolfDateString(endDate)
            date != null && dateUtils.isCurrentDateBefore(date)
        } ?: false
    }

    fun createDayMonthStartDate(): String? {
        return if (createStartDateTimestamp() != null) {
            // With the Russian locale, MMMM prints the full month name in words rather than as a
            // number.
            val startDate = SimpleDateFormat("dd MMMM yyyy", Locale("ru", "RU")).format(Date(createStartDateTimestamp()!!))
            startDate
        } else {
            null
        }
    }

    fun whenYear(): String {
        val sdf = SimpleDateFormat("yyyy", Locale("ru", "RU"))
        // agDateTimeStamp holds seconds, and Date expects milliseconds, hence the factor of 1000:
        // 1000 s becomes 1,000,000 ms.
        return sdf.format(Date(agDateTimeStamp * 1000))
    }

    fun whenDate(): String {
        val sdf = SimpleDateFormat("dd MMMM yyyy", Locale("ru", "RU"))
        // whenDateWithoutTime below uses the same pattern and returns the same text.
        return sdf.format(Date(agDateTimeStamp * 1000))
    }

    fun whenDateWithoutTime(): String {
        val sdf = SimpleDateFormat("dd MMMM yyyy", Locale("ru", "RU"))
        return sdf.format(Date(agDateTimeStamp * 1000))
    }

    /**
     * Prints only the 24-hour time of day, in the device's default time zone.
     */
    fun whenDateHHmm(): String {
        val sdf = SimpleDateFormat("HH:mm", Locale("ru", "RU"))
        return sdf.format(Date(agDateTimeStamp * 1000))
    }

    /**
     * Only agtId 201 is a tire entry. A null agtId counts as service history.
     */
    fun type() =
            if (this.agtId == 201) ServiceHistoryType.TiresEntry else ServiceHistoryType.ServiceHistory

    /**
     * Refund (2) and null both map to Unpaid. Only state 1 is Paid.
     */
    fun paidStatus() =
            if (this.paymentState == 1) TiresStatus.Paid else TiresStatus.Unpaid

    override fun describeContents() = 0

    /**
     * Strings go through writeString, which records null itself. Every other nullable value is
     * preceded by an int flag (0 for null, 1 for present), and lists also write their size before
     * their elements. The read side relies on this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(internalUserId)
        dest.writeInt(agId)
        dest.writeString(hid)
        dest.writeInt(brandId)
        dest.writeString(brandName)
        dest.writeString(modelName)
        // amount is a nullable Double, so the flag is needed before writeDouble. Reading a value
        // that was never written would shift every later field.
        dest.also {
            if (amount == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeDouble(amount)
            }
        }
        dest.writeString(comment)
        dest.writeString(recommendations)
        dest.writeLong(agDateTimeStamp)
        dest.also {
            if (dcId == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(dcId)
            }
        }
        dest.writeString(dcName)
        dest.also {
            if (mcId == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(mcId)
            }
        }
        dest.writeString(mcFio)
        dest.also {
            if (mcRating == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeFloat(mcRating)
            }
        }
        dest.also {
            if (serviceRating == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeFloat(serviceRating)
            }
        }
        dest.also {
            if (agtId == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(agtId)
            }
        }
        dest.writeString(ratingComment)
        dest.also {
            if (isIncadea == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // Booleans are stored as int 1 or 0 after the presence flag. This is three states:
                // null, true, false.
                it.writeInt(if (isIncadea) 1 else 0)
            }
        }
        dest.also {
            if (works == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(works.size)
                // Each element writes its own fields straight into the same parcel, so the element
                // read order in CREATOR must match ServiceWork's own format.
                works.forEach { w -> w.writeToParcel(it, flags) }
            }
        }
        dest.also {
            if (spares == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(spares.size)
                spares.forEach { w -> w.writeToParcel(it, flags) }
            }
        }
        dest.also {
            if (invoices == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(invoices.size)
                invoices.forEach { w -> w.writeToParcel(it, flags) }
            }
        }
        dest.also {
            if (mileage == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeDouble(mileage)
            }
        }
        dest.writeString(startStorageDate)
        dest.writeString(endStorageDate)
        dest.also {
            if (storageAmount == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeDouble(storageAmount)
            }
        }
        dest.also {
            if (storageDebtAmount == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeDouble(storageDebtAmount)
            }
        }
        dest.also {
            if (paymentState == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(paymentState)
            }
        }
        dest.also {
            if (paymentPercent == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(paymentPercent)
            }
        }
        dest.also {
            if (documents == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(documents.size)
                documents.forEach { w -> w.writeToParcel(it, flags) }
            }
        }
        dest.also {
            if (hidden == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(if (hidden) 1 else 0)
            }
        }
        dest.also {
            if (carId == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(carId)
            }
        }
        dest.also {
            if (paymentAmountPaid == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeFloat(paymentAmountPaid)
            }
        }
        dest.also {
            if (paymentAmount == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeFloat(paymentAmount)
            }
        }
    }

    /**
     * CREATOR is the companion object itself, which is what Parcelable lookup by the CREATOR name
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<ServiceHistoryEntry> {
        /**
         * Named arguments are evaluated in the order written, and each readX consumes the next
         * value. The argument list must therefore follow writeToParcel field by field. In each if,
         * the flag read happens before the value read.
         */
        override fun createFromParcel(source: Parcel) = ServiceHistoryEntry(
                internalUserId = source.readInt(),
                agId = source.readInt(),
                hid = source.readString(),
                brandId = source.readInt(),
                brandName = source.readString(),
                modelName = source.readString(),
                amount = if (source.readInt() == 0) null else source.readDouble(),
                comment = source.readString(),
                recommendations = source.readString(),
                agDateTimeStamp = source.readLong(),
                dcId = if (source.readInt() == 0) null else source.readInt(),
                dcName = source.readString(),
                mcId = if (source.readInt() == 0) null else source.readInt(),
                mcFio = source.readString(),
                mcRating = if (source.readInt() == 0) null else source.readFloat(),
                serviceRating = if (source.readInt() == 0) null else source.readFloat(),
                agtId = if (source.readInt() == 0) null else source.readInt(),
                ratingComment = source.readString(),
                isIncadea = if (source.readInt() == 0) null else source.readInt() != 0,
                works = if (source.readInt() == 0) null else
                    mutableListOf<ServiceWork>().apply {
                        // The range is built once, so the size is read a single time before the
                        // elements that follow it.
                        for (i in 0 until source.readInt()) {
                            add(ServiceWork.CREATOR.createFromParcel(source))
                        }
                    },
                spares = if (source.readInt() == 0) null else
                    mutableListOf<ServiceSpare>().apply {
                        for (i in 0 until source.readInt()) {
                            // The ServiceSpare reader comes from kotlinx.parcelize, while the
                            // other lists use a hand-written CREATOR, so the two sides must still
                            // agree on layout.
                            add(parcelableCreator<ServiceSpare>().createFromParcel(source))
                        }
                    },
                invoices = if (source.readInt() == 0) null else
                    mutableListOf<Invoice>().apply {
                        for (i in 0 until source.readInt()) {
                            add(Invoice.CREATOR.createFromParcel(source))
                        }
                    },
                mileage = if (source.readInt() == 0) null else source.readDouble(),
                startStorageDate = source.readString(),
                endStorageDate = source.readString(),
                storageAmount = if (source.readInt() == 0) null else source.readDouble(),
                storageDebtAmount = if (source.readInt() == 0) null else source.readDouble(),
                paymentState = if (source.readInt() == 0) null else source.readInt(),
                paymentPercent = if (source.readInt() == 0) null else source.readInt(),
                documents = if (source.readInt() == 0) null else
                    mutableListOf<Document>().apply {
                        for (i in 0 until source.readInt()) {
                            add(Document.CREATOR.createFromParcel(source))
                        }
                    },
                hidden = if (source.readInt() == 0) null else source.readInt() != 0,
                carId = if (source.readInt() == 0) null else source.readInt(),
                paymentAmountPaid = if (source.readInt() == 0) null else source.readFloat(),
                paymentAmount = if (source.readInt() == 0) null else source.readFloat()
        )

        /**
         * Returns an array of nulls that the Parcel framework fills in.
         */
        override fun newArray(size: Int) = arrayOfNulls<ServiceHistoryEntry>(size)
    }
}
