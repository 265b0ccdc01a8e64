/*
 * Describes one fixed catalogue preset that narrows the car list to five brands, with its pictures
 * and title given as resource ids. It is a singleton, so every caller and every unparceled copy
 * share one instance. Parceling writes a single marker int, and reading it back returns that same
 * object.
 */
package ru.cylatra.rolf.catalogue.main

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.SelectedFilterBrand
import ru.cylatra.rolf.main.api.responses.data.CarCadillac
import ru.cylatra.rolf.main.api.responses.data.CarChevrolet
import ru.cylatra.rolf.main.api.responses.data.CarChrysler
import ru.cylatra.rolf.main.api.responses.data.CarFord
import ru.cylatra.rolf.main.api.responses.data.CarJeep

object AmericanCars : CatalogPredefinedFilter() {

    override fun image(): Int {
        return R.drawable.ic_catalog_filter_american_cars
    }

    /**
     * Returns the same drawable as image(), so both pictures of this preset match.
     */
    override fun catalogImage(): Int {
        return R.drawable.ic_catalog_filter_american_cars
    }

    override fun title(): Int {
        return R.string.catalog_main_filter_americanCars
    }

    /**
     * Builds a new filter on each call. Each brand entry passes no model list, unlike City, which
     * names models per brand.
     */
    override fun filter(): CatalogueCarFilter {
        return CatalogueCarFilter(
            selectedBrand = listOf(
                SelectedFilterBrand(
                    brand = CarFord.carBrand(),
                ),
                SelectedFilterBrand(
                    brand = CarJeep.carBrand(),
                ),
                SelectedFilterBrand(
                    brand = CarCadillac.carBrand(),
                ),
                SelectedFilterBrand(
                    brand = CarChevrolet.carBrand(),
                ),
                SelectedFilterBrand(
                    brand = CarChrysler.carBrand(),
                ),
            ),
        )
    }

    // region Parcelable
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeInt(1)

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<AmericanCars> {
        override fun createFromParcel(source: Parcel): AmericanCars {
            // Consumes the marker int written by writeToParcel so the parcel's read position stays
            // in step with any values that follow; the value itself is not checked.
            source.readInt()
            return AmericanCars
        }

        override fun newArray(size: Int): Array<out AmericanCars?> =
            arrayOfNulls(size)
    }
    // endregion
}
