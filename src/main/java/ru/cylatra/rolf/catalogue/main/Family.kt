/*
 * Defines a parcelable singleton catalogue filter whose filter() pairs seven brands with exactly
 * one model each, so the resulting CatalogueCarFilter names specific models rather than whole
 * brands. The resource getters supply the tile artwork and title, and isGeneral is switched on for
 * this filter.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.SelectedFilterBrand
import ru.cylatra.rolf.main.api.responses.data.CX9
import ru.cylatra.rolf.main.api.responses.data.CarHyundai
import ru.cylatra.rolf.main.api.responses.data.CarMazda
import ru.cylatra.rolf.main.api.responses.data.CarMitsubishi
import ru.cylatra.rolf.main.api.responses.data.CarRenault
import ru.cylatra.rolf.main.api.responses.data.CarSkoda
import ru.cylatra.rolf.main.api.responses.data.CarToyota
import ru.cylatra.rolf.main.api.responses.data.Corolla
import ru.cylatra.rolf.main.api.responses.data.Duster
import ru.cylatra.rolf.main.api.responses.data.Kodiaq
import ru.cylatra.rolf.main.api.responses.data.LcvMercedes
import ru.cylatra.rolf.main.api.responses.data.Outlander
import ru.cylatra.rolf.main.api.responses.data.SantaFe
import ru.cylatra.rolf.main.api.responses.data.Vito

@Parcelize
object Family : CatalogPredefinedFilter() {
    /**
     * catalogImage and image return two different drawables here, unlike the sibling filters that
     * reuse one drawable; FilterAdapter shows catalogImage on its tiles.
     */
    override fun catalogImage(): Int = R.drawable.ic_catalog_filter_family

    override fun title(): Int = R.string.catalog_main_filter_family

    override fun image(): Int = R.drawable.ic_catalog_filter_family_new

    /**
     * Overrides isGeneral to true.
     */
    override val isGeneral: Boolean = true

    /**
     * Builds a new CatalogueCarFilter on every call, with entries in the order written here, e.g.
     * Mazda CX9 first and Skoda Kodiaq last. Mercedes enters through LcvMercedes rather than
     * CarMercedes, so the Vito pair uses that brand object.
     */
    override fun filter(): CatalogueCarFilter {
        return CatalogueCarFilter(
            selectedBrand = listOf(
                SelectedFilterBrand(
                    brand = CarMazda.carBrand(),
                    model = listOf(CX9.carModel())
                ),
                SelectedFilterBrand(
                    brand = LcvMercedes.carBrand(),
                    model = listOf(Vito.carModel())
                ),
                SelectedFilterBrand(
                    brand = CarToyota.carBrand(),
                    model = listOf(Corolla.carModel())
                ),
                SelectedFilterBrand(
                    brand = CarRenault.carBrand(),
                    model = listOf(Duster.carModel())
                ),
                SelectedFilterBrand(
                    brand = CarMitsubishi.carBrand(),
                    model = listOf(Outlander.carModel())
                ),
                SelectedFilterBrand(
                    brand = CarHyundai.carBrand(),
                    model = listOf(SantaFe.carModel())
                ),
                SelectedFilterBrand(
                    brand = CarSkoda.carBrand(),
                    model = listOf(Kodiaq.carModel())
                )
            )
        )
    }
}
