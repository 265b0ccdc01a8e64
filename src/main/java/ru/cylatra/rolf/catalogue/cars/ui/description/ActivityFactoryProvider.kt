/*
 * Hands out the host activity's default view-model factory, reading it from the fragment on every
 * invocation.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
