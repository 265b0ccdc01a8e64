/*
 * Holds the choices offered in tire filters and can return a copy with each list in order; cities
 * and the price bounds pass through unchanged, and a null list stays null.
 */
package ru.cylatra.rolf.main.api.responses

/**
 * Variants to be shown in filters
 */
data class TiresFilterLookups(
    val cities: List<String>?,
    val minPrice: Long?,
    val maxPrice: Long?,
    val tireSectionWidths: List<Int>?,
    val tireAspectRadios: List<Int>?,
    val rimDiameters: List<Int>?,
    val rimWidths: List<String>?,
    val rimBoltsDiameters: List<String>?,
    val wearouts: List<Int>?,
    val sellers: List<String>?,
    val manufacturer: List<String>?,
    val categories: List<String>?,
    val tireTypes: List<String>?,
    val rimTypes: List<String>?,
    val rimBolts: List<String>?,
    val rimOffsets: List<String>?,
) {

    /**
     * Returns a new instance and leaves this one as it is; number lists sort numerically and text
     * lists by string order; rimBoltsDiameters and rimOffsets are sorted before commas become
     * dots, so their order follows the original text.
     */
    fun sort(): TiresFilterLookups {
        // In rimWidths, a value that doesn't parse as a float gets a null key and sorts first.
        return TiresFilterLookups(
            cities = cities,
            minPrice = minPrice,
            maxPrice = maxPrice,
            tireSectionWidths = tireSectionWidths?.sorted(),
            tireAspectRadios = tireAspectRadios?.sorted(),
            rimDiameters = rimDiameters?.sorted(),
            // decimal commas are normalized first so that widths like "6,5" sort numerically
            rimWidths = rimWidths?.map { it.replace(",", ".") }?.sortedBy { it.toFloatOrNull() },
            rimBoltsDiameters = rimBoltsDiameters?.sorted()?.map { it.replace(",", ".") },
            wearouts = wearouts?.sorted(),
            sellers = sellers?.sorted(),
            manufacturer = manufacturer?.sorted(),
            categories = categories?.sorted(),
            tireTypes = tireTypes?.sorted(),
            rimTypes = rimTypes?.sorted(),
            rimBolts = rimBolts?.sorted(),
            rimOffsets = rimOffsets?.sorted()?.map { it.replace(",", ".") },
        )
    }

}
