/*
 * Converts between Unix timestamps in seconds, Date objects and several fixed string patterns, and
 * builds working-hours text for Dealer and RentDc records. Parsing helpers return the current time
 * or null when input can't be read, instead of throwing. Working-hours methods choose today's
 * WorkingDay from a list indexed by Joda day-of-week minus one, so Monday is 0. The private
 * getBeginDate/getEndDate turn that entry's "HH:mm" strings into Dates for the current day in
 * Europe/Moscow. Those Dates are compared with the current instant, and the result is formatted
 * through Context string and plural resources.
 */
package ru.cylatra.rolf.core.utils

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import org.joda.time.DateTimeComparator
import org.joda.time.DateTimeFieldType
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.RentDc
import ru.cylatra.rolf.main.api.responses.data.Slot
import ru.cylatra.rolf.main.api.responses.data.WorkingDay
import ru.cylatra.rolf.main.api.responses.data.WorkingHours
import ru.cylatra.rolf.main.entitiy.ServiceDate

/**
 * The Context is used to resolve string and plural resources and is passed to slot.dateName; it
 * plays no part in any date arithmetic.
 */
@Singleton
class DateUtils @Inject constructor(private val context: Context) {

    /**
     * Has no explicit time zone, so it formats and parses in the device default zone.
     */
    private val format = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
    private val formatMonth = SimpleDateFormat("dd MMMM yyyy", Locale("ru", "RU"))
    private val shortFormat = SimpleDateFormat("dd.MM.yy", Locale.ENGLISH)
    private val dayMonth = SimpleDateFormat("dd.MM", Locale.ENGLISH)
    /**
     * Parsing a day string here gives midnight UTC, which lines up with the day buckets of
     * isSameDay.
     */
    private val utcFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * Has no zone part, so the local wall-clock time is written and read in the device default
     * zone.
     */
    private val backendFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    /**
     * The 'Z' is quoted, so it is literal text and not a zone offset.
     */
    private val timestampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
    private val serverTimestampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sss'Z'", Locale.ENGLISH)

    /**
     * The quoted 'в' is copied as literal text between the date and the time.
     */
    private val whenFormat = SimpleDateFormat("dd.MM.yyyy 'в' HH:mm", Locale("ru"))

    private val chatTimeFormat = SimpleDateFormat("EEE, MMM d HH:mm", Locale.getDefault())
    /**
     * Non-Latin letters in a SimpleDateFormat pattern are copied as literal text, so only HH and
     * mm are fields here.
     */
    private val todayChatFormat = SimpleDateFormat("Сегодня HH:mm", Locale.getDefault())

    /**
     * Formats the UTC calendar day. A null date makes format throw, and the catch turns that into
     * null.
     */
    fun toBackendFormat(date: Date?): String? {
        return try {
            utcFormat.format(date)
        } catch (e: Exception) {
            null
        }
    }

    // Timestamps are in seconds; days are compared in UTC
    fun isSameDay(timestamp1: Long, timestamp2: Long) = timestamp1 / 86400 == timestamp2 / 86400

    /**
     * Millisecond time divided by 1000 and truncated, which is the seconds unit most methods here
     * take.
     */
    fun getTime(): Long = System.currentTimeMillis() / 1000

    fun getRolfDate(date: Date): String {
        return format.format(date)
    }

    /**
     * Strict comparison, so a date equal to the current millisecond gives false.
     */
    fun isCurrentDateBefore(date: Date) = Date(System.currentTimeMillis()).before(date)

    /**
     * Returns UTC midnight of the given day in seconds; an unparseable string gives the current
     * time instead.
     */
    fun getTimeStamp(date: String): Long {
        return try {
            utcFormat.parse(date).time/1000
        } catch (e: ParseException) {
            getTime()
        }
    }

    /**
     * The Double seconds value is truncated toward zero before being scaled to milliseconds.
     */
    fun getFormattedRolfDate(timestamp: Double): String {
        return format.format(Date(timestamp.toLong()*1000))
    }

