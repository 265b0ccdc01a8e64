package ru.cylatra.rolf.service.entry

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns a [CreationExtras] associated with the Activity that this Fragment is [associated with][Fragment.requireActivity].
 */
class ActivityCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Caller-supplied extras win; activity defaults apply only when the producer is absent or
        // returns null.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
