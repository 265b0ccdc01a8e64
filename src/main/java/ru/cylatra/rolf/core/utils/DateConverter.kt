/*
 * Parses UTC text in the shared pattern into Unix seconds, and rewrites 'yyyy-MM-dd HH:mm' text,
 * read in the device time zone, as UTC text in that pattern.
 */
package ru.cylatra.rolf.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateConverter {

    fun convertUtcToDouble(utcDateTime: String): Long {
        val dateFormat = SimpleDateFormat(PATTERN_DATE_FORMAT, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(UTC)
        }

        val date: Date? = dateFormat.parse(utcDateTime)

        // Milliseconds become seconds, so "1970-01-01T00:01:40" gives 100; a null parse result
        // gives 0.
        return date?.time?.div(1000) ?: 0L
    }

    fun convertToUtc(dateTimeString: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val date: Date = inputFormat.parse(dateTimeString)

        val outputFormat = SimpleDateFormat(PATTERN_DATE_FORMAT, Locale("ru", "RU"))
        outputFormat.timeZone = TimeZone.getTimeZone(UTC)
        return outputFormat.format(date)
    }
}

private const val PATTERN_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

private const val UTC = "UTC"
