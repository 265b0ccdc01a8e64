/*
 * Click listener that dismisses the captured snackbar, ignoring which view was clicked.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import android.view.View
import ru.cylatra.rolf.core.ui.compare_favorites_snackbar.CatalogSnackbar

private class DismissSnackbarClick(private val snackbar: CatalogSnackbar) : (View) -> Unit {
    override fun invoke(view: View) {
        snackbar.dismiss()
    }
}
