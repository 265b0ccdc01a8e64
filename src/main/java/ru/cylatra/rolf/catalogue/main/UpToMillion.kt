/*
 * A singleton predefined catalogue filter that limits cars to a price of at most one million, with
 * its title and image resources. It parcels as a single marker int and is restored as the same
 * object.
 */
package ru.cylatra.rolf.catalogue.main

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLongRange

object UpToMillion : CatalogPredefinedFilter() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<UpToMillion> {
        override fun createFromParcel(parcel: Parcel): UpToMillion {
            // The marker int written by writeToParcel is read and discarded to keep the parcel in
            // step, and the singleton is returned.
            parcel.readInt()
            return UpToMillion
        }

        override fun newArray(size: Int): Array<UpToMillion?> = arrayOfNulls(size)
    }

    override fun title() = R.string.catalog_main_filter_upToMillion

    override fun image() = R.drawable.ic_catalog_filter_up_to_million

    override fun catalogImage() = R.drawable.ic_catalog_filter_up_to_million

    override fun filter() = CatalogueCarFilter(
        prices = CatalogueCarLongRange(
            to = 1_000_000L
        )
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
