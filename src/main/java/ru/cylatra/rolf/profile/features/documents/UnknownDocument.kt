/*
 * Defines the fallback type that getDocumentType returns for null or unmatched ids. It reports id
 * 0 and reuses the driver document's regex, mask and icons with its own name string.
 */
package ru.cylatra.rolf.profile.features.documents

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R

object UnknownDocument : DocumentType() {
    override fun documentId(): Int = 0
    override fun serialNumberRegex(): String = "^\\d\\d\\s\\d\\d\\s\\d\\d\\d\\d\\d\\d$"
    override fun primaryMask(): String = "[00] [00] [000000]"
    override fun documentName(): Int = R.string.document_unknown
    override fun documentIcon(): Int = R.drawable.ic_driver_doc
    override fun documentTypeIcon(): Int = R.drawable.ic_document_type_driver_doc

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the same marker int as every other subtype; the Creator ignores its value, so the
        // object read back is always this singleton.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<UnknownDocument> {
        override fun createFromParcel(parcel: Parcel): UnknownDocument {
            parcel.readInt()
            return UnknownDocument
        }

        override fun newArray(size: Int): Array<UnknownDocument?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UnknownDocument> = Creator()
}
