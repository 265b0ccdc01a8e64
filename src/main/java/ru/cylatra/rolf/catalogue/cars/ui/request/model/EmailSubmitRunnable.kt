/*
 * Delivers the debounced email text to the viewmodel only if the lifecycle is at least resumed
 * when it fires; otherwise the text is dropped.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model

import android.text.Editable
import androidx.lifecycle.Lifecycle

class EmailSubmitRunnable(
    private val lifecycle: Lifecycle,
    private val text: Editable?,
    private val fragment: CarRequestFragment
) :
    Runnable {
    override fun run() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fragment.viewModel.submitEmail(text?.toString())
        }
    }
}
