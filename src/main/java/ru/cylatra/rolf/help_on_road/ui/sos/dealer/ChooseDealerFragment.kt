/*
 * Shows the roadside-help dealer list, fed by an activity-scoped SosViewModel. On view setup it
 * requests location permission and passes the result to the view model, then selects the WORKING
 * tab, which asks the view model for working dealers. Each dealers emission is split into "prof"
 * and other groups and fed to four adapters joined in one ConcatAdapter. Search text goes to
 * applyDealerSearch. The options-menu city dialog calls applyDealerFilter and invalidates the
 * menu, and onPrepareOptionsMenu then picks the icon from filterChosen, which the filter observer
 * keeps current.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.dealer

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.doOnTabSelected
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenChooseDealerBinding
import ru.cylatra.rolf.help_on_road.ui.sos.SosViewModel
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.request.ui.CityFilter
import ru.cylatra.rolf.utils.AlertDialogManager
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class ChooseDealerFragment :
    Hilt_ChooseDealerFragment(R.layout.screen_choose_dealer) {

    /**
     * activityViewModels scopes this view model to the host activity, so the selected brand, car
     * and dealer are shared with other fragments of that activity.
     */
    private val viewModel: SosViewModel by activityViewModels()

    private val binding by viewBinding(ScreenChooseDealerBinding::bind)

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var dateUtils: DateUtils

    /**
     * Reports granted only if every requested permission was granted. An empty result map skips
     * the loop and leaves granted true.
     */
    private val locationPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        var granted = true
        if (permissions.isNotEmpty()) {
            for (isGranted in permissions.values) {
                if (!isGranted) {
                    granted = false
                    break
                }
            }
        }
        viewModel.submitLocationPermission(granted)
    }

    /**
     * True whenever the filter is anything other than CityFilter.All. onPrepareOptionsMenu reads
     * it to choose the menu icon.
     */
    private var filterChosen = false

    override val title: String get() = getString(R.string.redesign_dealership_title)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun bind() {
        // Writes the view model's search text back into the field. When the field has focus, the
        // caret is put at the end of the new text.
        observeNullable(viewModel.searchDealer) {
            binding.messageText.setText(it)
            if (binding.messageText.hasFocus()) {
                binding.messageText.text?.let { text -> binding.messageText.setSelection(text.length) }
            }
        }
        observeNullable(viewModel.dealers) { dealers ->
            if (dealers != null) {
                // An explicitly selected brand takes precedence over the brand of the selected
                // car.
                val selectedId = if (viewModel.selectedBrand.value != null) {
                    viewModel.selectedBrand.value?.id
                } else {
                    viewModel.selectedCar.value?.brand?.id
                }
                // Split dealers by the "prof" mark of their service brand matching the selected brand
                val profDealers = dealers.filter { item ->
                    item.dealer.serviceBrands?.firstOrNull { brand -> brand.id == selectedId }?.prof == "Y"
                }
                // Complement of profDealers, so each dealer lands in exactly one list. For
                // example, with selectedId 5, a dealer with brand {id 5, prof "Y"} is prof, while
                // {id 5, prof "N"}, only {id 7}, or null serviceBrands all go here.
                val otherDealers = dealers.filter { item ->
                    item.dealer.serviceBrands?.firstOrNull { brand -> brand.id == selectedId }?.prof != "Y"
                }
                // The other header always gets one item, whose Boolean says whether any other
                // dealers exist. The prof header gets a null list when there are no prof dealers,
                // which removes it entirely.
                otherHeaderAdapter.submitList(listOf(otherDealers.isNotEmpty()))
                profHeaderAdapter.submitList(if (profDealers.isEmpty()) null else listOf(profDealers.isNotEmpty()))
                dealershipProfAdapter.submitList(profDealers.takeIf { it.isNotEmpty() })
                dealershipAdapter.submitList(otherDealers)
                // Each new result is shown from the top.
                binding.dealerList.scrollToPosition(0)
            }

            // The empty-state text follows the current tab. It becomes visible for a null or empty
            // list; on null, the adapters keep their previous contents.
            binding.empty.text = if (binding.tabs.selectedTabPosition == ALL) {
                getString(R.string.redesign_dealership_all_list_empty)
            } else {
                getString(R.string.redesign_dealership_working_list_empty)
            }
            binding.empty.visibility = if (dealers.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        observe(viewModel.filter) {
            filterChosen = it !is CityFilter.All
        }

        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    /**
     * Launches the location permission request every time the views are initialised.
     */
    override fun initViews(view: View) {
        locationPermission.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        )
        // The listener is attached before the WORKING tab is selected below, so that initial
        // selection already triggers applyWorkingDealer.
        binding.tabs.doOnTabSelected {
            when (it.position) {
                ALL -> {
                    viewModel.applyNotWorkingDealer()
                }
                WORKING -> {
                    viewModel.applyWorkingDealer()
                }
            }
        }
        binding.tabs.getTabAt(WORKING)?.select()

        // Display order is prof header, prof dealers, other header, then other dealers.
        binding.dealerList.adapter = ConcatAdapter(
            profHeaderAdapter,
            dealershipProfAdapter,
            otherHeaderAdapter,
            dealershipAdapter,
        )
        binding.dealerList.itemAnimator = null
        binding.messageText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit sends the whole current text to the view model.
            override fun afterTextChanged(s: Editable?) {
                viewModel.applyDealerSearch(s?.toString())
            }
        })
        // Taps on the search field only log an analytics event, with throttling.
        binding.messageText.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.DealershipsFind)
        }
    }

    /**
     * The dealer is stored in the shared view model before navigating to the request-call screen.
     */
    private fun callRequest(dealer: Dealer) {
        viewModel.selectDealer(dealer)
        router.navigateTo(Screens.requestCall())
    }

    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_new_dealers_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    /**
     * Returns false in every case, including after opening the filter dialog.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.new_dealer_filter -> showFilterDialog()
        }
        return false
    }

    /**
     * Hides every indicator and then shows the one for the current filter. If that filter is null
     * or has no entry in the map, none is shown.
     */
    private fun setChosenState(indicators: Map<CityFilter, ImageView>) {
        indicators.values.forEach { it.isVisible = false }
        indicators[viewModel.filter.value]?.isVisible = true
    }

    /**
     * Inflates the city dialog and pairs each of the six CityFilter values with its row view and
     * its check icon.
     */
    private fun showFilterDialog() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_city_filter, null)
        val dialog = AlertDialogManager.showSimpleViewDialog(this, view)

        val container: Map<CityFilter, CityFilterDialogItem> = mapOf(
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
            ),
        )

        // Marks the chosen city and hands the filter to the view model. It then invalidates the
        // options menu so onPrepareOptionsMenu refreshes the icon, and closes the dialog.
        fun applyFilter(filter: CityFilter) {
            container.values.forEach { it.indicator.isVisible = false }
            container[filter]?.indicator?.isVisible = true
            viewModel.applyDealerFilter(filter)
            activity?.invalidateOptionsMenu()
            dialog.dismiss()
        }

        container.forEach { (filter, item) ->
            item.container.setThrottleOnClickListener {
                applyFilter(filter)
            }
        }
        // Highlights the currently active filter when the dialog opens.
        setChosenState(container.mapValues { it.value.indicator })
    }

    /**
     * Tab positions used both for the tab listener and for the empty-state text.
     */
    companion object {
        const val ALL = 0
        const val WORKING = 1
    }

    /**
     * Takes the filter item to be the first item of menu_new_dealers_list.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (filterChosen) {
            menu.getItem(0).setIcon(R.drawable.ic_dealership_chosen_filter)
        } else {
            menu.getItem(0).setIcon(R.drawable.ic_not_chosen_filter)
        }
    }


    /**
     * The adapters are created lazily on first access, after Hilt has injected imageHelper and
     * dateUtils.
     */
    private val profHeaderAdapter by lazy {
        ProfHeaderAdapter()
    }

    private val otherHeaderAdapter by lazy {
        OtherHeaderAdapter()
    }

    /**
     * Both dealer adapters share callbacks: one opens the phone-call screen for the given value,
     * the other starts a call request for the dealer.
     */
    private val dealershipProfAdapter by lazy {
        DealerAdapter(
            imageHelper,
            dateUtils,
            { router.navigateTo(RootScreens.phoneCall(it)) },
            this::callRequest
        )
    }

    private val dealershipAdapter by lazy {
        DealerAdapter(
            imageHelper,
            dateUtils,
            { router.navigateTo(RootScreens.phoneCall(it)) },
            this::callRequest
        )
    }

    /**
     * Holds a dialog row, which receives clicks, together with its check icon, which shows the
     * selection.
     */
    private data class CityFilterDialogItem(
        val container: View,
        val indicator: ImageView,
    )
}
