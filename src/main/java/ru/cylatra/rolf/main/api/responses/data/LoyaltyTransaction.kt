/*
 * Describes one loyalty transaction and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the eight fields in constructor order, and CREATOR reads them back in that
 * same order, so the two methods must always change together.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

class LoyaltyTransaction(
        val id: Int,
        val transactionType: String?,
        val department: String?,
        val internalUserId: Int,
        val transactionDateTimeStamp: Long,
        val transactionSum: Float,
        val hotPoints: String?,
        val hotPointsEnd: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(transactionType)
        parcel.writeString(department)
        parcel.writeInt(internalUserId)
        parcel.writeLong(transactionDateTimeStamp)
        parcel.writeFloat(transactionSum)
        parcel.writeString(hotPoints)
        parcel.writeString(hotPointsEnd)
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyTransaction> {
        override fun createFromParcel(parcel: Parcel): LoyaltyTransaction {
            // Reads are positional: the arguments follow the exact write order, so moving one read
            // or write shifts every field after it onto the wrong value.
            return LoyaltyTransaction(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readLong(), parcel.readFloat(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LoyaltyTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
