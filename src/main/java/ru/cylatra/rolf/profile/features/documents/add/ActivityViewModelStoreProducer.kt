/*
 * Gives a lazy view-model lookup the host activity's store, so the view model is scoped to the
 * activity.
 */
package ru.cylatra.rolf.profile.features.documents.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override operator fun invoke() = fragment.requireActivity().viewModelStore
}
