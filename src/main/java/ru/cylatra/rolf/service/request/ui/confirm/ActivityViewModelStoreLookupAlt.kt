/*
 * Hands out the activity's ViewModelStore, letting fragments of that activity share one view model
 * instance.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreLookupAlt(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
