/*
 * Paints the app bar background and the status bar with one color, then cancels the receiving
 * coroutine scope, which also stops any other coroutines running in it.
 */
package ru.cylatra.rolf.service.entry.order

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import ru.cylatra.rolf.core.x.setStatusBarColor

internal fun CoroutineScope.applyHeaderColor(
    fragment: ServiceOrderScrollableFragment,
    color: Int,
) {
    fragment.binding.appbarLayout.setBackgroundColor(color)
    fragment.setStatusBarColor(color)
    this.cancel()
}
