/*
 * Singleton general preset that selects specific models within four brands: Picanto and Rio under
 * Kia, and one model each under Mercedes, Renault and Volkswagen. It marks itself general, appears
 * in generalList and is reached through settings id 25. It parcels as one marker int that
 * unparcels to the same instance.
 */
package ru.cylatra.rolf.catalogue.main

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.SelectedFilterBrand
import ru.cylatra.rolf.main.api.responses.data.AClass
import ru.cylatra.rolf.main.api.responses.data.CarKia
import ru.cylatra.rolf.main.api.responses.data.CarMercedes
import ru.cylatra.rolf.main.api.responses.data.CarRenault
import ru.cylatra.rolf.main.api.responses.data.CarVolkswagen
import ru.cylatra.rolf.main.api.responses.data.Golf
import ru.cylatra.rolf.main.api.responses.data.Picanto
import ru.cylatra.rolf.main.api.responses.data.Rio
import ru.cylatra.rolf.main.api.responses.data.Sandero

object City : CatalogPredefinedFilter() {

    override fun image(): Int {
        return R.drawable.ic_catalog_filter_city_new
    }

    /**
     * Returns a different drawable from image(), so the two pictures of this preset differ.
     */
    override fun catalogImage(): Int {
        return R.drawable.ic_catalog_filter_city
    }

    /**
     * This getter returns true, overriding the base default of false; that sets City apart from
     * the body-type presets in mainScreenList.
     */
    override val isGeneral: Boolean
        get() = true

    override fun title(): Int {
        return R.string.catalog_main_filter_city
    }

    /**
     * Each SelectedFilterBrand pairs a brand with the models kept under it, and a model sits only
     * under its own brand; for example, Picanto and Rio share the single Kia entry instead of
     * getting separate entries.
     */
    override fun filter(): CatalogueCarFilter {
        return CatalogueCarFilter(
            selectedBrand = listOf(
                SelectedFilterBrand(
                    brand = CarKia.carBrand(),
                    model = listOf(
                        Picanto.carModel(),
                        Rio.carModel(),
                    )
                ),
                SelectedFilterBrand(
                    brand = CarMercedes.carBrand(),
                    model = listOf(
                        AClass.carModel(),
                    ),
                ),
                SelectedFilterBrand(
                    brand = CarRenault.carBrand(),
                    model = listOf(
                        Sandero.carModel(),
                    ),
                ),
                SelectedFilterBrand(
                    brand = CarVolkswagen.carBrand(),
                    model = listOf(
                        Golf.carModel(),
                    ),
                ),
            ),
        )
    }

    // region Parcelable
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeInt(1)

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<City> {
        override fun createFromParcel(source: Parcel): City {
            // Reads back the marker so later reads from the parcel stay aligned; the value is
            // ignored because the singleton is returned anyway.
            source.readInt()
            return City
        }

        override fun newArray(size: Int): Array<out City?> =
            arrayOfNulls(size)
    }
    // endregion
}
