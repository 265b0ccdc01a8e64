/*
 * Carries an employee's id and name parts and moves them through an Android Parcel as three
 * strings in a fixed order.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

data class Employee(
    val employeeId: String?,
    val firstName: String?,
    val lastName: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Employee> = object : Parcelable.Creator<Employee> {
            override fun createFromParcel(parcel: Parcel): Employee = Employee(
                employeeId = parcel.readString(),
                firstName = parcel.readString(),
                lastName = parcel.readString()
            )

            override fun newArray(size: Int): Array<Employee?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The order here must match createFromParcel, id then first name then last name; null strings
     * pass through as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employeeId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }
}
