/*
 * Supplies the fragment's host activity ViewModelStore, so view models obtained through it are
 * activity-scoped.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
