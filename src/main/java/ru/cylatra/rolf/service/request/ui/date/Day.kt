/*
 * Models one selectable calendar day for a booking date picker and builds the list of days
 * offered. A Day carries a Russian weekday abbreviation, the day-of-month number as text, the Joda
 * LocalDate and a hasSlots flag that defaults to true. The companion builds either a single Day
 * from a date or a run of consecutive days starting today. Instances cross Android component
 * boundaries as Parcelables, and writeToParcel and Creator must keep the same field order.
 */
package ru.cylatra.rolf.service.request.ui.date

import android.os.Parcel
import android.os.Parcelable
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

open class Day(
    open val name: String,
    open val day: String,
    open val date: LocalDate, // Date of day
    open val hasSlots: Boolean = true
) : Parcelable {
    /**
     * Takes midnight of the date in UTC rather than the device zone, so 1970-01-02 always gives
     * 86400.
     */
    fun timestampSeconds(): Long =
        date.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis / 1000

    fun displayDate(): String =
        DateTimeFormat.forPattern("dd MMMM yyyy")
            .withLocale(Locale("ru", "RU"))
            .print(date)

    @Suppress("NewApi")
    fun month(): String {
        val locale = Locale("ru", "RU")
        return Month.of(date.monthOfYear)
            .getDisplayName(TextStyle.FULL_STANDALONE, locale)
            .capitalize(locale)
    }

    fun displayDayMonthDate(): String =
        DateTimeFormat.forPattern("dd MMMM")
            .withLocale(Locale("ru", "RU"))
            .print(date)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass of this open class never
        // equals a plain Day.
        if (javaClass != other?.javaClass) return false

        other as Day

        if (name != other.name) return false
        if (day != other.day) return false
        if (date != other.date) return false
        return hasSlots == other.hasSlots
    }

    /**
     * Hashes the same four fields that equals compares, so equal days hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + hasSlots.hashCode()
        return result
    }

    override fun toString(): String {
        return "Day(name='$name', day='$day', date=$date, hasSlots=$hasSlots)"
    }

    /**
     * Always builds a base Day, even when called on a subclass.
     */
    fun copy(
        name: String = this.name,
        day: String = this.day,
        date: LocalDate = this.date,
        hasSlots: Boolean = this.hasSlots
    ): Day = Day(name, day, date, hasSlots)

    /**
     * Written as name, day, date, hasSlots; Creator reads them back in exactly this order, so both
     * must change together. The LocalDate goes through Java serialization, and the Boolean is
     * stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(day)
        parcel.writeSerializable(date)
        parcel.writeInt((if (hasSlots) 1 else 0))
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Day> {
        override fun createFromParcel(parcel: Parcel): Day {
            return Day(
                name = parcel.readString()!!,
                day = parcel.readString()!!,
                date = parcel.readSerializable() as LocalDate,
                hasSlots = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Day?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Day> = Creator()

        /**
         * Sets only the display fields and the date; hasSlots keeps its default of true.
         */
        fun from(date: LocalDate): Day {
            val locale = Locale("ru", "RU")
            return Day(
                name = DateTimeFormat.forPattern("EEE")
                    .withLocale(locale)
                    .print(date)
                    .capitalize(locale),
                day = DateTimeFormat.forPattern("d")
                    .withLocale(locale)
                    .print(date),
                date = date
            )
        }

        fun list(): List<Day> {

            // Both ends come from the device's default time zone.
            var dateWalker = DateTime.now().toLocalDate()  // Время записи с сегодняшнего дня
            val endDate =
                DateTime.now().plusDays(31).toLocalDate()  // Время записи заканчивается через 31 день

            val locale = Locale("ru", "RU")
            // The formatters are built once and reused for every date in the loop.
            val dateDayNameFormatter = DateTimeFormat.forPattern("EEE")
                .withLocale(locale)
            val dateDayFormatter = DateTimeFormat.forPattern("d")
                .withLocale(locale)
            val list = mutableListOf<Day>()

            // The end date is inclusive, so the list always holds 32 days; starting on 1 January
            // it runs to 1 February.
            while (
                dateWalker.isBefore(endDate)
                || dateWalker.isEqual(endDate)
            ) {
                list.add(
                    Day(
                        name = dateDayNameFormatter.print(dateWalker).capitalize(locale),
                        day = dateDayFormatter.print(dateWalker),
                        date = dateWalker
                    )
                )
                dateWalker = dateWalker.plusDays(1)
            }

            return list
        }
    }
}
