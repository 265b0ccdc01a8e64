/*
 * Yields creation extras from the optional producer, falling back to the host activity's default
 * extras when none is given.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Calling this while the fragment is detached throws, because requireActivity is used.
     */
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
