/*
 * Gives the factory the host activity uses by default, so activity-scoped view models are created
 * with it.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryLookupAlt(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Looked up on every call; throws while the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
