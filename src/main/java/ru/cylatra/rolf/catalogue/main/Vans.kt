/*
 * A singleton predefined catalogue filter that limits results to the van body type. It parcels as
 * one marker int and is restored as the same object.
 */
package ru.cylatra.rolf.catalogue.main

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.api.responses.data.BodyVan

object Vans : CatalogPredefinedFilter() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Vans> {
        override fun createFromParcel(parcel: Parcel): Vans {
            // The marker int from writeToParcel is read and dropped, so unparcelling always yields
            // the singleton.
            parcel.readInt()
            return Vans
        }

        override fun newArray(size: Int): Array<Vans?> = arrayOfNulls(size)
    }

    override fun title() = R.string.catalog_main_filter_vans

    override fun image() = R.drawable.ic_catalog_filter_vans

    override fun catalogImage() = R.drawable.ic_catalog_filter_vans

    /**
     * The filter holds a single body type and no other criteria.
     */
    override fun filter() = CatalogueCarFilter(body = listOf(BodyVan.body()))

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
