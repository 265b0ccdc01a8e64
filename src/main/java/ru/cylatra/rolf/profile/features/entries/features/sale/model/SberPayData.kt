/*
 * Holds payment link data parsed by Gson and passed between Android components as a Parcelable.
 * Both derived dates treat the timestamps as seconds and multiply by 1000 to get milliseconds.
 * repeatNotAvailableTime lies sberBadLinkTime seconds before expiry. Parceling writes and reads
 * the five fields in the same order, with the boolean stored as an int.
 */
package ru.cylatra.rolf.profile.features.entries.features.sale.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

data class SberPayData(
    @SerializedName("sberPayLink")
    val sberPayLink: String,
    @SerializedName("sberPayLinkExpirationTimeStamp")
    val sberPayLinkExpirationTimeStamp: Long,
    @SerializedName("sberBadLinkTime")
    val sberBadLinkTime: Long,
    @SerializedName("isPrepaid")
    val isPrepaid: Boolean,
    @SerializedName("amount")
    val amount: Double
) : Parcelable {
    val expirationTime: Date
        get() {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+03:00"))
            // For example, 1700000000 seconds becomes 1700000000000 ms; the Calendar's zone does
            // not change the returned instant, since a Date holds only milliseconds.
            calendar.timeInMillis = sberPayLinkExpirationTimeStamp * 1000
            return calendar.time
        }

    val repeatNotAvailableTime: Date
        get() {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+03:00"))
            // With an expiry of 1000 and a bad-link time of 300, this gives 700 seconds, which is
            // 700000 ms.
            calendar.timeInMillis = (sberPayLinkExpirationTimeStamp - sberBadLinkTime) * 1000
            return calendar.time
        }
    companion object CREATOR : Parcelable.Creator<SberPayData> {
        override fun createFromParcel(parcel: Parcel): SberPayData {

            // The read order must match writeToParcel exactly, and a null link string throws here.
            return SberPayData(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SberPayData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.sberPayLink)
        dest.writeLong(this.sberPayLinkExpirationTimeStamp)
        dest.writeLong(this.sberBadLinkTime)
        dest.writeInt(if (isPrepaid) 1 else 0)
        dest.writeDouble(this.amount)
    }
}
