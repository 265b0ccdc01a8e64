/*
 * Returns the host activity's view-model store, so view models resolved through it share activity
 * scope.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
