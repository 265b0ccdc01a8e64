package ru.cylatra.rolf.catalogue.compare.ui.compare

/**
 * Dismiss callback that drops the fragment's sortDialog reference by setting it to null.
 */
internal class SortDialogDismissal(
    private val fragment: NewCatalogCarsListFragment
) : () -> Unit {

    override fun invoke() {
        fragment.sortDialog = null
    }
}
