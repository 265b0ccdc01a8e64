/*
 * Builds an UnauthRequestServiceBinding over a fragment's already inflated view.
 */
package ru.cylatra.rolf.fastservice.ui

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import ru.cylatra.rolf.databinding.UnauthRequestServiceBinding

class UnauthServiceViewBinder : (Fragment) -> ViewBinding {
    override fun invoke(root: Fragment): ViewBinding {
        // requireView throws if the fragment has no view yet, or no longer has one.
        return UnauthRequestServiceBinding.bind(root.requireView())
    }
}
