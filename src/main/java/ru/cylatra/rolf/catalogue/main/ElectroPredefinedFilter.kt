/*
 * Singleton preset that filters the catalogue by one engine entry rather than by brand or body. It
 * is reached through settings id 15, and it parcels as one marker int that unparcels to the same
 * instance.
 */
package ru.cylatra.rolf.catalogue.main

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarEngine

/**
 * Neither mainScreenList nor generalList includes this preset, so the settings id lookup is the
 * companion's only path to it.
 */
object ElectroPredefinedFilter : CatalogPredefinedFilter() {
    override fun image(): Int {
        return R.drawable.ic_carbody_electro
    }

    override fun catalogImage(): Int {
        return R.drawable.ic_catalog_filter_electro
    }

    override fun title(): Int {
        return R.string.catalog_main_filter_electro
    }

    override fun filter(): CatalogueCarFilter {
        // Builds its engine entry here with a fixed id and an empty model list, rather than
        // naming any model.
        return CatalogueCarFilter(
            engine = listOf(
                CatalogueCarEngine(
                    id = "ELECTRO",
                    name = "Электро",
                    models = emptyList(),
                ),
            ),
        )
    }

    // region Parcelable
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeInt(1)

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<ElectroPredefinedFilter> {
        // Reads and ignores the marker; a parcel written by writeToParcel holds exactly one int
        // for this object, so nothing else needs reading.
        override fun createFromParcel(source: Parcel): ElectroPredefinedFilter {
            source.readInt()
            return ElectroPredefinedFilter
        }

        override fun newArray(size: Int): Array<out ElectroPredefinedFilter?> =
            arrayOfNulls(size)
    }
    // endregion
}
