/*
 * Hilt fragment that shows tabs from a CarNotificationsAdapter built on the child fragment
 * manager.
 */
package ru.cylatra.rolf.catalogue.notifications

import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R

@AndroidEntryPoint
class CarNotificationsFragment : Hilt_CarNotificationsFragment() {

    /**
     * Lazy, so the context is required only once the adapter is first used.
     */
    private val tabsAdapter by lazy {
        CarNotificationsAdapter(requireContext(), childFragmentManager)
    }

    override fun getAdapter() = tabsAdapter

    override fun getTitle(): String = getString(R.string.title_car_notifications)
}
