/*
 * Pairs a MIME type with an optional file index and parcels them as a string followed by a 0/1
 * flag and, when the flag is 1, the index; the creator reads them back in that order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class DocumentFile(val mimeType: String?,
                        val fileIndex: Int?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentFile> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mimeType)
        val index = fileIndex
        // 0 marks a null index, and DocumentData reads this layout inline for each list entry.
        if (index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DocumentFile> {
        override fun createFromParcel(parcel: Parcel): DocumentFile = with(parcel) {
            return DocumentFile(readString(),
                    readInt().let { if (it == 0) null else readInt() })
        }

        override fun newArray(size: Int): Array<DocumentFile?> {
            return arrayOfNulls(size)
        }
    }
}
