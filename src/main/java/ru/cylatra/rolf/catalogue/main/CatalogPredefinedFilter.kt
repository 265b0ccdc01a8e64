/*
 * Defines the closed set of catalogue presets: each subtype supplies resource ids for its pictures
 * and title plus a CatalogueCarFilter, and is Parcelable. The companion hands out fixed preset
 * lists, maps settings items to presets by numeric id, and turns a brand name into a filter. The
 * presets returned by the lists and the id lookup are singleton objects, so the mutable isNew flag
 * is shared state: setting it through fromSettingsContent changes it for every holder of that
 * object.
 */
package ru.cylatra.rolf.catalogue.main

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.model.SettingsContent

sealed class CatalogPredefinedFilter: Parcelable {
    @DrawableRes
    abstract fun image(): Int

    @DrawableRes
    abstract fun catalogImage(): Int

    @StringRes
    abstract fun title(): Int

    abstract fun filter(): CatalogueCarFilter

    /**
     * Subtypes override this to true to mark themselves general; among the presets shown, City
     * does.
     */
    open val isGeneral: Boolean = false

    /**
     * The shown presets do not write this in writeToParcel; it keeps its value across parceling
     * only because unparceling returns the same singleton.
     */
    var isNew: Boolean = false

    companion object {

        fun mainScreenList(): List<CatalogPredefinedFilter> {
            return listOf(
                Crossovers,
                Sedans,
                SUVs,
                StationWagons,
                Hatchbacks,
                Coupe,
                Pickups,
                Cabriolets
            )
        }

        fun generalList(): List<CatalogPredefinedFilter> {
            return listOf(
                City,
                Family,
                TaxiCars,
                Travel
            )
        }

        /**
         * Keeps the settings order and drops items whose id has no preset. Example: ids [17 with
         * isNew true, 99, 24 with isNew null] give [Crossovers, Cabriolets] with isNew true and
         * false. A repeated id adds the same object twice, and the last item's flag then holds for
         * both entries.
         */
        fun fromSettingsContentList(settingsContentList: List<SettingsContent>): List<CatalogPredefinedFilter> =
            ArrayList<CatalogPredefinedFilter>().apply {
                settingsContentList.forEach {
                    val filter = fromSettingsContent(it)
                    if (filter != null) {
                        add(filter)
                    }
                }
            }

        // Maps a settings item id to its predefined filter; unknown ids give null
        private fun fromSettingsContent(settingsContent: SettingsContent): CatalogPredefinedFilter? =
            when (settingsContent.id) {
                15 -> ElectroPredefinedFilter.apply {
                    // A null isNew becomes false, so each lookup overwrites whatever flag an
                    // earlier lookup left on the shared object.
                    isNew = settingsContent.isNew ?: false
                }
                16 -> HybridPredefinedFilter.apply {
                    isNew = settingsContent.isNew ?: false
                }
                17 -> Crossovers.apply {
                    isNew = settingsContent.isNew ?: false
                }
                18 -> Sedans.apply {
                    isNew = settingsContent.isNew ?: false
                }
                19 -> SUVs.apply {
                    isNew = settingsContent.isNew ?: false
                }
                20 -> StationWagons.apply {
                    isNew = settingsContent.isNew ?: false
                }
                21 -> Hatchbacks.apply {
                    isNew = settingsContent.isNew ?: false
                }
                22 -> Coupe.apply {
                    isNew = settingsContent.isNew ?: false
                }
                23 -> Pickups.apply {
                    isNew = settingsContent.isNew ?: false
                }
                24 -> Cabriolets.apply {
                    isNew = settingsContent.isNew ?: false
                }
                25 -> City.apply {
                    isNew = settingsContent.isNew ?: false
                }
                26 -> Family.apply {
                    isNew = settingsContent.isNew ?: false
                }
                27 -> TaxiCars.apply {
                    isNew = settingsContent.isNew ?: false
                }
                28 -> Travel.apply {
                    isNew = settingsContent.isNew ?: false
                }
                else -> null
            }

        /**
         * Unlike the lookups above, which hand back shared objects, this builds a filter from the
         * given name on every call.
         */
        fun fromBrandName(brandName: String): CatalogPredefinedFilter {
            return SimpleBrandFilter(brandName)
        }

    }

}
