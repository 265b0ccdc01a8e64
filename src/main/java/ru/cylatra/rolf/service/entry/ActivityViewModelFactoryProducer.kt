package ru.cylatra.rolf.service.entry

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the default [ViewModelProvider.Factory] of the Activity that this Fragment is [associated with][Fragment.requireActivity].
 */
class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the activity's factory, not the fragment's, so view models get activity-level
        // defaults.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
