/*
 * Runs one debounced dealer search: only if the lifecycle is at least RESUMED, it passes the
 * search field's text, read when it runs rather than when typed, to the view model.
 */
package ru.cylatra.rolf.service.request.ui.dealer

import android.text.Editable
import androidx.lifecycle.Lifecycle

internal class DealerSearchRunnable(
    private val lifecycle: Lifecycle, private val text: Editable?, private val fragment: ServiceRequestDealerTabFragment
) : Runnable {
    override fun run() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fragment.viewModel.applyDealerSearch(fragment.binding.messageText.text?.toString())
        }
    }
}
