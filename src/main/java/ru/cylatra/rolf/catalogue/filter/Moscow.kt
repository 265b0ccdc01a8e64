/*
 * Defines the Moscow option of the catalogue filter as a singleton of type City, with id 0 and a
 * title from a string resource. Parceling writes one int, which createFromParcel reads back before
 * returning the same object, so comparisons by identity still hold.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.R

object Moscow : CatalogSelectFilter() {
    override fun title(context: Context): String =
        context.getString(R.string.catalog_filter_city_moscow)

    override fun type(): Type = Type.City

    override fun id(): Int? = 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Moscow> = Creator()

    class Creator : Parcelable.Creator<Moscow> {
        override fun createFromParcel(`in`: Parcel): Moscow =
            Moscow.also { `in`.readInt() }

        override fun newArray(size: Int): Array<out Moscow?> = arrayOfNulls(size)
    }
}
