/*
 * Binds the fragment's already inflated view to the scrollable service order binding; requireView
 * throws if called before the view exists or after it is destroyed.
 */
package ru.cylatra.rolf.service.entry.order

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.cylatra.rolf.databinding.ScreenServiceOrderScrollableBinding

class FragmentBindingProvider : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding =
        ScreenServiceOrderScrollableBinding.bind(fragment.requireView())
}
