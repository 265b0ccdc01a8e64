package ru.cylatra.rolf.profile.features.car_description.car_description

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
Returns an instance of [ViewModelStore] scoped to this fragment's activity.
 */
internal class ProfileCarDescriptionFragmentStoreProducer4(private val fragment: Fragment) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke only while attached.
        return fragment.requireActivity().viewModelStore
    }
}
