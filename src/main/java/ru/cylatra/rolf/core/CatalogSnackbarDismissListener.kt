/*
 * Adapts a CatalogSnackbar to a (View) -> Unit callback; invoking it dismisses the snackbar and
 * ignores the view passed in.
 */
package ru.cylatra.rolf.core

import android.view.View

import ru.cylatra.rolf.core.ui.compare_favorites_snackbar.CatalogSnackbar

internal class CatalogSnackbarDismissListener(
    private val snackbar: CatalogSnackbar,
) : (View) -> Unit {

    override fun invoke(view: View) {
        snackbar.dismiss()
    }
}
