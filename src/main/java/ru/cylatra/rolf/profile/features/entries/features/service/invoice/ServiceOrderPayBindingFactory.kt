/*
 * Binds the pay screen layout to the fragment's existing view; requireView throws if that view
 * isn't created yet.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.cylatra.rolf.databinding.ScreenServiceOrderPayBinding

class ServiceOrderPayBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding =
        ScreenServiceOrderPayBinding.bind(fragment.requireView())
}
