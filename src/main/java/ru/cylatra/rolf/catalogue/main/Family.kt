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

/**
 * Stateless singleton made Parcelable so it can be passed wherever a CatalogPredefinedFilter is
 * expected.
 */
@Parcelize
object Family : CatalogPredefinedFilter() {
    /**
     * The adapter tiles use catalogImage(); image() points to a different drawable.
     */
    override fun catalogImage(): Int = R.drawable.ic_catalog_filter_family

    override fun title(): Int = R.string.catalog_main_filter_family

    override fun image(): Int = R.drawable.ic_catalog_filter_family_new

    /**
     * The only filter here that overrides isGeneral() to true.
     */
    override fun isGeneral(): Boolean = true

    /**
     * Each entry narrows a brand to one model, unlike the brand-only lists in FrenchCars and
     * GermanCars. Vito is paired with LcvMercedes, not CarMercedes, so moving it would change
     * which brand object it is matched under.
     */
    override fun filter(): CatalogueCarFilter {
        return CatalogueCarFilter(
            brandModels = listOf(
                SelectedFilterBrand(
                    carBrand = CarMazda.carBrand(),
                    carModels = listOf(CX9.carModel())
                ),
                SelectedFilterBrand(
                    carBrand = LcvMercedes.carBrand(),
                    carModels = listOf(Vito.carModel())
                ),
                SelectedFilterBrand(
                    carBrand = CarToyota.carBrand(),
                    carModels = listOf(Corolla.carModel())
                ),
                SelectedFilterBrand(
                    carBrand = CarRenault.carBrand(),
                    carModels = listOf(Duster.carModel())
                ),
                SelectedFilterBrand(
                    carBrand = CarMitsubishi.carBrand(),
                    carModels = listOf(Outlander.carModel())
                ),
                SelectedFilterBrand(
                    carBrand = CarHyundai.carBrand(),
                    carModels = listOf(SantaFe.carModel())
                ),
                SelectedFilterBrand(
                    carBrand = CarSkoda.carBrand(),
                    carModels = listOf(Kodiaq.carModel())
                )
            )
        )
    }
}
