/*
 * Builds the scrollable service entry screen binding from the fragment's existing view, so
 * requireView throws before that view exists.
 */
package ru.cylatra.rolf.service.entry

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.cylatra.rolf.databinding.ScreenServiceEntryScrollableBinding

class ServiceEntryBindingFactory : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment) = ScreenServiceEntryScrollableBinding.bind(fragment.requireView())

}
