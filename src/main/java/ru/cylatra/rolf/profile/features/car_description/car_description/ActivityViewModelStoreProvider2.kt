/*
 * Returns the host activity's ViewModelStore, letting several view models share activity scope
 * with the fragment.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider2(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Call only while attached; requireActivity throws otherwise.
        return fragment.requireActivity().viewModelStore
    }
}
