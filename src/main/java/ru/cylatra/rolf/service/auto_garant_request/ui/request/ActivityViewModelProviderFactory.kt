/*
 * Returns the hosting activity's default ViewModelProvider.Factory on every call, so view models
 * built with it use activity defaults.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
