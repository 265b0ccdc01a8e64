/*
 * Describes a dealer's service master, with optional profile fields, a derived work-experience
 * text and a rule for asking the car return time. Id 0 marks the "any master" choice that
 * anyMaster() builds, with every other field null. Parcelling is written by hand. writeToParcel
 * and CREATOR must list the same fields in the same order and with matching read/write calls;
 * nullable boxed fields go through writeValue and readValue, so null survives the round trip.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.model.Car

/**
 * A service master (mechanic) of a dealer centre, as returned by `dc/{id}/mc` and
 * `dc/mc/{mcId}/details`. The same class stands for "any master" (see [anyMaster]).
 */
data class Master(
    val id: Int,
    val fullName: String? = null,
    val avatarUrl: String? = null,
    val isCertified: Boolean? = null,
    val isFavorite: Boolean? = null,
    val visitsCount: Int? = null,
    val averageRating: Double? = null,
    val lastRated: Boolean? = null,
    val addInfo: String? = null,
    val startWorkingDate: String? = null,
    val meritList: List<String>? = null,
    val showCarBackTime: Boolean? = null,
    val showDesirableTime: Boolean? = null,
    val showJointInspectionDialog: Boolean? = null,
    val showTestTrip: Boolean? = null
) : Parcelable {

    /**
     * A null flag counts as not favourite.
     */
    val favorite: Boolean
        get() = isFavorite == true

    fun isAnyMaster() = id == ANY_MASTER_ID

    fun avatarUrl(context: Context): String? = avatarUrl

    /**
     * Work experience counted from [startWorkingDate] to today, e.g. "3 years 2 months"; null
     * when the date is missing or unreadable.
     */
    fun experience(context: Context): String? {
        // Only the first ten characters are parsed, so "2020-03-15T09:00:00" becomes "2020-03-15".
        // A string shorter than ten characters gives null.
        val start = startWorkingDate?.takeIf { it.length >= 10 }?.let {
            try {
                // Joda's parse throws IllegalArgumentException for a malformed date, which is
                // turned into null here.
                LocalDate.parse(it.substring(0, 10))
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: return null
        // With the year-month-day type, months stay below 12 and the days are left out of the
        // text.
        val period = Period(start, LocalDate.now(), PeriodType.yearMonthDay())
        val years = period.years
        val months = period.months
        // A start of 2021-01-10 with today 2024-03-15 gives 3 years and 2 months, so both parts
        // are joined. Zero years shows the months alone, even when that is "0 months", and whole
        // years with zero months show only the years.
        return listOfNotNull(
            years.takeIf { it > 0 }?.let { context.resources.getQuantityString(R.plurals.year_plurals, it, it) },
            months.takeIf { it > 0 || years <= 0 }?.let { context.resources.getQuantityString(R.plurals.month_plurals, it, it) }
        ).joinToString(" ")
    }

    /**
     * Whether the car return time must be asked when booking with this master.
     */
    fun shouldShowCarBackTime(car: Car?, dealer: Dealer?): Boolean =
        car != null && dealer != null && !isAnyMaster() && showCarBackTime == true

    override fun describeContents() = 0

    /**
     * Nullable Boolean, Int and Double fields use writeValue, which records a type tag, so null
     * can be told apart from false or 0 on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(fullName)
        dest.writeString(avatarUrl)
        dest.writeValue(isCertified)
        dest.writeValue(isFavorite)
        dest.writeValue(visitsCount)
        dest.writeValue(averageRating)
        dest.writeValue(lastRated)
        dest.writeString(addInfo)
        dest.writeString(startWorkingDate)
        // A null list is written so that createStringArrayList reads it back as null, not as an
        // empty list.
        dest.writeStringList(meritList)
        dest.writeValue(showCarBackTime)
        dest.writeValue(showDesirableTime)
        dest.writeValue(showJointInspectionDialog)
        dest.writeValue(showTestTrip)
    }

    companion object {
        /**
         * A master whose id is 0 counts as "any master" in isAnyMaster().
         */
        private const val ANY_MASTER_ID = 0

        fun anyMaster() = Master(id = ANY_MASTER_ID)

        @JvmField
        val CREATOR = object : Parcelable.Creator<Master> {
            override fun createFromParcel(parcel: Parcel): Master {
                // readValue needs a class loader; the boxed types read here are all platform
                // classes.
                val loader = Master::class.java.classLoader
                return Master(
                    id = parcel.readInt(),
                    fullName = parcel.readString(),
                    avatarUrl = parcel.readString(),
                    isCertified = parcel.readValue(loader) as Boolean?,
                    isFavorite = parcel.readValue(loader) as Boolean?,
                    visitsCount = parcel.readValue(loader) as Int?,
                    averageRating = parcel.readValue(loader) as Double?,
                    lastRated = parcel.readValue(loader) as Boolean?,
                    addInfo = parcel.readString(),
                    startWorkingDate = parcel.readString(),
                    meritList = parcel.createStringArrayList(),
                    showCarBackTime = parcel.readValue(loader) as Boolean?,
                    showDesirableTime = parcel.readValue(loader) as Boolean?,
                    showJointInspectionDialog = parcel.readValue(loader) as Boolean?,
                    showTestTrip = parcel.readValue(loader) as Boolean?
                )
            }

            // This gives an array of nulls of the requested size, as Parcelable.Creator expects.
            override fun newArray(size: Int) = arrayOfNulls<Master>(size)
        }
    }
}
