/*
 * Returns the producer's extras when one is supplied; otherwise reads the host activity's default
 * extras, so the fragment must be attached.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider2(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment): () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
