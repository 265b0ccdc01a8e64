/*
 * Holds a calculated policy result with its dates, parties, vehicle and terms, and moves it
 * through an Android Parcel. The date helpers turn the raw start and end timestamps into
 * day.month.year text, and the LocalDate helpers parse that text again, so each LocalDate call
 * depends on its matching string helper. writeToParcel and CREATOR.createFromParcel share one
 * field order and one presence-flag scheme, so changing either without the other shifts and
 * corrupts every later field.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import kotlinx.parcelize.parcelableCreator

data class EOsagoCalculatedResult(
    val policyStartDate: String?,
    val policyEndDate: String?,
    val results: List<ResultCalculate>?,
    val counterAgents: List<CounterAgent>?,
    val vehicle: VehicleOsagoResult?,
    val insuranceTerms: InsuranceTerms?,
    val driverRefs: List<Int>?,
    val insurantRef: Int?,
    val ownerRef: Int?,
    val statusMessage: String?,
    val requestStatus: Status?
) : Parcelable {
    /**
     * Parses policyStartDate with a pattern whose trailing Z is matched as a literal letter, so
     * the time is read in the device's default time zone, then formats it as dd.MM.yyyy; a null,
     * malformed or unparsable value yields null because the exception is caught and timeInMillis
     * stays null.
     */
    fun startDate(): String? {
        val sdfWith = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
        val sdfWithout = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        var timeInMillis: Long? = null
        try {
            timeInMillis = sdfWithout.parse(policyStartDate)?.time
        } catch (e: Exception) {
            // Ignore
        }
        return timeInMillis?.let { sdfWith.format(it) }
    }

    /**
     * Same conversion as startDate, applied to policyEndDate.
     */
    fun endDate(): String? {
        val sdfWith = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
        val sdfWithout = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        var timeInMillis: Long? = null
        try {
            timeInMillis = sdfWithout.parse(policyEndDate)?.time
        } catch (e: Exception) {
            // Ignore
        }
        return timeInMillis?.let { sdfWith.format(it) }
    }

    /**
     * Parses the startDate() text with the same dd.MM.yyyy pattern; when startDate() returns null
     * or the text fails to parse, the caught exception leaves the initial value, today's date in
     * the default zone, so the result is never null.
     */
    fun startLocalDate(): LocalDate {
        val dateFormat: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy")
        var date = LocalDate()
        try {
            date = LocalDate.parse(startDate() ?: "", dateFormat)
        } catch (e: Exception) {
            // Ignore
        }
        return date
    }

    /**
     * Same fallback as startLocalDate, applied to endDate().
     */
    fun endLocalDate(): LocalDate {
        val dateFormat: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy")
        var date = LocalDate()
        try {
            date = LocalDate.parse(endDate() ?: "", dateFormat)
        } catch (e: Exception) {
            // Ignore
        }
        return date
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EOsagoCalculatedResult> = object : Parcelable.Creator<EOsagoCalculatedResult> {
            // Reads fields in exactly the order writeToParcel writes them; each nullable
            // non-string field is preceded by an int flag, 0 meaning null and any other value
            // meaning present, and each list then carries its size before its items.
            override fun createFromParcel(parcel: Parcel): EOsagoCalculatedResult {
                val policyStartDate = parcel.readString()
                val policyEndDate = parcel.readString()
                val results_results = if (parcel.readInt() == 0) null else ArrayList<ResultCalculate>().apply {
                    repeat(parcel.readInt()) { add(ResultCalculate.CREATOR.createFromParcel(parcel)) }
                }
                val counterAgents_counterAgents = if (parcel.readInt() == 0) null else ArrayList<CounterAgent>().apply {
                    repeat(parcel.readInt()) { add(parcelableCreator<CounterAgent>().createFromParcel(parcel)) }
                }
                val vehicle = if (parcel.readInt() == 0) null else VehicleOsagoResult.CREATOR.createFromParcel(parcel)
                val insuranceTerms = if (parcel.readInt() == 0) null else InsuranceTerms.CREATOR.createFromParcel(parcel)
                // For example, flag 1, size 2, then 4 and 7 rebuilds the list [4, 7].
                val driverRefs_driverRefs = if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
                    repeat(parcel.readInt()) { add(parcel.readInt()) }
                }
                val insurantRef = if (parcel.readInt() == 0) null else parcel.readInt()
                val ownerRef = if (parcel.readInt() == 0) null else parcel.readInt()
                val statusMessage = parcel.readString()
                // The enum is stored by its constant name and restored with valueOf, so the
                // written name must match a current Status constant.
                val requestStatus = if (parcel.readInt() == 0) null else Status.valueOf(parcel.readString() ?: "")
                return EOsagoCalculatedResult(
                    policyStartDate = policyStartDate,
                    policyEndDate = policyEndDate,
                    results = results_results,
                    counterAgents = counterAgents_counterAgents,
                    vehicle = vehicle,
                    insuranceTerms = insuranceTerms,
                    driverRefs = driverRefs_driverRefs,
                    insurantRef = insurantRef,
                    ownerRef = ownerRef,
                    statusMessage = statusMessage,
                    requestStatus = requestStatus,
                )
            }

            override fun newArray(size: Int): Array<EOsagoCalculatedResult?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int = 0

    /**
     * Strings are written without a flag because Parcel.writeString and readString already carry
     * null themselves; every other nullable field gets a 0 or 1 flag first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policyStartDate)
        parcel.writeString(policyEndDate)
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(results.size)
            for (r in results) {
                r.writeToParcel(parcel, flags)
            }
        }
        if (counterAgents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(counterAgents.size)
            for (c in counterAgents) {
                c.writeToParcel(parcel, flags)
            }
        }
        if (vehicle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vehicle.writeToParcel(parcel, flags)
        }
        if (insuranceTerms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insuranceTerms.writeToParcel(parcel, flags)
        }
        if (driverRefs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, driverRefs [4, 7] writes 1, 2, 4, 7, while a null list writes only 0.
            parcel.writeInt(driverRefs.size)
            for (d in driverRefs) {
                parcel.writeInt(d)
            }
        }
        if (insurantRef == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(insurantRef)
        }
        if (ownerRef == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ownerRef)
        }
        parcel.writeString(statusMessage)
        if (requestStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the constant's name, which createFromParcel turns back into the enum with
            // valueOf.
            parcel.writeString(requestStatus.name)
        }
    }
}
