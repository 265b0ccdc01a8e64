/*
 * Supplies view-model creation extras for a fragment. It uses the given producer when present and
 * otherwise falls back to the host activity's defaults.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