    /**
     * The day comes from dateTimestamp in the device default zone, and the hour and minute come
     * from slot.startTime. toDateTime with the +3 offset keeps the same instant and changes only
     * the zone. The extra 3 * 60 * 60 = 10800 seconds is added to the final seconds value, so an
     * instant of X seconds returns X + 10800.
     */
    fun getTimeStampMoscow(dateTimestamp: Long, timeSlot: Slot): Long {
        val formatter = DateTimeFormat.forPattern("HH:mm")
        val t = DateTime.parse(timeSlot.startTime, formatter)
        return DateTime(dateTimestamp * 1000)
            .withHourOfDay(t.get(DateTimeFieldType.hourOfDay()))
            .withMinuteOfHour(t.get(DateTimeFieldType.minuteOfHour()))
            .toDateTime(DateTimeZone.forOffsetHours(3))
            .millis / 1000 + 3 * 60 * 60
    }

    fun getFormattedMonthDate(timestamp: Long): String {
        return formatMonth.format(Date(timestamp*1000))
    }

    fun getFormattedDayMontDate(timestamp: Double): String = dayMonth.format(Date(timestamp.toLong()*1000))

    fun getWhenDate(timestamp: Double): String = whenFormat.format(Date(timestamp.toLong() * 1000))

    /**
     * DateFormat.parse(String) need not consume the whole text, so characters after the seconds
     * are ignored. A failed parse falls back to now.
     */
    fun parseRolfDateString(date: String) = try {
        backendFormat.parse(date)
    } catch (e: ParseException) {
        Date(System.currentTimeMillis())
    }

    /**
     * Example: Wednesday is dayOfWeek 3, giving index 2, so the list needs at least 3 entries. A
     * null argument gives null, while an empty or too-short list gives an empty string.
     */
    fun getWorkingHours(hours: WorkingHours?): String? {
        return hours?.let {
            val dayOfTheWeek = DateTime().dayOfWeek - 1
            if (it.days.isNotEmpty() && it.days.size >= dayOfTheWeek + 1) {
                context.getString(R.string.dealer_hours,
                        it.days[dayOfTheWeek].beginHours,
                        it.days[dayOfTheWeek].endHours)
            } else ""
        }
    }

    /**
     * The check `!= false` sends null hours, null days and an empty list to null. Inside opening
     * hours the text shows whole hours left, truncated, so 2h59m shows 2. Outside opening hours,
     * begin and end in the same minute give the all-day text, and any other pair gives the closed
     * text. Begin and end are both built from the current instant, so they share seconds and the
     * minute difference is exact.
     */
    fun getWorkingHoursIsOpened(dealer: Dealer): String? {
        val dayOfTheWeek = DateTime().dayOfWeek - 1 // as collection list - 1
        return if (dealer.workingHours?.days?.isEmpty() != false) {
            null
        } else if (dealer.workingHours!!.days.size >= dayOfTheWeek + 1) {
            val days = dealer.workingHours?.days?.get(dayOfTheWeek)
            days?.run {
                val currentDate = Date(System.currentTimeMillis())
                val openTime = getBeginDate(this)
                val closeTime = getEndDate(this)
                if (openTime != null && closeTime != null ) {
                    if (currentDate.after(openTime) && currentDate.before(closeTime)) {
                        context.getString(R.string.dealer_opened_hours, beginHours, endHours, getDateDiff(currentDate, getEndDate(this)!!, TimeUnit.HOURS))
                    } else {
                        if (getDateDiff(openTime, closeTime, TimeUnit.MINUTES) != 0L) {
                            context.getString(R.string.dealer_closed_hours, beginHours, endHours)
                        } else {
                            context.getString(R.string.dealer_all_day_hours)
                        }
                    }
                } else {
                    null
                }
            }
        } else null
    }

    /**
     * Only an empty list is caught by the first test. Null hours or null days reach the size check
     * as 0, fail it, and so also return null.
     */
    fun getWorkingHoursIsOpened(rentDc: RentDc): String? {
        val dayOfTheWeek = DateTime().dayOfWeek - 1 // as collection list - 1
        return if (rentDc.workingHours?.days?.isEmpty() == true) {
            null
        } else if ((rentDc.workingHours?.days?.size ?: 0) >= dayOfTheWeek + 1) {
            val days = rentDc.workingHours?.days?.get(dayOfTheWeek)
            days?.run {
                val currentDate = Date(System.currentTimeMillis())
                val openTime = getBeginDate(this)
                val closeTime = getEndDate(this)
                if (openTime != null && closeTime != null ) {
                    if (currentDate.after(openTime) && currentDate.before(closeTime)) {
                        context.getString(R.string.dealer_opened_hours, beginHours, endHours, getDateDiff(currentDate, getEndDate(this)!!, TimeUnit.HOURS))
                    } else {
                        if (getDateDiff(openTime, closeTime, TimeUnit.MINUTES) != 0L) {
                            context.getString(R.string.dealer_closed_hours, beginHours, endHours)
                        } else {
                            context.getString(R.string.dealer_all_day_hours)
                        }
                    }
                } else {
                    null
                }
            }
        } else null
    }

