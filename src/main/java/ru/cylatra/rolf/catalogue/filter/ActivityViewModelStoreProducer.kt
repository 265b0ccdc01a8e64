/*
 * Hands out the activity's ViewModelStore, so ViewModels obtained through it are shared with the
 * activity rather than scoped to the fragment.
 */
package ru.cylatra.rolf.catalogue.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore

}
