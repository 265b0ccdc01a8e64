/*
 * Supplies CreationExtras for an activity-scoped view model, taking them from the optional
 * producer first.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasLookupAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * With a null producer, the host activity's default extras are read on each call;
     * requireActivity throws while the fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
