/*
 * Defines the singleton document type with id 62, whose serial number is exactly fifteen digits.
 * It is entered through a fifteen-digit mask and reported under the EPassportTs analytics event,
 * and parceling writes one marker int that is read back.
 */
package ru.cylatra.rolf.profile.features.documents

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent

object DigitalPtc : DocumentType() {
    override fun documentId(): Int = 62
    /**
     * Accepts "123456789012345" and rejects fourteen or sixteen digits or any space.
     */
    override fun serialNumberRegex(): String = "^\\d\\d\\d\\d\\d\\d\\d\\d\\d\\d\\d\\d\\d\\d\\d$"
    override fun analyticsEvent(): AnalyticsEvent = AnalyticsEvent.EPassportTs
    override fun primaryMask(): String = "[000000000000000]"
    override fun documentName(): Int = R.string.document_digital_ptc
    override fun documentFullName(): Int = R.string.document_full_name_digital_ptc
    override fun documentIcon(): Int = R.drawable.ic_vehicle_contract
    override fun documentTypeIcon(): Int = R.drawable.ic_document_type_vehicle_contract

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The value 1 is only a marker; Creator reads and discards it, so writer and reader must
        // stay in step.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<DigitalPtc> {
        override fun createFromParcel(parcel: Parcel): DigitalPtc {
            parcel.readInt()
            return DigitalPtc
        }

        override fun newArray(size: Int): Array<DigitalPtc?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DigitalPtc> = Creator()
}
