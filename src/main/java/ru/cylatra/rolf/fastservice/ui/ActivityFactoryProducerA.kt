/*
 * Hands out the hosting activity's default ViewModel factory, so ViewModels are built as the
 * activity itself would build them.
 */
package ru.cylatra.rolf.fastservice.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProducerA(
    private val fragment: Fragment
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Call only while the fragment is attached; requireActivity throws otherwise.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
