/*
 * Singleton catalogue preset that limits the list to the cabriolet body type. Like the other
 * presets, it parcels as one marker int and unparcels to the same instance.
 */
package ru.cylatra.rolf.catalogue.main

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.api.responses.data.BodyCabrio

object Cabriolets : CatalogPredefinedFilter() {
    /**
     * image() uses the body-type drawable, while catalogImage() returns a separate catalog
     * drawable, so the two pictures differ.
     */
    override fun image(): Int {
        return R.drawable.ic_carbody_cabriolet
    }

    override fun catalogImage(): Int {
        return R.drawable.ic_catalog_filter_cabrio
    }

    override fun title(): Int {
        return R.string.catalog_main_filter_cabriolet
    }

    override fun filter(): CatalogueCarFilter {
        return CatalogueCarFilter(body = listOf(BodyCabrio.body()))
    }

    // region Parcelable
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeInt(1)

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<Cabriolets> {
        override fun createFromParcel(source: Parcel): Cabriolets {
            source.readInt()
            return Cabriolets
        }

        override fun newArray(size: Int): Array<out Cabriolets?> =
            arrayOfNulls(size)
    }
    // endregion
}
