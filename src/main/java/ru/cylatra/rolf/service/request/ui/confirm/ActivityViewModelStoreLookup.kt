/*
 * Returns the host activity's ViewModelStore, so view models kept there outlive the fragment's own
 * lifecycle.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreLookup(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
