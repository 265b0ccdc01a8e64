/*
 * Returns the host activity's ViewModelStore, so ViewModels resolved through it live at activity
 * scope rather than per fragment.
 */
package ru.cylatra.rolf.service.entry.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
