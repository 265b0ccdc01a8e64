/*
 * Supplies ViewModel creation extras: the given producer's result if present, else the host
 * activity's defaults, which needs an attached fragment.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment): () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
