/*
 * Gives the activity's ViewModelStore, letting ViewModels be shared across fragments of that
 * activity.
 */
package ru.cylatra.rolf.main.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProviderSecond(
    val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
