package ru.cylatra.rolf.service.entry

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns a [ViewModelStore] associated with the Activity that this Fragment is [associated with][Fragment.requireActivity].
 */
class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * requireActivity throws if the fragment is not attached, so call only after attach.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
