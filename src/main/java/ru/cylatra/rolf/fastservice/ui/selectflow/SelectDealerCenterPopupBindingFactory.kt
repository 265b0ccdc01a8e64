/*
 * Builds the popup's view binding from the fragment's existing root view, so it may only be called
 * once that view has been created.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.cylatra.rolf.databinding.SelectDealerCenterPopupBinding

class SelectDealerCenterPopupBindingFactory: (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = SelectDealerCenterPopupBinding.bind(fragment.requireView())
}
