/*
 * Hosts the dealer-choice step of a service request: a tabbed pager linked to a TabLayout, a
 * search field and a city filter reached from the options menu. It shares the activity-scoped
 * ServiceRequestViewmodel with other screens, so search text, filter and location permission
 * results all flow into that one model. Typed text goes through DealerSearchTextWatcher to
 * applyDealerSearch. The filter dialog calls applyDealerFilter and then rebuilds the menu, whose
 * icon reads filterChosen, kept in step by observing the model's filter. initViews also reports an
 * entry event and requests location permission.
 */
package ru.cylatra.rolf.service.request.ui.dealer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KProperty
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.doOnTabSelected
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenNewServiceRequestDealershipBinding
import ru.cylatra.rolf.service.request.ui.CityFilter
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.utils.AlertDialogManager
import ru.cylatra.rolf.utils.bundle.BundleExtractorDelegate
import ru.cylatra.rolf.utils.bundle.withArgs

@AndroidEntryPoint
class ServiceRequestDealerTabFragment : Hilt_ServiceRequestDealerTabFragment(R.layout.screen_new_service_request_dealership) {

    companion object {

        private const val IS_LOYALTY_SERVICE_REQUEST_KEY = "IS_LOYALTY_SERVICE_REQUEST"

        /**
         * Stores the flag in the arguments bundle under the key that isLoyaltyServiceRequest reads
         * back.
         */
        fun newInstance(isLoyaltyServiceRequest: Boolean) =
            ServiceRequestDealerTabFragment().withArgs(
                IS_LOYALTY_SERVICE_REQUEST_KEY to isLoyaltyServiceRequest
            )
    }

    private var filterChosen: Boolean = false

    internal val viewModel: ServiceRequestViewmodel by activityViewModels()

    override val title: String get() = getString(R.string.service_request_choose_dealer)

    internal val binding by viewBinding(ScreenNewServiceRequestDealershipBinding::bind)

