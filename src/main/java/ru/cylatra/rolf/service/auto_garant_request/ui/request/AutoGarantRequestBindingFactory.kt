/*
 * Builds the request screen's binding from the fragment's existing root view; requireView throws
 * if there is no view yet or anymore.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.cylatra.rolf.databinding.FragmentAutoGarantRequestBinding

class AutoGarantRequestBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment) = FragmentAutoGarantRequestBinding.bind(fragment.requireView())
}
