/*
 * Models the rows of a brand list as a closed set: titled headers, brands flagged as last, a
 * my-cars row and separators.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.brand

import ru.cylatra.rolf.main.model.BrandData

sealed class BrandUi {
    data class Header(val title: String) : BrandUi()
    data class Brand(val brandData: BrandData, val isLast: Boolean = false) : BrandUi()
    object MyCars : BrandUi()
    object Separator: BrandUi()
}
