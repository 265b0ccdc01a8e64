/*
 * Defines the singleton type for id 3, whose serial is two digits, two digits and six digits
 * separated by single spaces and typed through a matching mask. Parceling stores only a marker
 * int.
 */
package ru.cylatra.rolf.profile.features.documents

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R

object DriverDocument : DocumentType() {
    override fun documentId(): Int = 3
    /**
     * Accepts "12 34 567890" but rejects the unspaced "1234567890".
     */
    override fun serialNumberRegex(): String = "^\\d\\d\\s\\d\\d\\s\\d\\d\\d\\d\\d\\d$"
    override fun primaryMask(): String = "[00] [00] [000000]"
    override fun documentName(): Int = R.string.document_driver_plate
    override fun documentIcon(): Int = R.drawable.ic_driver_doc
    override fun documentTypeIcon(): Int = R.drawable.ic_document_type_driver_doc

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<DriverDocument> {
        override fun createFromParcel(parcel: Parcel): DriverDocument {
            // Reads the marker int so the parcel position moves past it, then returns the
            // singleton.
            parcel.readInt()
            return DriverDocument
        }

        override fun newArray(size: Int): Array<DriverDocument?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DriverDocument> = Creator()
}
