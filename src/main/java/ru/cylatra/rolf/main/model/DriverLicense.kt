/*
 * Holds a driver licence's serial, number and driving-experience start date, and can be parcelled.
 * It offers the start date as a day.month.year string, and builds a request licence only when
 * every field is present.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcelable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverLicense(
        val serial: String?,
        val number: String?,
        val drivingExperienceStartDate: String?
) : Parcelable {
        fun drivingExperienceStartDate(): String? {
                val newFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
                val inFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
                val date: Date? = try {
                        // A null date skips parsing and stays null. Only a ParseException is
                        // caught, and then the raw string is returned.
                        drivingExperienceStartDate?.let { inFormat.parse(it) }
                } catch (pe: ParseException) {
                        null
                }
                return date?.let { newFormat.format(it) } ?: drivingExperienceStartDate
        }

        /**
         * Returns null if any field is null, but blank strings still pass. The unformatted date is
         * sent.
         */
        fun asDriverLicenceRequest(): ru.cylatra.rolf.main.api.requests.DriverLicense? {
                if (serial != null && number != null && drivingExperienceStartDate != null) {
                        return ru.cylatra.rolf.main.api.requests.DriverLicense(
                                serial, number, drivingExperienceStartDate
                        )
                }
                return null
        }
}
