/*
 * Singleton preset that groups three all-road body values into one filter. It is listed in
 * mainScreenList and returned for settings id 17, and it parcels as one marker int that unparcels
 * to the same instance.
 */
package ru.cylatra.rolf.catalogue.main

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.api.responses.data.BodyAllroad3
import ru.cylatra.rolf.main.api.responses.data.BodyAllroad5
import ru.cylatra.rolf.main.api.responses.data.BodyAllroadOpen

object Crossovers : CatalogPredefinedFilter() {

    override fun image(): Int {
        return R.drawable.ic_carbody_crossover
    }

    override fun catalogImage(): Int {
        return R.drawable.ic_catalog_filter_crossovers
    }

    override fun title(): Int {
        return R.string.catalog_main_filter_crossover
    }

    /**
     * Passes all three body values in a single list, so adding another body type to this preset
     * means adding it here; the filter is rebuilt on each call.
     */
    override fun filter(): CatalogueCarFilter {
        return CatalogueCarFilter(
            body = listOf(
                BodyAllroad3.body(),
                BodyAllroad5.body(),
                BodyAllroadOpen.body()
            )
        )
    }

    // region Parcelable
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeInt(1)

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<Crossovers> {
        override fun createFromParcel(source: Parcel): Crossovers {
            // Consumes the marker int so the parcel's read position matches what writeToParcel
            // wrote.
            source.readInt()
            return Crossovers
        }

        override fun newArray(size: Int): Array<out Crossovers?> =
            arrayOfNulls(size)
    }
    // endregion
}
