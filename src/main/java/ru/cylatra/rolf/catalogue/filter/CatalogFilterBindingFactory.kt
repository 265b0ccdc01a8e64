/*
 * Binds the filter screen layout to the fragment's existing root view instead of inflating a new
 * one.
 */
package ru.cylatra.rolf.catalogue.filter

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import ru.cylatra.rolf.databinding.ScreenCatalogFilterBinding

internal class CatalogFilterBindingFactory : (Fragment) -> ViewBinding {

    /**
     * requireView throws before the view is created or after it is destroyed.
     */
    override fun invoke(fragment: Fragment): ViewBinding =
        ScreenCatalogFilterBinding.bind(fragment.requireView())

}
