/*
 * Holds a vehicle document's type, serial, number and issue date as nullable strings that can be
 * parcelled. It turns the timestamp-style issue date into a day.month.year string for display,
 * joins serial and number into one label, and copies the raw fields into a request Document.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.main.api.requests.Document

@Parcelize
data class DocumentVehicle (
        val type: String?,
        val serial: String?,
        val number: String?,
        val issueDate: String?
) : Parcelable {
        /**
         * For "2020-03-15T00:00:00Z" this returns "15.03.2020". The Z is quoted, so both formats
         * use the device time zone and the day does not shift.
         */
        fun date(): String? {
                val newFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
                val inFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
                // Falls back to the raw value when it cannot be parsed
                return (try {
                        // Any exception, such as a malformed string, gives null, and the elvis
                        // below then returns issueDate unchanged.
                        inFormat.parse(issueDate).time
                } catch (e: Exception) {
                        null
                })?.let { newFormat.format(it) } ?: issueDate
        }

        /**
         * Sends the raw issueDate, not the output of date().
         */
        fun asDocumentRequest(): Document = Document(
                Type = type,
                Serial = serial,
                Number = number,
                IssueDate = issueDate
        )

        /**
         * The space is added only between two non-blank parts: ("45", "123456") gives "45 123456",
         * and if both are blank the result is "".
         */
        fun serialNumber(): String {
                val builder = StringBuilder()
                if (!serial.isNullOrBlank()) {
                        builder.append(serial)
                }
                if (!number.isNullOrBlank()) {
                        if (builder.isNotEmpty()) {
                                builder.append(" ")
                        }
                        builder.append(number)
                }
                return builder.toString()
        }
}
