/*
 * A dealer-centre picker that shows dealers either as a list or on a child map fragment, switched
 * by tabs. Launch arguments set the flow flags in onCreate. bind() then wires observers so that a
 * chosen car or city triggers loadDealers, and each new dealersService or currentDealers value
 * goes to both the list adapter and the map. A text field filters the list by dealer name, and the
 * promo flow collects the dealers matching the passed ids and navigates to the promo filter
 * screen. Map actions for the passed ids are queued in onCreate and run only when the map tab is
 * first opened.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.runTimeWithout
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toLowCase
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.SelectDealerCenterPopupBinding
import ru.cylatra.rolf.dealer.DealerViewmodel
import ru.cylatra.rolf.dealer.adapters.DealerListAdapter
import ru.cylatra.rolf.dealer.map.DealerMapFragment
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.service.auto_garant_request.ui.dealer.DealerCenterBottomSheet
import ru.cylatra.rolf.service.model.CityDc
import ru.cylatra.rolf.service.model.GenergyDc
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.request.ui.dealer.DealersData
import ru.cylatra.rolf.utils.bundle.args
import ru.cylatra.rolf.utils.bundle.withArgs
import ru.cylatra.rolf.utils.checkLocationPermissions

@AndroidEntryPoint
class SelectDealerCenterPopup :
    Hilt_SelectDealerCenterPopup(R.layout.select_dealer_center_popup) {

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var maskUtils: MaskUtils

    @Inject
    lateinit var dateUtils: DateUtils

    /**
     * Created in setDealerMapFragment during initViews and set to null by resetMap and onDestroy.
     * Every use goes through ?., so calls made after a reset do nothing.
     */
    internal var dealerMapFragment: DealerMapFragment? = null

    /**
     * Each flag is read from the arguments in onCreate and is false when there are no arguments or
     * the key is absent.
     */
    internal var isFromPromo: Boolean = false
    internal var isCalcTo: Boolean = false
    internal var isAutoGarantFlow: Boolean = false
    internal var isGenergyFlow: Boolean = false
    internal var isUnauthFlow: Boolean = false
    internal var isFromPush: Boolean = false

    /**
     * Filled from the CITY_IDS argument, and its values are compared with dealer.locationDcId. The
     * same set reference is passed to the adapter and to setOnlyDealersMode.
     */
    internal var locationCityIds: MutableSet<Int> = mutableSetOf()
    /**
     * Queued in onCreate and invoked in order on the first selection of the map tab.
     */
    internal var listActions: MutableList<PreparedAction> = mutableListOf()

    /**
     * Lazy, so it is built on first access in initViews, after Hilt injection and after onCreate
     * has set isFromPromo and locationCityIds. !isFromPromo is passed for two parameters.
     */
    private val dealershipAdapter by lazy {
        DealerListAdapter(
            imageHelper,
            dateUtils,
            !isFromPromo,
            !isFromPromo,
            locationCityIds,
            DealershipItemClickHandler(this)
        )
    }

    internal val viewModel: NewServiceRequestViewModel by activityViewModels()

    private val dealerViewModel: DealerViewmodel by activityViewModels()

    internal val binding: SelectDealerCenterPopupBinding by viewBinding(SelectDealerCenterPopupBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reports the current permission result to the shared view model at attach time, before
        // any view is bound or dealers are loaded.
        viewModel.submitLocationPermission(checkLocationPermissions(requireContext()))
    }

    override val hasTitle: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        isFromPromo = arguments?.getBoolean(IS_FROM_PROMO, false) ?: false
        isCalcTo = arguments?.getBoolean(IS_CALC_TO, false) ?: false
        isAutoGarantFlow = arguments?.getBoolean(IS_AUTO_GARANT_FLOW, false) ?: false
        isGenergyFlow = arguments?.getBoolean(IS_GENERGY_FLOW, false) ?: false
        isUnauthFlow = arguments?.getBoolean(IS_UNAUTH_FLOW, false) ?: false
        isFromPush = arguments?.getBoolean(IS_FROM_PUSH, false) ?: false

        // For each id, two actions are queued: exclude the id on the map, then update the choose
        // button. For ids [5, 7] the queue becomes addExcludedId(5), visibility, addExcludedId(7),
        // visibility.
        arguments?.getIntegerArrayList(CITY_IDS)?.let { ids ->
            locationCityIds.clear()
            locationCityIds.addAll(ids)
            locationCityIds.forEach {
                listActions.add(
                    PreparedAction({
                        dealerMapFragment?.addExcludedId(it)
                    }, System.currentTimeMillis())
                )
                listActions.add(
                    PreparedAction({
                        // Reads locationCityIds when the action runs, not when it is queued, so a
                        // set cleared by then passes false.
                        dealerMapFragment?.setButtonChooseVisible(locationCityIds.isNotEmpty())
                    }, System.currentTimeMillis())
                )
            }
        }

        // The title is set only outside the auto-garant and Genergy flows.
        if (!isAutoGarantFlow && !isGenergyFlow) {
            val title = getString(R.string.new_service_dealer_center)
            setTitle(title)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Always clears the selected city. In the promo flow it consumes the back press by returning
     * true. It takes the first dealer matching each CITY_IDS argument id and skips ids with no
     * dealer.
     */
    override fun onBackPressed(): Boolean {
        viewModel.setSelectedCity(null)
        return if (isFromPromo) {
            val listFiltered = mutableListOf<DealersData>()
            arguments?.getIntegerArrayList(CITY_IDS)?.forEach { id ->
                viewModel.dealers.value?.find { it.dealer.locationDcId == id }?.let { listFiltered.add(it) }
            }
            // Runs after listFiltered is built; it clears locationCityIds and drops the map
            // reference before navigating.
            resetMap()
            router.navigateTo(Screens.promoFilter(listFiltered))
            true
        } else super.onBackPressed()
    }

    /**
     * -1 means no city. The value is replaced from the CITY_ID argument in bind.
     */
    internal var cityId: Int = -1

    /**
     * Backed by the arguments bundle under IS_COMMISSION_FLOW, with false as the default.
     */
    internal var isCommissionFlow: Boolean by args(IS_COMMISSION_FLOW, false)

    override fun bind() {
        cityId = arguments?.getInt(CITY_ID, -1) ?: -1
        // In the commission flow the city is fixed by CITY_ID: 0 and 1 select the two built-in
        // cities, and any other value, including the -1 default, clears the selection.
        if (isCommissionFlow) {
            viewModel.setSelectedCity(
                when (cityId) {
                    0 -> CityDc(0, "Москва")
                    1 -> CityDc(1, "Санкт-Петербург")
                    else -> null
                }
            )
        }

        if (isFromPromo) {
            binding.layoutFilters.isVisible = false
            binding.chooseButton.isVisible = true
            // Maps each id in locationCityIds to its first matching dealer and drops ids with no
            // match. Ids [5, 9] with dealers only for 5 navigate with one dealer.
            binding.chooseButton.setThrottleOnClickListener {
                val listFiltered = locationCityIds.mapNotNull { cityId ->
                    viewModel.dealers.value?.find { it.dealer.locationDcId == cityId }
                }
                router.navigateTo(Screens.promoFilter(listFiltered))
            }
        } else {
            binding.layoutFilters.isVisible = true
            binding.chooseButton.isVisible = false
        }
        // Overrides the promo branch above, so calc-to never shows the choose button.
        if (isCalcTo) {
            binding.chooseButton.isVisible = false
        }
        with(viewModel) {
            // Starts with only the spinner visible, until a dealer list arrives through one of the
            // observers below.
            binding.progressBar.isVisible = true
            binding.list.isVisible = false
            binding.empty.isVisible = false
            // The car loads the dealers (the promo flow's only load: the city observer below skips
            // it); the cities are kept as those with a Genergy centre.
            selectedCar.observe(this@SelectDealerCenterPopup, SelectDealerCenterPopupBindCarHandler(this, this@SelectDealerCenterPopup))
            observe(allCities, SelectDealerCenterPopupBindCitiesHandler(this))

            // Offers three fixed centres with ids 0, 1 and 2. The city observer below checks for
            // id 0.
            setGenergyCenters(mutableListOf(
                GenergyDc(0, getString(R.string.rolf_caps_lock)),
                GenergyDc(1, getString(R.string.genergy_rolf)),
                GenergyDc(2, getString(R.string.genergy_all_centers)),
            ))

            selectedCity.observe(this@SelectDealerCenterPopup) {
                // The promo flow ignores city changes entirely.
                if (isFromPromo) return@observe
                if (it != null) {
                    binding.tvFilterCity.text = it.name
                } else binding.tvFilterCity.text = getString(R.string.city)
                // Clearing the search text fires onTextChanged with blank text, which resets the
                // map search filter and resubmits the full dealersService list.
                binding.messageText.text?.clear()

                binding.list.isVisible = false
                binding.empty.isVisible = false
                binding.progressBar.isVisible = true

                // franchise is false only when the selected centre has id 0. It is true for ids 1
                // and 2, and also when no centre is set, as in the auto-garant flow.
                val filterRolf = when {
                    selectedGenergyCentre.value?.id == 0 -> false
                    else -> true
                }
                // The brand comes from the selected car first and falls back to selectedBrand.
                loadDealers(
                    selectedCar.value?.brand?.brandCode ?: selectedBrand.value?.brandCode,
                    it?.id,
                    isCalcTo = isCalcTo,
                    isAutoGarantFlow = isAutoGarantFlow,
                    isFromPush = isFromPush,
                    franchise = filterRolf
                )
                // A non-null city is applied as the map's city filter. A null city instead posts
                // null to dealerViewModel.cityFilter.
                it?.id?.let { cityId ->
                    dealerMapFragment?.setCityFilter(cityId)
                }
                if (it == null) {
                    dealerViewModel.cityFilter.postValue(null)
                }
                // Pushes whatever dealersService holds at this moment. The dealersService observer
                // below pushes each later value.
                dealerMapFragment?.updateDealers(dealersService.value ?: emptyList())
            }

            selectedGenergyCentre.observe(this@SelectDealerCenterPopup) {
                binding.tvFilterGenergy.text = it?.name
            }

            dealersService.observe(
                this@SelectDealerCenterPopup,
                Observer {
                    dealershipAdapter.submitList(it)
                    // Null keeps the spinner and hides the empty view, but the list is shown
                    // either way. An empty list hides the spinner and shows the empty view.
                    binding.progressBar.isVisible = it == null
                    binding.empty.isVisible = it.isNullOrEmpty() && !binding.progressBar.isVisible
                    binding.list.isVisible = true
                    dealerMapFragment?.updateDealers(it ?: emptyList())
                })

            dealerViewModel.currentDealers.asLiveData().observe(this@SelectDealerCenterPopup) {
                dealershipAdapter.submitList(it)
                dealerMapFragment?.updateDealers(it)
                // The empty view is computed before the spinner is hidden. If the spinner was
                // showing, the empty view stays hidden for this value even when the list is empty.
                binding.empty.isVisible = it.isNullOrEmpty() && !binding.progressBar.isVisible
                binding.progressBar.isVisible = false
                binding.list.isVisible = true
            }

            // The initial centre is none in the auto-garant flow, id 1 in the Genergy flow and id
            // 0 otherwise. It is set after the city observer is registered, whose franchise choice
            // reads it.
            val selectedGenergyCentre = if (isAutoGarantFlow) null else {
                if (isGenergyFlow) {
                    GenergyDc(1, getString(R.string.genergy_rolf))
                } else GenergyDc(0, getString(R.string.rolf_caps_lock))
            }
            setSelectedGenergyCentre(selectedGenergyCentre)
            this@SelectDealerCenterPopup.failure(failure) { handleFailure(it) }
        }
    }

    override val hasBottomBar: Boolean
        get() = false

    override fun handleFailure(failure: Failure?) {
        // In these two flows the failure dialog's callback dismisses the parent, but only when the
        // parent is a DealerCenterBottomSheet.
        if (isAutoGarantFlow || isGenergyFlow) {
            showFailureDialog(failure) {
                (parentFragment as? DealerCenterBottomSheet)?.dismiss()
            }
        } else super.handleFailure(failure)
    }

    override fun initViews(view: View): Unit = with(binding) {
        // The centre filter is hidden in the commission and auto-garant flows. Its click listener
        // below is still set.
        if (isCommissionFlow || isAutoGarantFlow) {
            binding.tvFilterGenergy.isVisible = false
        }

        messageText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Filters the full dealersService list by a case-insensitive substring of displayName.
            // With no match the previous list stays, and the empty view shows only while the map
            // is hidden. Blank text restores the full dealersService list.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text?.isNotBlank() == true) {
                    dealerMapFragment?.setSearchFilter(text.toString().toLowCase())
                    (viewModel.dealersService.value ?: dealershipAdapter.currentList).filter {
                        it.dealer.displayName?.toLowCase()?.contains(text.toString().toLowCase()) == true
                    }.takeIf { it.isNotEmpty() }?.also {
                        list.isVisible = true
                        if (empty.isVisible) empty.isVisible = false
                        dealershipAdapter.submitList(it)
                    } ?: run {
                        if (!yandexMap.isVisible) {
                            list.isVisible = false
                            empty.isVisible = true
                        }
                    }
                } else {
                    dealerMapFragment?.setSearchFilter(null)
                    if (!yandexMap.isVisible) {
                        empty.isVisible = false
                        list.isVisible = true
                    }
                    dealershipAdapter.submitList(viewModel.dealersService.value)
                }
            }
        })
        list.adapter = dealershipAdapter
        // Item animations are turned off and nested scrolling is disabled, so list changes are not
        // animated.
        list.itemAnimator = null
        list.isNestedScrollingEnabled = false
        closeIv.setThrottleOnClickListener {
            resetMap()
            // Calls resetMap before going back, clearing dealer filters and the passed ids.
            router.backTo(null)
        }

        // In the commission flow the city comes from CITY_ID, so no city picker is attached.
        if (!isCommissionFlow) {
            tvFilterCity.setThrottleOnClickListener {
                SelectCityPopup.newInstance().show(requireFragmentManager(), null)
            }
        }

        tvFilterGenergy.setThrottleOnClickListener {
            SelectGenergyCenterPopup.newInstance().show(requireFragmentManager(), null)
        }

        // Created before the tab listener is added, so the map tab always finds a fragment unless
        // resetMap has run since.
        setDealerMapFragment()

        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        // Passes the switch back to the list to runTimeWithout with 300, while tab
                        // 1 hides the list at once.
                        runTimeWithout({
                            yandexMap.isVisible = false
                            list.isVisible = true
                        }, 300)
                    }

                    1 -> {
                        // Tab 1 always hides the choose button, in the promo flow too.
                        binding.chooseButton.isVisible = false
                        binding.list.isVisible = false
                        binding.yandexMap.isVisible = true
                        // Expanding the sheet to full height is passed to runTimeWithout with 700.
                        runTimeWithout({ setExpandState() }, 700)
                        // The setup below runs only on the first map selection, because the flag
                        // is never cleared in this class.
                        if (!isInitializedDealerFragment) {
                            isInitializedDealerFragment = true
                            if (isFromPromo) {
                                binding.chooseButton.isVisible = false
                            }
                            dealerMapFragment?.setOnlyDealersMode(
                                { _ -> dealershipAdapter.notifyDataSetChanged() },
                                locationCityIds
                            )
                            // Actions prepared in onCreate are applied once the map is first shown
                            runTimeWithout({ listActions.forEach { it.action?.invoke() } }, 700)

                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        })
        // Forces a full rebind of the just-attached adapter.
        binding.list.adapter?.notifyDataSetChanged()
    }

    private fun setDealerMapFragment() {
        dealerMapFragment =
            DealerMapFragment.newInstance(true, isFromPromo)
        // Replaces whatever is in the map container with a fresh map fragment. The container stays
        // hidden until tab 1 is chosen.
        childFragmentManager.beginTransaction().replace(R.id.yandex_map, dealerMapFragment as Fragment)
            .commit()
        binding.yandexMap.isVisible = false
        if (isFromPromo) {
            dealerMapFragment?.setCallbacks {
                // Built before resetMap, because resetMap clears locationCityIds. In the other
                // order the list would always be empty.
                val listFiltered = locationCityIds.mapNotNull { cityId ->
                    viewModel.dealers.value?.find { it.dealer.locationDcId == cityId }
                }
                resetMap()
                router.navigateTo(Screens.promoFilter(listFiltered))
            }
        }
    }

    private fun setExpandState() {
        // Uses the full display height for both the sheet's parent view and its peek height, so
        // the map fills the screen.
        val screenHeight = requireActivity().windowManager.defaultDisplay.height

        val layoutParams = (view?.parent as View).layoutParams
        layoutParams.height = screenHeight
        (view?.parent as View).layoutParams = layoutParams

        // BottomSheetBehavior.from throws if the parent view has no BottomSheetBehavior. The casts
        // also throw when the view or its parent is null.
        val behavior = BottomSheetBehavior.from(view?.parent as View)
        behavior.peekHeight = screenHeight
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets dealer and map filters before dropping the map reference, since the map call
        // needs the reference. It also clears the passed ids and the selected city.
        dealerViewModel.resetFilters()
        dealerMapFragment?.resetFilters()
        dealerMapFragment = null
        locationCityIds.clear()
        viewModel.setSelectedCity(null)
    }

    /**
     * A lighter reset than onDestroy: it does not reset the map fragment's own filters or the
     * selected city.
     */
    private fun resetMap() {
        dealerViewModel.resetFilters()
        dealerMapFragment = null
        locationCityIds.clear()
    }

    companion object {
        const val IS_FROM_PROMO = "is_from_promo"
        const val CITY_ID = "city_id"
        const val IS_COMMISSION_FLOW = "IS_COMMISSION_FLOW"
        const val IS_CALC_TO = "is_calc_to"
        const val IS_AUTO_GARANT_FLOW = "is_auto_garant_flow"
        const val IS_GENERGY_FLOW = "is_genergy_flow"
        const val IS_UNAUTH_FLOW = "is_unauth_flow"
        const val IS_FROM_PUSH = "is_from_push"
        const val CITY_IDS = "city_ids"
        /**
         * isUnauthFlow has no default and must always be passed. dcIds is stored under CITY_IDS
         * and cityId under CITY_ID.
         */
        fun newInstance(
            isFromPromo: Boolean = false,
            cityId: Int? = null,
            dcIds: ArrayList<Int>? = null,
            isCalcTo: Boolean? = false,
            isAutoGarantFlow: Boolean = false,
            isGenergyFlow: Boolean = false,
            isUnauthFlow: Boolean,
            isCommissionFlow: Boolean = false,
            isFromPush: Boolean = false,
        ) = SelectDealerCenterPopup().withArgs(
            IS_FROM_PROMO to isFromPromo,
            CITY_ID to cityId,
            CITY_IDS to dcIds,
            IS_CALC_TO to isCalcTo,
            IS_AUTO_GARANT_FLOW to isAutoGarantFlow,
            IS_GENERGY_FLOW to isGenergyFlow,
            IS_UNAUTH_FLOW to isUnauthFlow,
            IS_COMMISSION_FLOW to isCommissionFlow,
            IS_FROM_PUSH to isFromPush
        )
    }

    /**
     * Set on the first map-tab selection to stop the map setup and queued actions from running
     * again.
     */
    var isInitializedDealerFragment = false
}
