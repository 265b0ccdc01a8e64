/*
 * Returns the hosting activity's default ViewModel factory, so ViewModels are built the way the
 * activity would build them.
 */
package ru.cylatra.rolf.catalogue.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    /**
     * Throws through requireActivity when the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

}
