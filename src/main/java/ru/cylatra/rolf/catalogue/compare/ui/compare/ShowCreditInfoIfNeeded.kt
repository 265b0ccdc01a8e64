/*
 * When show is true, hides the progress indicator, shows an info dialog with the credit message in
 * the child fragment manager, and resets the view model's alert flag to false. When show is false,
 * it does nothing.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ui.dialogs.InfoDialog

internal fun NewCatalogCarsListFragment.showCreditInfoIfNeeded(show: Boolean) {
    if (show) {
        fadeOutProgress()
        InfoDialog(getString(R.string.credit_dont_get_information)).show(
            childFragmentManager,
            null
        )
        viewModel.showAlertNotCreditInfoDialog.value = false
    }
}
