/*
 * Defines the singleton type for id 64, which has no serial pattern and no input mask and returns
 * null for both. Parceling writes one marker int that its Creator reads back and ignores.
 */
package ru.cylatra.rolf.profile.features.documents

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R

object PolicyKasko : DocumentType() {
    override fun documentId(): Int = 64
    /**
     * Null here means callers receive no pattern to validate against, unlike the digit-based
     * types.
     */
    override fun serialNumberRegex(): String? = null
    override fun primaryMask(): String? = null
    override fun documentName(): Int = R.string.document_policy_kasko
    override fun documentIcon(): Int = R.drawable.ic_policy
    override fun documentTypeIcon(): Int = R.drawable.ic_document_type_policy

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<PolicyKasko> {
        override fun createFromParcel(parcel: Parcel): PolicyKasko {
            parcel.readInt()
            return PolicyKasko
        }

        override fun newArray(size: Int): Array<PolicyKasko?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PolicyKasko> = Creator()
}
