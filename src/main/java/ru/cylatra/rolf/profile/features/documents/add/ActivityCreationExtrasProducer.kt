/*
 * Supplies view-model creation extras to a lazy view-model lookup: a caller-given producer wins,
 * otherwise the host activity's default extras are used.
 */
package ru.cylatra.rolf.profile.features.documents.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
