/*
 * Shows the dealer screen of the sale offer flow as a tabbed pager with a search field and a
 * toolbar city filter, backed by a view model shared with the activity. When the views are set up
 * it asks for location permissions and passes the outcome to the view model, and it forwards each
 * search edit there too. Picking a city in the filter dialog updates the view model and
 * invalidates the menu. The menu icon then follows filterChosen, which is derived from the view
 * model's filter. The pager adapter is detached on pause and reattached on resume.
 */
package ru.cylatra.rolf.sale_offer.ui.dealer

import android.Manifest
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.doOnTabSelected
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenSaleOfferDealersTabBinding
import ru.cylatra.rolf.sale_offer.ui.sale_offer.SaleOfferViewModel
import ru.cylatra.rolf.service.request.ui.CityFilter
import ru.cylatra.rolf.utils.AlertDialogManager

@AndroidEntryPoint
class SaleOfferDealerTabFragment :
    Hilt_SaleOfferDealerTabFragment(R.layout.screen_sale_offer_dealers_tab) {

    /**
     * Scoped to the activity, so this state is shared with any other fragment of the same activity
     * and outlives this fragment's view.
     */
    private val viewModel: SaleOfferViewModel by activityViewModels()
    /**
     * Read only in onPrepareOptionsMenu, so the icon changes only when the menu is prepared again.
     */
    private var filterChosen: Boolean = false

    override val title: String
        get() = getString(R.string.redesign_saleOffer_dealer_title)

    private val binding by viewBinding(ScreenSaleOfferDealersTabBinding::bind)

    /**
     * Lazy, so the same adapter instance is reused each time onResume reattaches it after onPause.
     */
    private val tabsAdapter by lazy {
        SaleOfferDealerTabAdapter(this)
    }

    /**
     * Set up as a field initializer because result launchers must be registered before the
     * fragment is started. Reports true only if every requested permission was granted; for
     * example, coarse granted and fine denied gives false.
     */
    private val locationPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { grantResults ->
        viewModel.submitLocationPermission(grantResults.all { it.value == true })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not called.
        setHasOptionsMenu(true)
        tracker.logEvent(AnalyticsEvent.BuyoutDealerShown)
    }


    override fun bind() = with(viewModel) {
        observe(filter) {
            // Only updates the flag; the menu icon is redrawn when the menu is next invalidated.
            filterChosen = (it !is CityFilter.All)
        }

        loading(loading)
        failure(failure) { handleFailure(it) }
    }


    override fun initViews(view: View) = with(binding) {
        // The request is made every time the views are set up, not just once per fragment.
        locationPermission.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
        pages.adapter = tabsAdapter
        // Each tab title is the string at the tab's position in the dealer_new_list_type array; if
        // the context is gone, the title becomes null.
        TabLayoutMediator(tabs, pages, true) { tab, position ->
            tab.text = context?.resources?.getStringArray(R.array.dealer_new_list_type).let {
                it?.get(position)
            }
        }.attach()
        // Only positions 0 and 1 log an event; any other tab logs nothing.
        tabs.doOnTabSelected {
            when (it.position) {
                0 -> tracker.logEvent(AnalyticsEvent.DealershipsList)
                1 -> tracker.logEvent(AnalyticsEvent.OnTheMap)
            }
        }
        // Swiping is off, so pages change only through the tabs.
        pages.isUserInputEnabled = false
        messageText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Called on every edit with the whole current text; a null Editable is passed on
                // as null.
                viewModel.applyDealerSearch(s?.toString())
            }
        })

        // Taps on the search field only log analytics and are throttled; typing goes through the
        // watcher above.
        messageText.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.DealershipsFind)
        }
    }


    override fun onResume() {
        super.onResume()
        // The null check skips reassignment when the adapter is already set, e.g. by initViews.
        if (binding.pages.adapter == null) {
            binding.pages.adapter = tabsAdapter
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared here and restored in onResume.
        binding.pages.adapter = null
    }

    /**
     * Hides every indicator, then shows the one keyed by the current filter; if the filter is null
     * or has no entry, none is shown.
     */
    private fun setChosenState(indicators: Map<CityFilter, ImageView>)  {
        indicators.values.forEach {
            it.visibility = View.GONE
        }
        indicators[viewModel.filter.value]?.visibility = View.VISIBLE
    }


    private fun showFilterDialog() {
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_city_filter, null)
        val dialog = AlertDialogManager.showSimpleViewDialog(this, dialogView)
        val cityOptions = listOf(
            CityFilter.All to CityFilterDialogItem(
                dialogView.findViewById(R.id.llAllCities),
                dialogView.findViewById(R.id.ivAllCities)
            ),
            CityFilter.Moscow to CityFilterDialogItem(
                dialogView.findViewById(R.id.llAllMoscow),
                dialogView.findViewById(R.id.ivMoscow)
            ),
            CityFilter.StPetersburg to CityFilterDialogItem(
                dialogView.findViewById(R.id.llAllSaintPetersburg),
                dialogView.findViewById(R.id.ivSaintPetersburg)
            ),
            CityFilter.Ufa to CityFilterDialogItem(
                dialogView.findViewById(R.id.llAllUfa),
                dialogView.findViewById(R.id.ivUfa)
            ),
            CityFilter.Novosibirsk to CityFilterDialogItem(
                dialogView.findViewById(R.id.llAllNovosibirsk),
                dialogView.findViewById(R.id.ivNovosibirsk)
            ),
            CityFilter.Krasnodar to CityFilterDialogItem(
                dialogView.findViewById(R.id.llAllKrasnodar),
                dialogView.findViewById(R.id.ivKrasnodar)
            )
        )

        // Each row applies its own filter; the dialog instance is captured so the click can
        // dismiss it.
        cityOptions.forEach { (filter, item) ->
            item.container.setThrottleOnClickListener {
                applyFilter(cityOptions, filter, dialog)
            }
        }
        // Marks the currently applied city when the dialog opens.
        setChosenState(cityOptions.associate { it.first to it.second.indicator })

    }

    // Marks the chosen city in the dialog, applies the filter and closes the dialog.
    private fun applyFilter(
        cityOptions: List<Pair<CityFilter, CityFilterDialogItem>>,
        filter: CityFilter,
        dialog: AlertDialog
    ) {
        cityOptions.forEach {
            it.second.indicator.visibility = View.GONE
        }
        cityOptions.firstOrNull { it.first == filter }?.second?.indicator?.visibility = View.VISIBLE
        viewModel.applyDealerFilter(filter)
        // Causes onPrepareOptionsMenu to run again, so the filter icon can be updated.
        activity?.invalidateOptionsMenu()
        dialog.dismiss()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_new_dealers_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.new_dealer_filter) {
            showFilterDialog()
        }
        // Returning false lets normal menu processing continue even after the dialog is shown.
        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (filterChosen) {
            // Relies on the filter action being the first item of menu_new_dealers_list.
            menu.getItem(0).setIcon(R.drawable.ic_dealership_chosen_filter)
        } else {
            menu.getItem(0).setIcon(R.drawable.ic_not_chosen_filter)
        }
    }

    /**
     * Pairs a dialog row's clickable container with its check indicator.
     */
    private data class CityFilterDialogItem(
        val container: View,
        val indicator: ImageView,
    )

}
