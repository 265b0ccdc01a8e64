/*
 * Defines the singleton type for id 63, whose serial is three letters from a fixed set of twelve
 * Cyrillic capitals, a space, and ten digits. A custom notation limits the mask's N slots to the
 * same letters.
 */
package ru.cylatra.rolf.profile.features.documents

import android.os.Parcel
import android.os.Parcelable
import com.redmadrobot.inputmask.model.Notation
import ru.cylatra.rolf.R

object PolicyOsago : DocumentType() {
    override fun documentId(): Int = 63
    /**
     * For example, "ХХХ 1234567890" passes; lowercase letters or nine digits fail.
     */
    override fun serialNumberRegex(): String =
        "^[АВСЕКМНОРТУХ][АВСЕКМНОРТУХ][АВСЕКМНОРТУХ]\\s\\d\\d\\d\\d\\d\\d\\d\\d\\d\\d$"

    override fun primaryMask(): String = "[NNN] [0000000000]"
    /**
     * The false flag marks each N slot as mandatory rather than optional.
     */
    override fun notation(): Notation = Notation('N', "АВСЕКМНОРТУХ", false)
    override fun documentName(): Int = R.string.document_policy_osago
    override fun documentIcon(): Int = R.drawable.ic_policy
    override fun documentTypeIcon(): Int = R.drawable.ic_document_type_policy

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<PolicyOsago> {
        override fun createFromParcel(parcel: Parcel): PolicyOsago {
            parcel.readInt()
            return PolicyOsago
        }

        override fun newArray(size: Int): Array<PolicyOsago?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PolicyOsago> = Creator()
}
