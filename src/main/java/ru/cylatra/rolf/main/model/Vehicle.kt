/*
 * Holds a vehicle's make, model and registration number, all nullable, and can be written to a
 * Parcel for passing between Android components.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

data class Vehicle(
    val markName: String?,
    val modelName: String?,
    val registerNumber: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(markName)
        parcel.writeString(modelName)
        parcel.writeString(registerNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel): Vehicle {
            // Reads the three strings in the order writeToParcel wrote them; reordering either
            // side would swap the fields.
            return Vehicle(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }
}
