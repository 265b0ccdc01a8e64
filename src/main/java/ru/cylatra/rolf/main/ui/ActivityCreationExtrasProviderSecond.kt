/*
 * Yields creation extras from the optional producer when it returns any, else the host activity's
 * default creation extras.
 */
package ru.cylatra.rolf.main.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProviderSecond(
    val extrasProducer: Function0<CreationExtras>?,
    val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val produced: CreationExtras? = this.extrasProducer?.invoke()
        // Calling this before the fragment is attached makes requireActivity throw.
        val extras: CreationExtras = if (produced != null) produced else fragment.requireActivity().defaultViewModelCreationExtras
        return extras
    }
}
