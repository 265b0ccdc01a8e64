/*
 * Holds one service invitation's details and lets Android carry it between components as a Parcel.
 * Each nullable Long is written as an int flag (0 for null, 1 followed by the value), while
 * strings and the list are written directly. createFromParcel reads the fields back in exactly the
 * order writeToParcel wrote them, so the two methods must change together.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceInvitationDetails(
    val worksheetId: Long?,
    val dealerCenterId: Long?,
    val dealerCenterName: String?,
    val createDate: String?,
    val carId: Long?,
    val description: String?,
    val services: List<String>?
) : Parcelable {

    /**
     * An invitation with no worksheet id counts as an inspection.
     */
    val isInspection: Boolean
        get() = worksheetId == null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, worksheetId 42 writes 1 and then 42, while null writes only 0, so the
        // reader skips readLong.
        when (worksheetId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(worksheetId)
            }
        }
        when (dealerCenterId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(dealerCenterId)
            }
        }
        parcel.writeString(dealerCenterName)
        parcel.writeString(createDate)
        when (carId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(carId)
            }
        }
        parcel.writeString(description)
        // Read back by createStringArrayList, which returns null when a null list was written.
        parcel.writeStringList(services)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceInvitationDetails> {
        override fun createFromParcel(parcel: Parcel): ServiceInvitationDetails {
            // Arguments follow the constructor order, which must match the write order above, or
            // the values land in the wrong fields.
            return ServiceInvitationDetails(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ServiceInvitationDetails?> {
            return arrayOfNulls(size)
        }
    }
}
