package ru.cylatra.rolf.catalogue.notifications

import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R

@AndroidEntryPoint
class CarNotificationsFragment : Hilt_CarNotificationsFragment() {

    /**
     * Lazy so requireContext runs only on first access, once the fragment is attached.
     */
    override val adapter by lazy {
        CarNotificationsAdapter(requireContext(), parentFragmentManager)
    }

    override val title: String
        get() = getString(R.string.title_car_notifications)
}