    // Reads the flag from the fragment arguments; a missing value fails on the cast to Boolean
    private val isLoyaltyServiceRequest: Boolean by BundleExtractorDelegate { thisRef: Fragment, _: KProperty<*> ->
        val value = thisRef.arguments?.get(IS_LOYALTY_SERVICE_REQUEST_KEY)
        // A present value of another type gets an explicit message instead of a bare cast failure.
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property for $IS_LOYALTY_SERVICE_REQUEST_KEY has different class type")
        }
        value as Boolean
    }

    /**
     * Pairs a clickable city row in the dialog with the check mark that shows it is selected.
     */
    private data class CityFilterDialogItem(val container: View, val indicator: ImageView)

    private val tabsAdapter: ServiceRequestDealerTabAdapter by lazy { ServiceRequestDealerTabAdapter(this) }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_new_dealers_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.new_dealer_filter -> showFilterDialog()
        }
        // Returning false leaves the event unconsumed, so other menu handlers can still receive
        // it.
        return false
    }

    /**
     * Runs again after invalidateOptionsMenu in applyFilter, so the icon tracks filterChosen.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (filterChosen) {
            // Assumes the filter action is the first item of menu_new_dealers_list.
            menu.getItem(0).setIcon(R.drawable.ic_dealership_chosen_filter)
        } else {
            menu.getItem(0).setIcon(R.drawable.ic_not_chosen_filter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is not invoked.
        setHasOptionsMenu(true)
    }

    override fun bind() {
        // Any filter other than CityFilter.All counts as chosen and switches to the highlighted
        // icon.
        observe(viewModel.filter) { filterChosen = it !is CityFilter.All }
        viewModel.loading.loading()
        failure(viewModel.failure) {
            handleFailure(it)
        }
    }

    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // True only if every requested permission was granted; an empty result map also gives
            // true, since all() over nothing is true.
            viewModel.submitLocationPermission(it.values.all { granted -> granted })
        }

    /**
     * ТРЕКИНГ-----------------------------------------------------------------------------------------
     * При переходе на экран
     * Поле section – опциональное, может принимать 4 значения:
     *  - Услуги
     *  - Сториз
     *  - Индикаторы
     *  - Акции
     * -------------------------------------------------------------------------------------------------
     */
    override fun initViews(view: View) {
        // The first matching flag wins: if both isFromStory and isFromPromo are true, the section
        // is "Сториз". Null or false flags fall through to "Услуги".
        val json = when {
            viewModel.isFromStory.value == true -> """{"section":"Сториз"}"""

            viewModel.isFromHelpOnRoad.value == true -> """{"section":"Индикаторы"}"""

            viewModel.isFromPromo.value == true -> """{"section":"Акции"}"""

            else -> """{"section":"Услуги"}"""
        }

        tracker.reportEvent("choice_of_dealership", json)

        locationPermission.launch(
            arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        )

        with(binding.pages) {
            attachAdapter(tabsAdapter)
            // Keeps the pager from saving and restoring its own state through the view hierarchy.
            isSaveEnabled = false
            // Swiping is off, so pages change only through the tabs.
            isUserInputEnabled = false
        }

        TabLayoutMediator(
            binding.tabs,
            binding.pages
        ) { tab, position ->
            val tabs = context?.resources?.getStringArray(R.array.dealer_new_list_type)
            // A null context leaves the tab without a title.
            tab.text = tabs?.get(position)
        }.attach()

        binding.tabs.doOnTabSelected {
            // Position 0 logs the list event and position 1 the map event; any other position logs
            // nothing.
            when (it.position) {
                0 -> tracker.logEvent(AnalyticsEvent.DealershipsList)

                1 -> tracker.logEvent(AnalyticsEvent.OnTheMap)
            }
        }

        binding.pages.isUserInputEnabled = false
        // 500 ms of no typing passes before a search is sent.
        binding.messageText.addTextChangedListener(
            DealerSearchTextWatcher(500, lifecycle, this)
        )

        binding.messageText.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.DealershipsFind)
        }
    }

    private fun setChosenState(indicators: Map<CityFilter, ImageView>) {
        indicators.forEach { (_, indicator) -> indicator.visibility = View.GONE }
        // A null filter, or one with no row, leaves every indicator hidden.
        indicators[viewModel.filter.value]?.visibility = View.VISIBLE
    }

    private fun showFilterDialog() {
        // There is no parent view, since the dialog supplies the container.
        val container =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_city_filter, null)
        val dialog: AlertDialog = AlertDialogManager.showSimpleViewDialog(this, container)

        val items: List<Pair<CityFilter, CityFilterDialogItem>> = listOf(
            CityFilter.All to CityFilterDialogItem(
                container.findViewById<View>(R.id.llAllCities),
                container.findViewById<ImageView>(R.id.ivAllCities)
            ),
            CityFilter.Moscow to CityFilterDialogItem(
                container.findViewById<View>(R.id.llAllMoscow),
                container.findViewById<ImageView>(R.id.ivMoscow)
            ),
            CityFilter.StPetersburg to CityFilterDialogItem(
                container.findViewById<View>(R.id.llAllSaintPetersburg),
                container.findViewById<ImageView>(R.id.ivSaintPetersburg)
            ),
            CityFilter.Ufa to CityFilterDialogItem(
                container.findViewById<View>(R.id.llAllUfa),
                container.findViewById<ImageView>(R.id.ivUfa)
            ),
            CityFilter.Novosibirsk to CityFilterDialogItem(
                container.findViewById<View>(R.id.llAllNovosibirsk),
                container.findViewById<ImageView>(R.id.ivNovosibirsk)
            ),
            CityFilter.Krasnodar to CityFilterDialogItem(
                container.findViewById<View>(R.id.llAllKrasnodar),
                container.findViewById<ImageView>(R.id.ivKrasnodar)
            ),
        )

        // Each row gets the whole list so that clicking it can reset every indicator before
        // marking its own.
        items.forEach { (filter, item) ->
            item.container.setThrottleOnClickListener { applyFilter(items, filter, dialog) }
        }

        // Shows the check mark of the filter already active when the dialog opens.
        val indicators = items.associate { (key, item) -> key to item.indicator }
        setChosenState(indicators)
    }

    private fun applyFilter(items: List<Pair<CityFilter, CityFilterDialogItem>>, filter: CityFilter, dialog: AlertDialog) {
        items.forEach { (_, item) -> item.indicator.visibility = View.GONE }
        // Marks the clicked city's indicator in the dialog.
        items.firstOrNull { it.first == filter }?.second?.indicator?.visibility = View.VISIBLE
        viewModel.applyDealerFilter(filter)
        // Comes after applyDealerFilter so the rebuilt menu sees the new filter.
        activity?.invalidateOptionsMenu()
        dialog.dismiss()
    }
}
