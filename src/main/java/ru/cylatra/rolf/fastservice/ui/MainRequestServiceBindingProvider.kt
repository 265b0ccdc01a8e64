/*
 * Binds MainRequestServiceBinding to the fragment's existing root view and returns it as a plain
 * ViewBinding.
 */
package ru.cylatra.rolf.fastservice.ui

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.cylatra.rolf.databinding.MainRequestServiceBinding

class MainRequestServiceBindingProvider : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding =
        MainRequestServiceBinding.bind(fragment.requireView())
}
