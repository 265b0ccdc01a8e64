package ru.cylatra.rolf.profile.features.car_description.car_description

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
Returns the [CreationExtras] from [extrasProducer], or the default ones of this fragment's activity.
 */
internal class ProfileCarDescriptionFragmentExtrasProducer11(
    private val extrasProducer: (Function0<CreationExtras>?),
    private val fragment: Fragment
) :
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Only a null producer falls back to the activity's default extras; requireActivity throws
        // if the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
