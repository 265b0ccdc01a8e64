/*
 * Applies a debounced edit of the upper price field: it strips spaces, sends the parsed number or
 * null to the view model, reformats the field and refreshes its colour.
 */
package ru.cylatra.rolf.catalogue.filter

import android.text.Editable

import androidx.lifecycle.Lifecycle

internal class PriceToUpdate(
    private val lifecycle: Lifecycle,
    private val text: Editable?,
    private val fragment: CatalogFilterFragment
) : Runnable {

    override fun run() {
        // Does nothing unless the lifecycle is at least resumed, so late callbacks are ignored.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val value = text?.toString()?.replace(" ", "")
            // For example, "1 200 000" becomes 1200000, while "abc" or an empty field becomes
            // null.
            val parsed = value?.toLongOrNull()
            fragment.viewModel.selectPriceTo(parsed)
            if (parsed != null) {
                val format = fragment.priceFormatter.format(parsed)
                // Comparing first stops a loop, because setText triggers the watcher and posts
                // another update.
                if (format != text.toString()) {
                    fragment.binding.priceTo.setText(format)
                }
            }
            fragment.updateValueColor(fragment.binding.priceTo)
        }
    }
}
