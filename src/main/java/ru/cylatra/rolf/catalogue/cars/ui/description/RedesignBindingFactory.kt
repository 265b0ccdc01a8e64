/*
 * Binds the redesigned car description layout to the fragment's already created view; requireView
 * throws when that view does not exist yet.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.cylatra.rolf.databinding.ScreenCarDescriptionRedesignBinding

internal class RedesignBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return ScreenCarDescriptionRedesignBinding.bind(fragment.requireView())
    }
}
