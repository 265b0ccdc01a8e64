/*
 * Holds a previous-policy description with a list of usage periods and makes it Parcelable by
 * hand. Five strings are written first, then the list size, then each UsagePeriod through its own
 * writeToParcel. createFromParcel reads the count and rebuilds that many periods through
 * UsagePeriod.CREATOR.
 */
package ru.cylatra.rolf.main.api.requests

import android.os.Parcel
import android.os.Parcelable

class OsagoDescription(
    val ProviderType: String,
    val PreviousPolicySeries: String,
    val PreviousPolicyNumber: String,
    val PolicyStartDate: String,
    val PolicyEndDate: String,
    val VehicleUsagePeriods: List<UsagePeriod>
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ProviderType)
        dest.writeString(PreviousPolicySeries)
        dest.writeString(PreviousPolicyNumber)
        dest.writeString(PolicyStartDate)
        dest.writeString(PolicyEndDate)
        // The size goes first so the reader knows how many UsagePeriod records follow; an empty
        // list writes only 0.
        dest.writeInt(VehicleUsagePeriods.size)
        for (vehicleUsagePeriods in VehicleUsagePeriods) {
            vehicleUsagePeriods.writeToParcel(dest, flags);
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsagoDescription> {
        override fun createFromParcel(parcel: Parcel): OsagoDescription {
            // The non-null assertions throw if the parcel yields null at any of these five string
            // positions.
            val ProviderType = parcel.readString()!!
            val PreviousPolicySeries = parcel.readString()!!
            val PreviousPolicyNumber = parcel.readString()!!
            val PolicyStartDate = parcel.readString()!!
            val PolicyEndDate = parcel.readString()!!
            val mVehicleUsagePeriods = parcel.readInt()
            // The list's capacity is preset to the stored count, so adding the periods does not
            // have to grow it.
            val VehicleUsagePeriods: ArrayList<UsagePeriod> = ArrayList(mVehicleUsagePeriods)
            for (i in 0 until  mVehicleUsagePeriods) {
                VehicleUsagePeriods.add(UsagePeriod.CREATOR.createFromParcel(parcel))
            }
            return OsagoDescription(
                ProviderType,
                PreviousPolicySeries,
                PreviousPolicyNumber,
                PolicyStartDate,
                PolicyEndDate,
                VehicleUsagePeriods
            )
        }

        override fun newArray(size: Int): Array<OsagoDescription?> {
            return arrayOfNulls(size)
        }
    }
}