    /**
     * The all-day test runs before the time comparison, so a same-minute pair gives the all-day
     * text at any hour. The hour count, truncated to Int, picks the plural form and fills the
     * number.
     */
    fun getTimeToClose(hours: WorkingHours?): String? {
        val dayOfTheWeek = DateTime().dayOfWeek - 1 // as collection list - 1
        return hours?.let {
            if (it.days.isNotEmpty() && it.days.size >= dayOfTheWeek + 1) {
                val days = it.days[dayOfTheWeek]
                val currentDate = Date(System.currentTimeMillis())
                val openTime = getBeginDate(days)
                val closeTime = getEndDate(days)

                if (openTime != null && closeTime != null ) {
                    if (getDateDiff(openTime, closeTime, TimeUnit.MINUTES) == 0L) {
                        context.getString(R.string.dealer_all_day_hours)
                    } else if (currentDate.after(getBeginDate(days)) && currentDate.before(getEndDate(days))) {
                        val time = getDateDiff(currentDate, closeTime, TimeUnit.HOURS)
                        context.resources.getQuantityString(R.plurals.dealer_time_to_close, time.toInt(), time)
                    } else {
                        context.getString(R.string.dealer_closed)
                    }
                } else {
                    null
                }
            } else null
        }
    }

    /**
     * parseRolfDateString falls back to now, so an unreadable string yields today's date rather
     * than null.
     */
    fun getFormattedRolfDate(date: String?): String? {
        return date?.let { parseRolfDateString(it)?.let { format.format(it) } }
    }

    /**
     * Returns null for null or unparseable input. Otherwise it returns local midnight of that day
     * in the backend pattern, with the time part as 00:00:00.
     */
    fun parseLocalDateToBackendFormatString(dateString: String?): String? {
        if (dateString == null) return null
        var date: Date? = null
        try {
            date = format.parse(dateString)
        } catch (ignored: ParseException) {
        }
        return date?.let { backendFormat.format(date) }
    }

    /**
     * Same conversion as above, but an unparseable string becomes the current moment instead of
     * null.
     */
    fun parseLocalDateString(dateString: String): String {
        val date: Date = try {
            format.parse(dateString)
        } catch (ignored: ParseException) {
            Date(System.currentTimeMillis())
        }
        return backendFormat.format(date)
    }

    /**
     * The reverse of parseLocalDateString; an unreadable backend string gives today's date.
     */
    fun parseBackgroundDateString(dateString: String): String {
        val date: Date = try {
            backendFormat.parse(dateString)
        } catch (ignored: ParseException) {
            Date(System.currentTimeMillis())
        }
        return format.format(date)
    }

    /**
     * timeStamp is in seconds and is scaled to milliseconds before formatting the day.
     */
    fun formatDate(date: ServiceDate): String {
        return context.getString(R.string.service_request_date, format.format(Date(date.timeStamp * 1000)), date.slot.dateName(context))
    }

