/*
 * Hosts the dealership list and map tabs of a test drive request, sharing an activity-scoped view
 * model with the rest of the request flow. On creation it passes the optional selection code to
 * the view model and logs the screen. After that, debounced search text and city choices from a
 * dialog go into the view model. The observed filter decides the toolbar filter icon. The pager
 * adapter is detached on pause and attached again on resume, and the launcher bottom bar is hidden
 * while the fragment is started.
 */
package ru.cylatra.rolf.test_drive.request.ui.dealer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.doOnTabSelected
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.afterUserInput
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenTestDriveDealershipBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.service.request.ui.CityFilter
import ru.cylatra.rolf.test_drive.request.ui.TestDriveRequestViewmodel
import ru.cylatra.rolf.utils.AlertDialogManager

@AndroidEntryPoint
class TestDriveDealerTabFragment : Hilt_TestDriveDealerTabFragment(R.layout.screen_test_drive_dealership) {

    private val viewModel: TestDriveRequestViewmodel by activityViewModels()
    private val binding: ScreenTestDriveDealershipBinding by viewBinding(ScreenTestDriveDealershipBinding::bind)
    private val tabsAdapter: TestDriveDealerTabAdapter by lazy { TestDriveDealerTabAdapter(this) }
    /**
     * Bundle.getString with a default returns the default for a missing or null entry, so this is
     * null only when the fragment has no arguments at all.
     */
    private val selectionCode by lazy {
        arguments?.getString(
            ARG_SELECTION_CODE,
            ""
        )
    }
    /**
     * Written by the filter observer in bind and read by onPrepareOptionsMenu to choose the
     * toolbar icon.
     */
    private var filterChosen = false

    override val title: String get() {
        return getString(R.string.title_dealer_info)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Runs in onCreate, so it runs again whenever the fragment is recreated, with the same
        // arguments.
        viewModel.submitSelectionCode(selectionCode)

        tracker.logEvent(AnalyticsEvent.TestDriveDealerShown)
    }

    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    override fun bind() = with(viewModel) {
        // The view model is scoped to the activity and can hold an earlier query, so the search is
        // cleared each time the screen binds.
        applyDealerSearch(null)
        observe(filter) {
            // Every filter except All counts as chosen, including a single city.
            filterChosen = it !is CityFilter.All
        }
        loading(loading)
        failure(failure) { handleFailure(it) }
    }

    override fun initViews(view: View) = with(binding) {
        message.isVisible = selectionCode != null

        pages.adapter = tabsAdapter

        // Each tab title is looked up by page position, so the string array needs at least as many
        // entries as the adapter has pages.
        TabLayoutMediator(tabs, pages, true) { tab, position ->
            tab.text = context?.resources?.getStringArray(R.array.dealer_new_list_type)?.get(position)
        }.attach()
        // Only the first two tabs are logged; any other position is ignored.
        tabs.doOnTabSelected {
            when (it.position) {
                0 -> tracker.logEvent(AnalyticsEvent.DealershipsList)
                1 -> tracker.logEvent(AnalyticsEvent.OnTheMap)
            }
        }

        // Swiping is turned off, so the page changes only when a tab is tapped.
        pages.isUserInputEnabled = false

        // Sends the current text, or null when there is none, to the view model after the 500 ms
        // input delay.
        binding.messageText.afterUserInput(lifecycle, 500L) {
            viewModel.applyDealerSearch(binding.messageText.text?.toString())
        }
        binding.messageText.setThrottleOnClickListener { tracker.logEvent(AnalyticsEvent.DealershipsFind) }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume, initViews has already set the adapter, so it is only set again
        // after onPause has cleared it.
        if (binding.pages.adapter == null) {
            binding.pages.adapter = tabsAdapter
        }
    }

    override fun onPause() {
        super.onPause()
        // The adapter is attached again in onResume
        binding.pages.adapter = null
    }

    /**
     * All indicators are hidden first, so at most one is visible. If the current filter has no
     * entry in the map, none is shown.
     */
    private fun setChosenState(indicators: Map<CityFilter, ImageView>) {
        indicators.values.forEach {
            it.isVisible = false
        }
        indicators[viewModel.filter.value]?.isVisible = true
    }

    private fun showFilterDialog() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_city_filter, null)
        val dialog = AlertDialogManager.showSimpleViewDialog(this, view)

        val cityOptions = listOf(
            CityFilter.All to CityFilterDialogItem(
                view.findViewById(R.id.llAllCities),
                view.findViewById(R.id.ivAllCities)
            ),
            CityFilter.Moscow to CityFilterDialogItem(
                view.findViewById(R.id.llAllMoscow),
                view.findViewById(R.id.ivMoscow)
            ),
            CityFilter.StPetersburg to CityFilterDialogItem(
                view.findViewById(R.id.llAllSaintPetersburg),
                view.findViewById(R.id.ivSaintPetersburg)
            ),
            CityFilter.Ufa to CityFilterDialogItem(
                view.findViewById(R.id.llAllUfa),
                view.findViewById(R.id.ivUfa)
            ),
            CityFilter.Novosibirsk to CityFilterDialogItem(
                view.findViewById(R.id.llAllNovosibirsk),
                view.findViewById(R.id.ivNovosibirsk)
            ),
            CityFilter.Krasnodar to CityFilterDialogItem(
                view.findViewById(R.id.llAllKrasnodar),
                view.findViewById(R.id.ivKrasnodar)
            )
        )

        // Order matters. Indicators are updated, the view model gets the filter, and the options
        // menu is invalidated so onPrepareOptionsMenu reads filterChosen again. Only then is the
        // dialog closed.
        fun applyFilter(filter: CityFilter) {
            cityOptions.forEach { (_, item) ->
                item.indicator.isVisible = false
            }
            cityOptions.firstOrNull { it.first == filter }?.second?.indicator?.isVisible = true
            viewModel.applyDealerFilter(filter)
            activity?.invalidateOptionsMenu()
            dialog.dismiss()
        }

        cityOptions.forEach { (filter, item) ->
            item.container.setThrottleOnClickListener {
                applyFilter(filter)
            }
        }
        // Marks the filter that is current when the dialog opens.
        setChosenState(cityOptions.associate { (filter, item) -> filter to item.indicator })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_new_dealers_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.new_dealer_filter) {
            showFilterDialog()
        }
        // Returns false even after opening the dialog, so the selection is not reported as
        // consumed.
        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (filterChosen) {
            // Assumes the filter action is the first item inflated from menu_new_dealers_list.
            menu.getItem(0).setIcon(R.drawable.ic_dealership_chosen_filter)
        } else {
            menu.getItem(0).setIcon(R.drawable.ic_not_chosen_filter)
        }
    }

    private data class CityFilterDialogItem(
        val container: View,
        val indicator: ImageView,
    )

    companion object {
        private const val ARG_SELECTION_CODE = "ru.cylatra.rolf.argument_selection_code"

        /**
         * The argument key is always written, even when selectionCode is null.
         */
        fun newInstance(selectionCode: String? = null) = TestDriveDealerTabFragment().apply {
            arguments = bundleOf(ARG_SELECTION_CODE to selectionCode)
        }
    }
}
