/*
 * Singleton preset that narrows the catalogue to two brands without naming models. It parcels as
 * one marker int that unparcels to the same instance.
 */
package ru.cylatra.rolf.catalogue.main

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.SelectedFilterBrand
import ru.cylatra.rolf.main.api.responses.data.CarJaguar
import ru.cylatra.rolf.main.api.responses.data.CarLandRover

/**
 * Neither the companion's lists nor its settings id mapping return this object, so callers reach
 * it only by naming it directly.
 */
object EnglishCars : CatalogPredefinedFilter() {

    override fun image(): Int {
        return R.drawable.ic_catalog_filter_english_cars
    }

    /**
     * Uses the same drawable as image(), so both pictures of this preset match.
     */
    override fun catalogImage(): Int {
        return R.drawable.ic_catalog_filter_english_cars
    }

    override fun title(): Int {
        return R.string.catalog_main_filter_englishCars
    }

    /**
     * Builds a new filter on each call; each of the two brand entries passes only a brand, with no
     * model list.
     */
    override fun filter(): CatalogueCarFilter {
        return CatalogueCarFilter(
            selectedBrand = listOf(
                SelectedFilterBrand(
                    brand = CarJaguar.carBrand(),
                ),
                SelectedFilterBrand(
                    brand = CarLandRover.carBrand(),
                ),
            ),
        )
    }

    // region Parcelable
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeInt(1)

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<EnglishCars> {
        override fun createFromParcel(source: Parcel): EnglishCars {
            // Reading the marker keeps parcel reads aligned; no other state is restored because
            // the shared singleton is returned.
            source.readInt()
            return EnglishCars
        }

        override fun newArray(size: Int): Array<out EnglishCars?> =
            arrayOfNulls(size)
    }
    // endregion
}
