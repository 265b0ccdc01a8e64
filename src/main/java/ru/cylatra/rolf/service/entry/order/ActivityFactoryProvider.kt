/*
 * Returns the host activity's default ViewModel factory; requireActivity throws
 * IllegalStateException if the fragment is not attached when this is called.
 */
package ru.cylatra.rolf.service.entry.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
