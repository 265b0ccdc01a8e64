/*
 * Holds an agreement's status, identifiers, price, policy dates, vehicle and error details, and
 * flattens them into an Android Parcel and back. Strings go in as they are, while each nullable
 * enum, number, boolean or nested object is preceded by an int flag, 0 for null and 1 for present.
 * The parcel constructor must read fields in exactly the order writeToParcel writes them, so
 * adding or reordering a property means changing both.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

data class Agreement(
        val status: Status?,
        val requestId: String?,
        val calculatedOsagoId: String?,
        val policyNumber: String?,
        val billId: String?,
        val providerName: String?,
        val smsConfirmRequired: Boolean?,
        val policyPrice: Double?,
        val payUrl: String?,
        val policyStartDate: String?,
        val policyEndDate: String?,
        val vehicle: Vehicle?,
        val statusMessage: String?,
        val errorCode: Int?
) : Parcelable {
    /**
     * A 0 flag ends that field with null and nothing more is read for it; for example flag 1 then
     * 0 gives smsConfirmRequired = false, while a lone 0 gives null.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Status.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Vehicle.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Status is stored by its constant name, so Status.valueOf on reading throws if that name
        // no longer exists.
        if (status == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        // No presence flag here, because writeString and readString carry null themselves.
        parcel.writeString(requestId)
        parcel.writeString(calculatedOsagoId)
        parcel.writeString(policyNumber)
        parcel.writeString(billId)
        parcel.writeString(providerName)
        // The boolean is stored as an int, 1 for true and 0 for false, after its own presence
        // flag.
        if (smsConfirmRequired == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (smsConfirmRequired) 1 else 0)
        }
        if (policyPrice == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(policyPrice)
        }
        parcel.writeString(payUrl)
        parcel.writeString(policyStartDate)
        parcel.writeString(policyEndDate)
        // Vehicle writes its fields inline at this spot, and the constructor hands the same
        // position to Vehicle.CREATOR.
        if (vehicle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            vehicle.writeToParcel(parcel, flags)
        }
        parcel.writeString(statusMessage)
        if (errorCode == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(errorCode)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this named companion to rebuild instances and typed arrays from parcels.
     */
    companion object CREATOR : Parcelable.Creator<Agreement> {
        override fun createFromParcel(parcel: Parcel): Agreement {
            return Agreement(parcel)
        }

        override fun newArray(size: Int): Array<Agreement?> {
            return arrayOfNulls(size)
        }
    }
}
