/*
 * Carries a nullable name and a list of PropertyValue items through an Android Parcel:
 * writeToParcel writes the name, the item count, then each item, and CREATOR reads them back in
 * exactly that order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class PropertyValues(
    val name: String?,
    val values: List<PropertyValue>,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PropertyValues> {
        override fun createFromParcel(parcel: Parcel): PropertyValues = PropertyValues(
            name = parcel.readString(),
            values = ArrayList<PropertyValue>().apply {
                // The count written first says how many items follow, so changing the write or
                // read order would misread every later field.
                repeat(parcel.readInt()) {
                    add(PropertyValue.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int): Array<PropertyValues?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(values.size)
        values.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
