/*
 * Passes a filter chosen in an adapter to the fragment's view model as a selection.
 */
package ru.cylatra.rolf.catalogue.filter

internal class SpecialAdapterSelectAction(private val fragment: CatalogFilterFragment) :
    (CatalogSelectFilter) -> Unit {

    override fun invoke(filter: CatalogSelectFilter) {
        fragment.viewModel.selectFilter(filter)
    }

}
