/*
 * Defines the minimum mileage option of the catalogue filter as a singleton in the Benefits group,
 * titled from a string resource.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.R

object MinimumMileage : CatalogSelectFilter() {

    override fun title(context: Context): String =
        context.getString(R.string.catalog_filter_minimumMileage)

    override fun type(): Type = Type.Benefits

    override fun describeContents(): Int = 0

    /**
     * Writes a single int, so the parcel holds something to read back for this stateless object.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField val CREATOR: Parcelable.Creator<MinimumMileage> = Creator()

    class Creator : Parcelable.Creator<MinimumMileage> {
        // Consumes that int to keep the parcel position in step, then returns the existing
        // singleton.
        override fun createFromParcel(`in`: Parcel): MinimumMileage
                = MinimumMileage.also { `in`.readInt() }

        override fun newArray(size: Int): Array<MinimumMileage?> {
            return arrayOfNulls(size)
        }
    }

}
