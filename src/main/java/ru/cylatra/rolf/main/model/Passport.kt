/*
 * Holds a passport's serial, number and issue date, and can send itself between Android components
 * through a Parcel. issueDate() reformats the stored date for display, while asPassportRequest()
 * passes the stored string on unchanged. writeToParcel and CREATOR must keep the same field order:
 * serial, number, issueDate.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.cylatra.rolf.main.api.requests.Passport as PassportRequest

data class Passport(
    val serial: String?,
    val number: String?,
    val issueDate: String?
) : Parcelable {

    /**
     * Parses the stored value with the second pattern, so "2015-03-20T00:00:00Z" becomes
     * "20.03.2015". A null value, or one that fails to parse, comes back as it is.
     */
    fun issueDate(): String? {
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
        val format2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        var date: Date? = null
        try {
            date = issueDate?.let { format2.parse(it) }
        } catch (e: ParseException) {
        }

        return (if (date != null) format.format(date) else null) ?: issueDate
    }

    fun asPassportRequest(): PassportRequest {
        // Sends the raw stored date, not the reformatted one.
        return PassportRequest(serial, number, issueDate)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Passport> = object : Parcelable.Creator<Passport> {

            override fun createFromParcel(`in`: Parcel): Passport {
                return Passport(`in`.readString(), `in`.readString(), `in`.readString())
            }

            override fun newArray(size: Int): Array<Passport?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(serial)
        out.writeString(number)
        out.writeString(issueDate)
    }
}
