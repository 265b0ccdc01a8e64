/*
 * Supplies the activity's default view-model factory when invoked, so view models are built the
 * same way as the activity's own. requireActivity throws when the fragment is detached.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
Returns a [ViewModelProvider.Factory] scoped to this fragment's activity.
 */
internal class ProfileCarDescriptionFragmentFactoryProducer12(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
