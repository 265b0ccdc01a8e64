/*
 * Defines the singleton type for id 12, reported under the PassportTs analytics event. Its serial
 * is two digits, two middle characters and six digits; the mask shape matches TransportDocument's,
 * but its notation also takes lowercase letters.
 */
package ru.cylatra.rolf.profile.features.documents

import android.os.Parcel
import android.os.Parcelable
import com.redmadrobot.inputmask.model.Notation
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent

object VehiclePassport : DocumentType() {
    override fun documentId(): Int = 12
    /**
     * The middle pair may be upper- or lowercase letters from the set or digits, so "12 ав 345678"
     * and "12 34 345678" both pass.
     */
    override fun serialNumberRegex(): String =
        "^\\d\\d\\s[АВСЕКМНОРТУХавсекмнортух0-9][АВСЕКМНОРТУХавсекмнортух0-9]\\s\\d\\d\\d\\d\\d\\d$"

    override fun analyticsEvent(): AnalyticsEvent = AnalyticsEvent.PassportTs
    override fun primaryMask(): String = "[00] [NN] [000000]"
    override fun notation(): Notation =
        Notation('N', "АаВвЕеКкМмНнОоРрСсТтУуХх", false)

    override fun documentName(): Int = R.string.document_vehicle_passport
    /**
     * Returns the same resource as documentName, which the base default would also give.
     */
    override fun documentFullName(): Int = R.string.document_vehicle_passport
    override fun documentIcon(): Int = R.drawable.ic_vehicle_contract
    override fun documentTypeIcon(): Int = R.drawable.ic_document_type_vehicle_contract

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<VehiclePassport> {
        override fun createFromParcel(parcel: Parcel): VehiclePassport {
            parcel.readInt()
            return VehiclePassport
        }

        override fun newArray(size: Int): Array<VehiclePassport?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<VehiclePassport> = Creator()
}
