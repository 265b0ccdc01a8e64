/*
 * Shows the car catalogue screen: a tab pager of car lists, a horizontal strip of filter chips, a
 * sort button, an offer count, and menu actions for saving the current search and opening the
 * filter screen. Each factory puts one kind of start argument into the bundle, and onCreate hands
 * all of them to a view model shared with the parent tab container or the activity. bind keeps the
 * text, snackbars and menu icons in step with that view model's LiveData, and initViews wires up
 * tabs, pager, filter list and the sort dialog. The sort dialog reference is kept so it can be
 * dismissed on pause and shown again on resume.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.login.code.ErrorDialog
import ru.cylatra.rolf.catalogue.cars.ui.list2.CarSortingType
import ru.cylatra.rolf.catalogue.cars.ui.list2.CatalogAdapter
import ru.cylatra.rolf.catalogue.cars.ui.list2.SortDialog
import ru.cylatra.rolf.catalogue.cars.ui.list2.filter_adapters.FilterBodyAdapter
import ru.cylatra.rolf.catalogue.cars.ui.list2.filter_adapters.FilterBrandAdapter
import ru.cylatra.rolf.catalogue.cars.ui.list2.filter_adapters.FilterCityAdapter
import ru.cylatra.rolf.catalogue.cars.ui.list2.filter_adapters.FilterDealerAdapter
import ru.cylatra.rolf.catalogue.cars.ui.list2.filter_adapters.FilterDriveAdapter
import ru.cylatra.rolf.catalogue.cars.ui.list2.filter_adapters.FilterEngineAdapter
import ru.cylatra.rolf.catalogue.cars.ui.list2.filter_adapters.FilterGenerationAdapter
import ru.cylatra.rolf.catalogue.cars.ui.list2.filter_adapters.FilterModelAdapter
import ru.cylatra.rolf.catalogue.cars.ui.list2.filter_adapters.FilterSubmodelAdapter
import ru.cylatra.rolf.catalogue.cars.ui.list2.filter_adapters.FilterTransmissionAdapter
import ru.cylatra.rolf.catalogue.cars.ui.list2.filter_adapters.FilterWarrantyAdapter
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.New
import ru.cylatra.rolf.catalogue.filter.Used
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.doOnTabSelected
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.navigation.TabContainerFragment
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenNewCatalogCarsTabBinding
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.NotificationSearchData

@AndroidEntryPoint
class NewCatalogCarsListFragment :
    Hilt_NewCatalogCarsListFragment(R.layout.screen_new_catalog_cars_tab) {

    /**
     * Each factory sets only its own bundle keys; onCreate reads every key, so keys a factory did
     * not set come back as null or false.
     */
    companion object {
        fun newInstance(
            filter: CatalogueCarFilter?,
            clearSearch: Boolean?
        ) = NewCatalogCarsListFragment().apply {
            arguments = bundleOf(
                "ru.cylatra.rolf.argument_catalogue_car_filter" to filter,
                "ru.cylatra.rolf.argument_clear_search_filter" to clearSearch
            )
        }

        fun newInstance(
            deeplink: Deeplink.CatalogCars
        ) = NewCatalogCarsListFragment().apply {
            arguments = bundleOf(
                "deeplink" to deeplink
            )
        }

        fun newInstance(
            notification: NotificationSearchData
        ) = NewCatalogCarsListFragment().apply {
            arguments = bundleOf(
                "ru.cylatra.rolf.argument_catalogue_car_filter_id" to notification
            )
        }

        /**
         * The string is compared in onCreate against CarType.TYPE_NEW and CarType.TYPE_USED; any
         * other value submits no filter.
         */
        fun newInstance(
            type: String
        ) = NewCatalogCarsListFragment().apply {
            arguments = bundleOf(
                "ru.cylatra.rolf.argument_catalogue_car_type" to type
            )
        }
    }

    /**
     * Null until the sort button is pressed, and reset to null in onDestroyView, so pause and
     * resume only touch a dialog the user actually opened.
     */
    internal var sortDialog: SortDialog? = null
    /**
     * Scoped to the parent when it is a TabContainerFragment, otherwise to the activity, so the
     * view model outlives this fragment; that is why onDetach and onDestroy reset parts of its
     * state.
     */
    internal val viewModel: NewCatalogCarsViewModel by viewModels(
        ownerProducer = { parentFragment as? TabContainerFragment ?: requireActivity() }
    )
    internal val binding by viewBinding(ScreenNewCatalogCarsTabBinding::bind)
    /**
     * Set to false at the end of initViews and back to true on each onResume.
     */
    internal var isFirstInit = true
    override val title get() = getString(R.string.redesign_catalog_cars_sort_title)

    /**
     * Built on the child fragment manager and this fragment's lifecycle, so the pages it hosts are
     * children of this screen.
     */
    private val tabsAdapter: CatalogAdapter by lazy {
        CatalogAdapter(
            childFragmentManager,
            lifecycle
        )
    }
    /**
     * Every filter adapter receives a selection handler that holds this fragment, so chip taps are
     * routed back through the fragment and its view model.
     */
    internal val filterBrandAdapter by lazy { FilterBrandAdapter(BrandFilterSelection(this)) }
    internal val filterModelAdapter by lazy { FilterModelAdapter(ModelFilterSelection(this)) }
    internal val filterSubmodelAdapter by lazy { FilterSubmodelAdapter(SubmodelFilterSelection(this)) }
    internal val filterGenerationAdapter by lazy { FilterGenerationAdapter(GenerationFilterSelection(this)) }

    internal val cityAdapter by lazy { FilterCityAdapter(CityFilterSelection(this)) }

    internal val filterWarrantyAdapter by lazy { FilterWarrantyAdapter(WarrantyFilterSelection(this)) }

    internal val dealerAdapter by lazy { FilterDealerAdapter(DealerFilterSelection(this)) }

    internal val transmissionsAdapter by lazy { FilterTransmissionAdapter(TransmissionFilterSelection(this)) }

    internal val bodyAdapter by lazy { FilterBodyAdapter(BodyFilterSelection(this)) }

    internal val driveAdapter by lazy { FilterDriveAdapter(DriveFilterSelection(this)) }

    internal val engineAdapter by lazy { FilterEngineAdapter(EngineFilterSelection(this)) }

    /**
     * Not lazy, so building it at construction forces every lazy filter adapter above to be
     * created at once; the argument order is the order the chip groups appear in the list.
     */
    internal val filtersAdapter = ConcatAdapter(
        cityAdapter,
        dealerAdapter,
        filterBrandAdapter,
        filterModelAdapter,
        filterSubmodelAdapter,
        filterGenerationAdapter,
        transmissionsAdapter,
        bodyAdapter,
        driveAdapter,
        engineAdapter,
        filterWarrantyAdapter,
    )

    override fun onDetach() {
        // Because the shared view model survives this fragment, the saved-search state is cleared
        // so it does not carry over to the next screen that uses the same view model.
        viewModel.searchState.postValue(null)
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each submit call gets null when its key is absent. When a type argument is present, its
        // New or Used filter is submitted after these.
        viewModel.submitFilter(arguments?.getParcelable("ru.cylatra.rolf.argument_catalogue_car_filter"))

        viewModel.submitDeeplink(arguments?.getParcelable("deeplink"))

        viewModel.submitNotification(arguments?.getParcelable("ru.cylatra.rolf.argument_catalogue_car_filter_id"))

        // The type factory opens the list on that type's tab, which follows the filter's New or
        // Used marker; "all" needs no marker.
        when (arguments?.getString("ru.cylatra.rolf.argument_catalogue_car_type")) {
            CarType.TYPE_NEW -> viewModel.submitFilter(CatalogueCarFilter(selectFilter = listOf(New)))
            CarType.TYPE_USED -> viewModel.submitFilter(CatalogueCarFilter(selectFilter = listOf(Used)))
        }

        // requireArguments throws if the fragment has no arguments. getBoolean returns false when
        // the key is missing or holds null, so only the filter factory called with clearSearch =
        // true clears the search filter.
        val clearSearchFilter = requireArguments().getBoolean("ru.cylatra.rolf.argument_clear_search_filter")

        if (clearSearchFilter) {
            viewModel.clearSearchFilter()
        }
        setHasOptionsMenu(true)
    }

    override fun bind() {
        // This observer and the filterById and searchState ones below invalidate the menu so
        // onPrepareOptionsMenu recomputes both icons.
        observeNullable(viewModel.vehicleSearchSaveId) {
            activity?.invalidateOptionsMenu()
        }

        observeNullable(viewModel.filter, CatalogFilterUpdate(viewModel, this@NewCatalogCarsListFragment))

        observe(viewModel.sort) {
            binding.sorting.text = getString(it.title())
        }

        observe(viewModel.catalogCount) {
            // The filtered count is passed both to pick the plural form and as the format
            // argument, so a count of 21 selects the locale's form for 21 and prints 21.
            binding.offersCount.text = requireContext().resources.getQuantityString(
                R.plurals.redesign_catalog_cars_offersCount, it.filtered, it.filtered
            )

            // Both views are re-laid out because the new text can change their width.
            binding.topGroup.requestLayout()

            binding.offersCount.requestLayout()
        }

        observe(viewModel.carType) {
            // Mileage sorting is not offered for new cars, so switching to the New tab while
            // sorted by mileage falls back to ascending price; for example, Used sorted by
            // mileage, then New selected, gives AscPrice.
            if (it == CarType.New && viewModel.sort.value == CarSortingType.Mileage) {
                viewModel.applyCatalogSort(CarSortingType.AscPrice)
            }
        }

        observeNullable(viewModel.filterById) {
            activity?.invalidateOptionsMenu()
        }

        observeNullable(viewModel.searchState) {
            activity?.invalidateOptionsMenu()
        }

        observe(viewModel.searches) {
            if (it) {
                // The second argument picks the snackbar variant: 2 here for saved searches, 1
                // below for favourites, both with 64 bottom padding.
                showCatalogSnackbar(binding.root, 2, paddingBottom = 64)
            }
        }

        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed;
        // collectLatest cancels a running showCreditInfoIfNeeded when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showADialogNotCreditInfoFlow.collectLatest { showCreditInfoIfNeeded(it) }
        }

        observe(viewModel.favorite) {
            if (it) {
                showCatalogSnackbar(binding.root, 1, paddingBottom = 64)
            }
        }

        failure(viewModel.failure) {
            handleFailure(it)
        }
    }

    override fun initViews(view: View) {
        // Both callbacks forward the tab position to the view model; the second one receives a
        // nullable tab and ignores null.
        binding.tabs.doOnTabSelected({ viewModel.selectTab(it.position) }, { tab ->
            if (tab != null) {
                viewModel.selectTab(tab.position)
            }
        })
        binding.sorting.setThrottleOnClickListener {
            // The dialog starts from the current sort and car type, so it can show the active
            // choice and the options that fit the selected tab.
            sortDialog =
                SortDialog(viewModel.sort.value, viewModel.carType.value, SortingSelection(this@NewCatalogCarsListFragment)).apply {
                    onRemoveDialog = SortDialogDismissal(this@NewCatalogCarsListFragment)
                }

            sortDialog?.show(childFragmentManager, null)
        }

        binding.pages.attachAdapter(tabsAdapter)
        // The pager neither saves nor restores its own state, and swiping is disabled, so pages
        // change only through tab selection.
        binding.pages.isSaveEnabled = false
        binding.pages.isUserInputEnabled = false

        // With no item animator, chip updates are drawn at once instead of animating.
        binding.filterList.itemAnimator = null
        binding.filterList.adapter = filtersAdapter

        isFirstInit = false
    }

    override fun onResume() {
        super.onResume()
        // Re-shows a dialog that onPause dismissed; nothing happens when sortDialog is null.
        sortDialog?.show(childFragmentManager, null)
        isFirstInit = true

        updateSaveSearchState()
    }

    override fun onPause() {
        super.onPause()
        sortDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sortDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model outlives this screen, so unless the screen is only being recreated for a
        // configuration change, the sort is reset to ascending price for the next instance.
        if (activity?.isChangingConfigurations != true) {
            viewModel.applyCatalogSort(CarSortingType.AscPrice)
            viewModel.clearClosed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_new_catalog_cars, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.new_catalog_search -> {
                val filter = viewModel.filter.value
                // True when there is no filter at all, or when every listed field is unset; only
                // the first selected brand is checked. A filter whose only value is prices.from =
                // 1000000 is not empty, so it goes to addOrRemoveSearch.
                val isEmpty = filter?.let {
                    it.selectFilter.isNullOrEmpty() &&
                            it.selectedBrand?.getOrNull(0)?.brand == null &&
                            it.transmissions.isNullOrEmpty() &&
                            it.body.isNullOrEmpty() &&
                            it.drive.isNullOrEmpty() &&
                            it.engine.isNullOrEmpty() &&
                            it.cities.isNullOrEmpty() &&
                            it.importerProgram.isNullOrEmpty() &&
                            it.dc.isNullOrEmpty() &&
                            it.years?.from == null &&
                            it.years?.to == null &&
                            it.prices?.from == null &&
                            it.prices?.to == null &&
                            it.horsePower?.from == null &&
                            it.horsePower?.to == null &&
                            it.mileage?.from == null &&
                            it.mileage?.to == null &&
                            it.ownersCount?.from == null &&
                            it.ownersCount?.to == null &&
                            it.engineSize?.from == null &&
                            it.engineSize?.to == null
                } ?: true

                if (isEmpty) {
                    showSystemMessage(R.string.redesign_catalog_cars_nofilter)
                } else {
                    // The first callback reports a failed delete and the second a failed add of
                    // the saved search.
                    viewModel.addOrRemoveSearch(
                        {
                            ErrorDialog(
                                message = getString(R.string.new_saved_searches_delete_error)
                            ).show(requireFragmentManager(), null)
                        },
                        {
                            ErrorDialog(message = getString(R.string.new_saved_searches_add_error)).show(
                                requireFragmentManager(),
                                null
                            )
                        }
                    )
                }
            }
            R.id.new_catalog_filter -> {
                // The current filter, possibly null, is passed to the filter screen.
                val screen = Screens.catalogCarsFilter(viewModel.filter.value)
                router.navigateTo(screen)
            }
            else -> return super.onOptionsItemSelected(item)
        }

        // Reached only for the two handled items; every other item returns the superclass result
        // above.
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        menu.findItem(R.id.new_catalog_filter)?.let { item ->
            val icon = if (viewModel.filter.value?.isNotEmpty() == true) {
                R.drawable.ic_dealership_chosen_filter
            } else {
                R.drawable.ic_not_chosen_filter
            }

            item.setIcon(icon)
        }

        menu.findItem(R.id.new_catalog_search)?.let { item ->
            val icon = if (viewModel.searchState.value == null && viewModel.vehicleSearchSaveId.value == null) {
                R.drawable.ic_search_default
            } else {
                R.drawable.ic_search_selected
            }

            item.setIcon(icon)
        }
    }

    /**
     * Запросить все поиски.
     * Взять текущий filter.
     * Если он есть в поисках, то передать его в searchState.
     * */
    private fun updateSaveSearchState() {
        // The view model's search-by-id is refreshed before the current searches are read. The id
        // check below matters because a filter without an id makes the lookup compare against
        // null, which would match any search whose id is null. searchState is only set here, never
        // cleared; onDetach clears it.
        viewModel.refreshFilterById()

        val search = App.searchesManager.getCurrentSearches().firstOrNull { it.id == viewModel.filter.value?.id }

        if (search != null && viewModel.filter.value?.id != null) {
            viewModel.searchState.postValue(search)
        }
    }
}