    /**
     * Uses endTime for slots where isFakeSlot is true and startTime otherwise. The day comes from
     * slot.date when set, otherwise from timeStamp in seconds. Hour and minute are set in the
     * device default zone. DateTimeComparator compares instants, so the +3 offset conversion does
     * not change the result. The method returns true only when that moment is strictly before now.
     * A null time, or no day source, gives false.
     */
    fun isTimeSlotGone(slot: Slot, timeStamp: Long? = null): Boolean {
        val time = if (slot.isFakeSlot()) slot.endTime else slot.startTime
        val timeSlotStartTime = time?.split(":".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        val timeSlotSpecificTime = timeSlotStartTime?.firstOrNull()?.toInt()?.let { hour ->
            (if (slot.date != null) DateTime().withDate(slot.date)
                else timeStamp?.let { DateTime(it * 1000) })
                ?.withHourOfDay(hour)
                ?.withMinuteOfHour(timeSlotStartTime[1].toInt())
                ?.toDateTime(DateTimeZone.forOffsetHours(3))
        }

        return timeSlotSpecificTime != null && DateTimeComparator.getInstance().compare(timeSlotSpecificTime, DateTime.now(DateTimeZone.forOffsetHours(3))) < 0
    }

    /**
     * Takes the current instant in Europe/Moscow and replaces hour and minute, keeping the current
     * seconds and milliseconds. A null beginHours gives null, and a non-numeric part is caught and
     * also gives null.
     */
    private fun getBeginDate(day: WorkingDay) = try {
        day.beginHours?.split(":".toRegex())
                ?.let {
                    val calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow"))
                    calendar.set(Calendar.HOUR_OF_DAY, it[0].toInt())
                    calendar.set(Calendar.MINUTE, it[1].toInt())
                    calendar.time
                }
    } catch (e: NumberFormatException) {
        null
    }

    /**
     * Calendar is lenient by default, so an hour of 24 rolls over to midnight of the following
     * day.
     */
    private fun getEndDate(day: WorkingDay) = try {
        day.endHours?.split(":".toRegex())
                ?.let {
                    val calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow"))
                    calendar.set(Calendar.HOUR_OF_DAY, it[0].toInt())
                    calendar.set(Calendar.MINUTE, it[1].toInt())
                    calendar.time
                }
    } catch (e: NumberFormatException) {
        null
    }

    /**
     * A String overload with the same conversion, used by isCurrentTimeBetween; the input is
     * assumed non-null.
     */
    private fun getBeginDate(startWorkingTime: String) = try {
        startWorkingTime.split(":".toRegex())
                .let {
                    val calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow"))
                    calendar.set(Calendar.HOUR_OF_DAY, it[0].toInt())
                    calendar.set(Calendar.MINUTE, it[1].toInt())
                    calendar.time
                }
    } catch (e: NumberFormatException) {
        null
    }

    private fun getEndDate(endWorkingTime: String) = try {
        endWorkingTime.split(":".toRegex())
                .let {
                    val calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow"))
                    calendar.set(Calendar.HOUR_OF_DAY, it[0].toInt())
                    calendar.set(Calendar.MINUTE, it[1].toInt())
                    calendar.time
                }
    } catch (e: NumberFormatException) {
        null
    }

    /**
     * Signed difference date2 minus date1. TimeUnit.convert truncates toward zero, so 90 minutes
     * gives 1 hour and -90 minutes gives -1.
     */
    private fun getDateDiff(date1: Date, date2: Date, timeUnit: TimeUnit): Long {
        return timeUnit.convert(date2.time - date1.time, TimeUnit.MILLISECONDS)
    }

    /**
     * When both times parse, the result is "begin-end", even if they are equal. Only when parsing
     * fails does an equal pair, including both null, give the fixed all-day literal.
     */
    fun getBeginEndString(dealer: Dealer): String? {
        val dayOfTheWeek = DateTime().dayOfWeek - 1 // as collection list - 1
        return if (dealer.workingHours?.days?.isEmpty() != false) {
            null
        } else if (dealer.workingHours!!.days.size >= dayOfTheWeek + 1) {
            val days = dealer.workingHours?.days?.get(dayOfTheWeek)
            days?.run {
                if (getBeginDate(this) != null && getEndDate(this) != null) {
                    "$beginHours-$endHours"
                } else {
                    if (beginHours == endHours) {
                        "Круглосуточно"
                    } else null
                }
            }
        } else null
    }

    /**
     * The `return null` inside `let` returns from the whole function. Unlike the Dealer overload,
     * this one has no all-day fallback.
     */
    fun getBeginEndString(dealer: RentDc): String? {
        val dayOfTheWeek = DateTime().dayOfWeek - 1 // as collection list - 1
        return dealer.workingHours?.let { workingHours ->
            if (workingHours.days.isEmpty()) return null
            if (workingHours.days.size >= dayOfTheWeek + 1) {
                val days = workingHours.days[dayOfTheWeek]
                if (getBeginDate(days) != null && getEndDate(days) != null) {
                    "${days.beginHours}-${days.endHours}"
                } else null
            } else null
        }
    }

    /**
     * Before opening it counts hours to open, and inside opening hours it counts hours to close.
     * After closing it uses the next entry's opening time. An instant exactly equal to open or
     * close matches no branch and gives null.
     */
    fun getTimeToClose(dealer: Dealer): String? {
        val dayOfTheWeek = DateTime().dayOfWeek - 1 // as collection list - 1

        if (dealer.workingHours?.days?.isEmpty() != false) return null
        if (dealer.workingHours?.days?.let { it.size < dayOfTheWeek + 1 } == true) return null

        val days = dealer.workingHours!!.days[dayOfTheWeek]
        val currentDate = Date(System.currentTimeMillis())
        val openTime = getBeginDate(days)
        val closeTime = getEndDate(days)

        if (openTime != null && closeTime != null) {
            return when {
                currentDate.before(openTime) -> {
                    // The hour count is truncated to Int and used both to pick the plural form and
                    // as the number shown; 2h40m gives 2.
                    val time = getDateDiff(currentDate, openTime, TimeUnit.HOURS).toInt()
                    context.getString(R.string.new_dealership_before_open,
                            context.resources.getQuantityString(R.plurals.new_dealership_before_open_hours, time, time)
                    )
                }
                currentDate.after(openTime) && currentDate.before(closeTime) -> {
                    context.getString(R.string.new_dealership_before_closed,
                            getDateDiff(currentDate, closeTime, TimeUnit.HOURS)
                    )
                }
                currentDate.after(closeTime) -> {
                    // After closing, the next list entry's opening time moved one day ahead is
                    // used. On Sunday the index wraps to the first entry, Monday, and a missing
                    // entry or unreadable opening time gives null.
                    dealer.workingHours!!.days.getOrNull((dayOfTheWeek + 1) % 7)?.let { days ->
                        getBeginDate(days)?.let { DateTime(it).plusDays(1).toDate() }?.let { openTime ->
                            val time = getDateDiff(currentDate, openTime, TimeUnit.HOURS).toInt()
                            context.getString(R.string.new_dealership_before_open,
                                    context.resources.getQuantityString(R.plurals.new_dealership_before_open_hours, time, time)
                            )
                        }
                    }
                }
                else -> null
            }
        } else {
            return null
        }
    }

    /**
     * Returns null for null, empty or unreadable times, and uses strict bounds. A window crossing
     * midnight, such as 22:00 to 06:00, puts close before open on the same day, so it returns
     * false at any time.
     */
    fun isCurrentTimeBetween(startWorkingTime: String?, endWorkingTime: String?): Boolean? {
        if (startWorkingTime.isNullOrEmpty() || endWorkingTime.isNullOrEmpty()) {
            return null
        }
        val currentDate = Date(System.currentTimeMillis())

        val openTime = getBeginDate(startWorkingTime)
        val closeTime = getEndDate(endWorkingTime)
        if (openTime == null || closeTime == null) return null
        return currentDate.after(openTime) && currentDate.before(closeTime)
    }

    /**
     * Unlike the Dealer overload, this one gives no countdown before opening. Any moment outside
     * opening hours gives the closed text, and same-minute all-day entries give null.
     */
    fun getTimeToClose(rentDc: RentDc): String? {
        val dayOfTheWeek = DateTime().dayOfWeek - 1 // as collection list - 1
        return if (rentDc.workingHours?.days?.isEmpty() == true) {
            null
        } else if ((rentDc.workingHours?.days?.size ?: 0) >= dayOfTheWeek + 1) {
            val days = rentDc.workingHours?.days?.get(dayOfTheWeek)
            days?.run {
                val currentDate = Date(System.currentTimeMillis())
                val openTime = getBeginDate(this)
                val closeTime = getEndDate(this)
                if (openTime != null && closeTime != null ) {
                    if (currentDate.after(openTime) && currentDate.before(closeTime)) {
                        context.getString(R.string.new_dealership_before_closed, getDateDiff(currentDate, getEndDate(this)!!, TimeUnit.HOURS))
                    } else {
                        if (getDateDiff(openTime, closeTime, TimeUnit.MINUTES) != 0L) {
                            context.getString(R.string.new_dealership_now_closed)
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
            }
        } else null
    }

    /**
     * A companion formatter shared by every caller without an instance, using Russian month names.
     */
    companion object {
        private val whenFormatWithMonthAndTime = SimpleDateFormat("dd MMMM 'в' HH:mm", Locale("ru"))

        /**
         * A null DateTime gives an empty string, and an IllegalArgumentException from formatting
         * also gives an empty string.
         */
        fun formatMonthDateTime(dateTime: DateTime?) = if (dateTime == null) "" else try {
            whenFormatWithMonthAndTime.format(dateTime.toDate())!!
        } catch (e: IllegalArgumentException) {
            ""
        }
    }
}
