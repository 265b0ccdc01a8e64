/*
 * Defines a singleton type with id 1, whose serial is two digits, two capitals from a
 * twelve-letter Cyrillic set and six digits. It reuses the vehicle passport's name and icons, but
 * DocumentType.getDocumentType has no branch for 1, so that lookup yields UnknownDocument.
 */
package ru.cylatra.rolf.profile.features.documents

import android.os.Parcel
import android.os.Parcelable
import com.redmadrobot.inputmask.model.Notation
import ru.cylatra.rolf.R

object TransportDocument : DocumentType() {
    override fun documentId(): Int = 1
    override fun serialNumberRegex(): String =
        "^\\d\\d\\s[АВСЕКМНОРТУХ][АВСЕКМНОРТУХ]\\s\\d\\d\\d\\d\\d\\d$"

    override fun primaryMask(): String = "[00] [NN] [000000]"
    /**
     * Only the listed capitals fill the N slots, so "12 АВ 345678" passes, while lowercase fails
     * both here and in the regex.
     */
    override fun notation(): Notation = Notation('N', "АВСЕКМНОРТУХ", false)
    override fun documentName(): Int = R.string.document_vehicle_passport
    override fun documentIcon(): Int = R.drawable.ic_vehicle_contract
    override fun documentTypeIcon(): Int = R.drawable.ic_document_type_vehicle_contract

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<TransportDocument> {
        override fun createFromParcel(parcel: Parcel): TransportDocument {
            parcel.readInt()
            return TransportDocument
        }

        override fun newArray(size: Int): Array<TransportDocument?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TransportDocument> = Creator()
}
