/*
 * Waits five seconds, then dismisses the snackbar; cancelling the calling coroutine during the
 * wait skips the dismissal.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.delay
import ru.cylatra.rolf.core.ui.compare_favorites_snackbar.CatalogSnackbar

private suspend fun dismissSnackbarAfterDelay(snackbar: CatalogSnackbar) {
    delay(5000)
    snackbar.dismiss()
}
