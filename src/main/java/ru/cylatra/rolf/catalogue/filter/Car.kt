/*
 * Declares the car option as a single stateless select filter of brand type, placed first in brand
 * order.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R

object Car : CatalogSelectFilter() {
    override fun title(context: Context) = context.getString(R.string.catalog_filter_type_auto)

    override fun type(): Type = Type.CarBrand

    override fun brandOrder(): Int? = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<Car> {
        override fun createFromParcel(parcel: Parcel): Car {
            // Reads back the int written in writeToParcel so the parcel position stays aligned,
            // then returns the one Car instance.
            parcel.readInt()
            return this@Car
        }

        override fun newArray(size: Int): Array<Car?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
