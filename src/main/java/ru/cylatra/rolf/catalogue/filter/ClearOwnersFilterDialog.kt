/*
 * Drops the fragment's reference to its owners filter dialog when invoked, so the fragment no
 * longer holds that dialog.
 */
package ru.cylatra.rolf.catalogue.filter

class ClearOwnersFilterDialog(private val fragment: CatalogFilterFragment) : () -> Unit {

    override fun invoke() {
        fragment.ownersFilterDialog = null
    }

}
