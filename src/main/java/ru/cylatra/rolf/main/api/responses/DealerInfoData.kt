/*
 * Carries a dealer center's nullable id and name between Android components through a Parcel.
 * writeToParcel and the Parcel constructor must use the same field order: a presence flag, then
 * the id if present, then the name.
 */
package ru.cylatra.rolf.main.api.responses

import android.os.Parcel
import android.os.Parcelable

data class DealerInfoData(
    val dealerCenterId: Int?,
    val dealerCenterName: String?
) : Parcelable {
    /**
     * Reads fields in write order. A flag of 0 gives a null id and no second int is read; any
     * other flag reads the id that follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        if (dealerCenterId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dealerCenterId)
        }
        parcel.writeString(dealerCenterName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DealerInfoData> {
            override fun createFromParcel(parcel: Parcel): DealerInfoData {
                return DealerInfoData(parcel)
            }

            override fun newArray(size: Int): Array<DealerInfoData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
