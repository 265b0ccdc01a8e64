/*
 * Builds a ScreenMainBinding over the fragment's existing root view; requireView throws if the
 * view is not yet created or already destroyed.
 */
package ru.cylatra.rolf.main.ui

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import ru.cylatra.rolf.databinding.ScreenMainBinding

private class ScreenMainBindingFactory : Function1<Fragment, ViewBinding> {

    override fun invoke(fragment: Fragment): ViewBinding {
        return ScreenMainBinding.bind(fragment.requireView())
    }
}
