/*
 * Holds a transport document: an optional Dictionary plus series, number and issue-date strings.
 * The class writes these to an Android Parcel, and CREATOR reads them back in the same order. The
 * Dictionary comes first, behind a 0/1 presence marker.
 */
package ru.cylatra.rolf.main.entitiy

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.main.api.responses.data.Dictionary

data class DocumentTransport(
        var dictionary: Dictionary? = null,
        var series: String? = null,
        var number: String? = null,
        var dateExtradition: String? = null
): Parcelable  {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The 0/1 marker tells createFromParcel whether Dictionary data follows, so a null
            // dictionary writes only the marker.
            if (dictionary == null) {
                writeInt(0)
            } else {
                writeInt(1)
                dictionary?.writeToParcel(this, flags)
            }
            // The strings need no marker because writeString and readString handle null
            // themselves.
            writeString(series)
            writeString(number)
            writeString(dateExtradition)
        }
    }

    companion object CREATOR : Parcelable.Creator<DocumentTransport> {
        /**
         * Arguments follow the write order: marker plus optional Dictionary, then series, number
         * and dateExtradition.
         */
        override fun createFromParcel(parcel: Parcel): DocumentTransport = DocumentTransport(
                if (parcel.readInt() == 0) null else Dictionary.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<DocumentTransport?> = arrayOfNulls(size)
    }
}
