/*
 * Supplies ViewModel creation extras: the caller's producer when one is given, otherwise the
 * hosting activity's default extras.
 */
package ru.cylatra.rolf.catalogue.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * requireActivity throws if the fragment is not attached, so call this only while attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

}
