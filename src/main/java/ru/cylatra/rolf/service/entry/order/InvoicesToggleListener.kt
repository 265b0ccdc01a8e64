/*
 * Toggles the invoices list on each click: when it is gone it is shown and the icon turns to 180
 * degrees, otherwise it is hidden and the icon returns to 0.
 */
package ru.cylatra.rolf.service.entry.order

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.cylatra.rolf.databinding.ScreenServiceOrderScrollableBinding

internal class InvoicesToggleListener(
    private val binding: ScreenServiceOrderScrollableBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // isGone is true only for GONE, so an INVISIBLE list counts as shown and is hidden on the
        // next click.
        if (binding.invoicesRecycle.isGone) {
            binding.invoicesRecycle.isVisible = true
            binding.invoiceIcon.rotation = 180f
        } else {
            binding.invoicesRecycle.isVisible = false
            binding.invoiceIcon.rotation = 0f
        }
    }
}
