/*
 * Defines the singleton type for id 66, whose serial starts with the fixed digits 308 followed by
 * sixteen more digits in four groups of four. Only the bracketed groups of the mask take input.
 */
package ru.cylatra.rolf.profile.features.documents

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R

object TransponderDocument : DocumentType() {
    override fun documentId(): Int = 66
    /**
     * The first group follows 308 with no space, so "3081234 5678 9012 3456" passes and "308 1234
     * 5678 9012 3456" fails.
     */
    override fun serialNumberRegex(): String =
        "^308\\d\\d\\d\\d\\s\\d\\d\\d\\d\\s\\d\\d\\d\\d\\s\\d\\d\\d\\d$"

    override fun primaryMask(): String = "308[0000] [0000] [0000] [0000]"
    override fun documentName(): Int = R.string.document_transponder
    override fun documentIcon(): Int = R.drawable.ic_transponder
    override fun documentTypeIcon(): Int = R.drawable.ic_document_type_transponder

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<TransponderDocument> {
        override fun createFromParcel(parcel: Parcel): TransponderDocument {
            parcel.readInt()
            return TransponderDocument
        }

        override fun newArray(size: Int): Array<TransponderDocument?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TransponderDocument> = Creator()
}
