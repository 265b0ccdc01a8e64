/*
 * Supplies CreationExtras for a view model: a non-null result from the given producer wins,
 * otherwise the hosting activity's default extras are used.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
