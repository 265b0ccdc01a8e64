/*
 * Builds the car request screen's view binding for a fragment by binding to the fragment's
 * existing root view.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.cylatra.rolf.databinding.ScreenCatalogueCarRequestBinding

class CarRequestBindingFactory : (Fragment) -> ViewBinding {
    /**
     * requireView throws if the fragment has no view at this point.
     */
    override fun invoke(fragment: Fragment): ViewBinding = ScreenCatalogueCarRequestBinding.bind(
        fragment.requireView()
    )
}
