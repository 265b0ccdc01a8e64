/*
 * Narrows the catalogue to three brand-and-model pairs through a parcelable singleton filter, one
 * model per brand, and supplies its tile drawable and title through the resource getters.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.SelectedFilterBrand
import ru.cylatra.rolf.main.api.responses.data.Alphard
import ru.cylatra.rolf.main.api.responses.data.CarHyundai
import ru.cylatra.rolf.main.api.responses.data.CarMercedes
import ru.cylatra.rolf.main.api.responses.data.CarToyota
import ru.cylatra.rolf.main.api.responses.data.H1Starex
import ru.cylatra.rolf.main.api.responses.data.VClass

@Parcelize
object FamilyMinibuses : CatalogPredefinedFilter() {

    /**
     * catalogImage and image return the same drawable, so the tile and any caller of image() show
     * identical artwork.
     */
    override fun catalogImage(): Int = R.drawable.ic_catalog_filter_family_minibuses

    override fun title(): Int = R.string.catalog_main_filter_familyMinibuses

    override fun image(): Int = R.drawable.ic_catalog_filter_family_minibuses

    /**
     * Each SelectedFilterBrand carries a single-element model list, e.g. Toyota with Alphard only,
     * so just that one model is named for each brand.
     */
    override fun filter(): CatalogueCarFilter {
        return CatalogueCarFilter(
            selectedBrand = listOf(
                SelectedFilterBrand(
                    brand = CarToyota.carBrand(),
                    model = listOf(Alphard.carModel())
                ),
                SelectedFilterBrand(
                    brand = CarMercedes.carBrand(),
                    model = listOf(VClass.carModel())
                ),
                SelectedFilterBrand(
                    brand = CarHyundai.carBrand(),
                    model = listOf(H1Starex.carModel())
                )
            )
        )
    }
}
