/*
 * Hosts a two-page pager of service requests and service orders, with each tab's title tied to its
 * page. The arguments carry an optional car and a starting tab, and on first creation they seed
 * the activity-scoped view model. From then on the view model owns the selected tab. Each time the
 * view is built, the pager opens on that stored tab and writes every later page change back to it,
 * so the tab survives view recreation.
 */
package ru.cylatra.rolf.profile.features.entries.features.service

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ScreenEntriesServiceBinding
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.profile.features.entries.features.service.order.EntriesServiceOrderFragment
import ru.cylatra.rolf.profile.features.entries.features.service.request.EntriesServiceRequestFragment

/**
 * Service appeals: the service requests tab (0) and the service orders tab (1), optionally for one
 * car (its service history).
 */
@AndroidEntryPoint
class EntriesServiceFragment : Hilt_EntriesServiceFragment(R.layout.screen_entries_service) {

    companion object {
        private const val ARG_CAR = "arg_car"
        private const val ARG_TAB = "arg_tab"

        /**
         * The car may be null. It is read back as a Parcelable, so Car must be one.
         */
        fun newInstance(car: Car?, tab: Int) = EntriesServiceFragment().apply {
            arguments = bundleOf(ARG_CAR to car, ARG_TAB to tab)
        }
    }

    override val title: CharSequence
        get() = getString(R.string.entries_service_title)

    private val viewModel by activityViewModels<EntriesServiceViewModel>()
    private val binding by viewBinding(ScreenEntriesServiceBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on first creation. After a restore, the activity-scoped view model
        // already holds the filter and tab, and seeding again would reset them.
        if (savedInstanceState == null) {
            val car = arguments?.getParcelable<Car>(ARG_CAR)
            viewModel.hasHistoryService(car)
            viewModel.clearFilter(car)
            // getInt gives 0 for a missing key, so the fallback covers only absent arguments.
            viewModel.setTabPosition(arguments?.getInt(ARG_TAB) ?: 0)
        }
    }

    override fun bind() {
        viewModel.onShown()
    }

    override fun initViews(rootView: View) {
        with(binding) {
            viewPager.adapter = object : FragmentStateAdapter(this@EntriesServiceFragment) {
                override fun getItemCount() = 2

                override fun createFragment(position: Int): Fragment =
                    if (position == 0) EntriesServiceRequestFragment() else EntriesServiceOrderFragment()
            }
            TabLayoutMediator(tab, viewPager) { item, position ->
                item.text = getString(
                    if (position == 0) R.string.entries_service_tab_requests else R.string.entries_service_tab_orders
                )
            }.attach()
            // This runs after the adapter is set, because ViewPager2 ignores the position while it
            // has no items. Passing false jumps to the page without a scroll animation.
            viewPager.setCurrentItem(viewModel.tabPosition.value, false)
            viewPager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.setTabPosition(position)
                }
            })
        }
    }
}
