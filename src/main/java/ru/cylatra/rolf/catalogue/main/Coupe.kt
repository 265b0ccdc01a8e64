/*
 * Singleton preset for the coupe body type that gives a one-element body list as its filter. It
 * parcels as one marker int and unparcels to the same instance.
 */
package ru.cylatra.rolf.catalogue.main

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.api.responses.data.BodyCoupe

object Coupe : CatalogPredefinedFilter() {
    override fun image(): Int {
        return R.drawable.ic_carbody_coupe
    }

    override fun catalogImage(): Int {
        return R.drawable.ic_catalog_filter_coupe
    }

    override fun title(): Int {
        return R.string.catalog_main_filter_coupe
    }

    override fun filter(): CatalogueCarFilter {
        // Builds a new filter on each call, so every caller gets its own CatalogueCarFilter.
        return CatalogueCarFilter(body = listOf(BodyCoupe.body()))
    }

    // region Parcelable
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeInt(1)

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<Coupe> {
        override fun createFromParcel(source: Parcel): Coupe {
            // Reading the marker keeps the parcel position in step with writeToParcel, which
            // writes exactly one int for this object.
            source.readInt()
            return Coupe
        }

        override fun newArray(size: Int): Array<out Coupe?> =
            arrayOfNulls(size)
    }
    // endregion
}
