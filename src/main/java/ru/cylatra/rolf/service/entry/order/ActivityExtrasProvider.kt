/*
 * Supplies ViewModel creation extras from the given producer, falling back to the host activity's
 * default extras when the producer is null or returns null.
 */
package ru.cylatra.rolf.service.entry.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
