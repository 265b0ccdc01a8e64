/*
 * Applies a debounced edit of the lower price field: it parses the text, sends the number to the
 * view model, reformats the field and refreshes its colour.
 */
package ru.cylatra.rolf.catalogue.filter

import android.text.Editable

import androidx.lifecycle.Lifecycle

internal class PriceFromUpdate(
    private val lifecycle: Lifecycle,
    private val text: Editable?,
    private val fragment: CatalogFilterFragment
) : Runnable {

    override fun run() {
        // Skipped unless resumed, so a callback that fires after the screen pauses changes
        // nothing.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val value = text?.toString()?.replace(" ", "")
            // Empty or non-numeric text gives null, and that null is still sent to the view model.
            val number = value?.toLongOrNull()
            fragment.viewModel.selectPriceFrom(number)
            if (number != null) {
                val format = fragment.priceFormatter.format(number)
                // Rewrites only when the text differs; setText fires the watcher again, and that
                // second pass finds "12 345" already formatted and stops.
                if (format != text.toString()) {
                    fragment.binding.priceFrom.setText(format)
                }
            }
            fragment.updateValueColor(fragment.binding.priceFrom)
        }
    }
}
