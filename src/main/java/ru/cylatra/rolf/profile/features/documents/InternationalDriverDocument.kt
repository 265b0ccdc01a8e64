/*
 * Defines the singleton type for id 65, whose serial is two digits, two Latin letters and six
 * digits, separated by spaces. It shares the driver document's icons and, like every subtype here,
 * parcels as a single marker int.
 */
package ru.cylatra.rolf.profile.features.documents

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R

object InternationalDriverDocument : DocumentType() {
    override fun documentId(): Int = 65
    /**
     * Letters match in either case, so "12 ab 345678" and "12 AB 345678" both pass, while Cyrillic
     * letters fail.
     */
    override fun serialNumberRegex(): String = "^\\d\\d\\s[a-zA-Z][a-zA-Z]\\s\\d\\d\\d\\d\\d\\d$"
    override fun primaryMask(): String = "[00] [AA] [000000]"
    override fun documentName(): Int = R.string.document_driver_international_plate
    override fun documentIcon(): Int = R.drawable.ic_driver_doc
    override fun documentTypeIcon(): Int = R.drawable.ic_document_type_driver_doc

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<InternationalDriverDocument> {
        override fun createFromParcel(parcel: Parcel): InternationalDriverDocument {
            parcel.readInt()
            return InternationalDriverDocument
        }

        override fun newArray(size: Int): Array<InternationalDriverDocument?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<InternationalDriverDocument> = Creator()
}
