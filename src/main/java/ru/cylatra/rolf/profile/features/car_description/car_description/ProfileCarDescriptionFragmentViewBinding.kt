/*
 * Called with the fragment, it binds the screen's binding class to the fragment's current view.
 * requireView throws when the fragment has no view, so it works only while the view exists.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.cylatra.rolf.databinding.ScreenProfileCarDescriptionBinding

/**
Binds [ScreenProfileCarDescriptionBinding] to the fragment's view.
 */
internal class ProfileCarDescriptionFragmentViewBinding : Function1<Fragment, ViewBinding> {

    override fun invoke(fragment: Fragment): ViewBinding {
        return ScreenProfileCarDescriptionBinding.bind(fragment.requireView())
    }
}
