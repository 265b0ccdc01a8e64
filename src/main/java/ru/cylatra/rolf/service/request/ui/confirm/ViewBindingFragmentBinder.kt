/*
 * Binds a fragment's root view to the confirmation-screen layout binding and returns it as a plain
 * ViewBinding.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.cylatra.rolf.databinding.ScreenServiceRequestConfirmationBinding

internal class ViewBindingFragmentBinder : (Fragment) -> ViewBinding {
    /**
     * requireView throws before onCreateView has produced a view or after the view is destroyed.
     */
    override fun invoke(fragment: Fragment): ViewBinding =
        ScreenServiceRequestConfirmationBinding.bind(fragment.requireView())
}
