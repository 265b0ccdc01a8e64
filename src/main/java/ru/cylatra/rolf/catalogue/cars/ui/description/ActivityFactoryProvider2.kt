/*
 * Returns the host activity's default view-model factory, looked up afresh through the fragment on
 * each call.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityFactoryProvider2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
