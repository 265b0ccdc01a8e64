/*
 * Binds the add/edit document screen layout to the fragment's current view, so it must run only
 * while that view exists.
 */
package ru.cylatra.rolf.profile.features.documents.add

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.cylatra.rolf.databinding.ScreenAddEditDocumentBinding

class DocumentAddBindingProvider() : (Fragment) -> ViewBinding {
    override operator fun invoke(fragment: Fragment): ViewBinding = ScreenAddEditDocumentBinding.bind(fragment.requireView())
}
