/*
 * Selects a type filter in the view model, then passes TypeAdapterRefresh and 500 to
 * runTimeWithout to redraw the type list.
 */
package ru.cylatra.rolf.catalogue.filter

import ru.cylatra.rolf.core.ext.runTimeWithout

internal class TypeSelectAction(private val fragment: CatalogFilterFragment) :
    (CatalogSelectFilter) -> Unit {

    override fun invoke(filter: CatalogSelectFilter) {
        fragment.viewModel.selectFilter(filter)
        runTimeWithout(TypeAdapterRefresh(fragment), 500)
    }

}
