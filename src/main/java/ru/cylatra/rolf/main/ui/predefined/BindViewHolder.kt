/*
 * Lets the predefined filter adapter fill any of its view holders through one shared bind call.
 */
package ru.cylatra.rolf.main.ui.predefined

import ru.cylatra.rolf.catalogue.main.CatalogPredefinedFilter

interface BindViewHolder {
    fun bind(item: CatalogPredefinedFilter)
}
