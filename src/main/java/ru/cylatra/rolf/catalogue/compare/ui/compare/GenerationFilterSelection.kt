/*
 * Function object that forwards a chosen car generation to updateGenerationFilter on the
 * fragment's view model, with no other side effects.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import ru.cylatra.rolf.main.api.responses.data.CatalogueCarGeneration

internal class GenerationFilterSelection(
    private val fragment: NewCatalogCarsListFragment
) : (CatalogueCarGeneration) -> Unit {

    override fun invoke(generation: CatalogueCarGeneration) {
        fragment.viewModel.updateGenerationFilter(generation)
    }
}
