/*
 * Yields ViewModel creation extras from the given producer, or the hosting activity's default
 * extras when the producer is null.
 */
package ru.cylatra.rolf.fastservice.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProducerB(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Must be called while the fragment is attached, since requireActivity throws otherwise.
        return (extrasProducer?.invoke()) ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
