/*
 * Pairs a numeric id with an optional status text and makes it Parcelable by writing the id first
 * and then the status string.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class TestDriveStatus(val id: Int, val status: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TestDriveStatus> {
        override fun createFromParcel(parcel: Parcel): TestDriveStatus {
            // Reads the same order writeToParcel writes, int first and then the nullable string.
            return TestDriveStatus(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TestDriveStatus?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(status)
    }
}
