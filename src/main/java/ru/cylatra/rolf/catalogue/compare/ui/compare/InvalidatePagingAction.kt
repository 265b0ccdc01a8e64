/*
 * Ignores its argument and calls invalidate on the view model's catalogue paging repository.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

internal open class InvalidatePagingAction(private val viewModel: NewCatalogCarsViewModel) :
    suspend (Any?) -> Unit {
    override suspend operator fun invoke(value: Any?) = viewModel.catalogCarsPagingRepository.invalidate()
}
