/*
 * Shows a paged tire catalogue with a list of the active filter values above it; each value can be
 * cleared on its own, or all of them at once. A filter passed in the fragment arguments goes to
 * TiresCatalogueViewModel in onCreate. bind then collects the view model's paging data into
 * tiresAdapter, and the refresh load state switches the screen between the progress, list and
 * error views. Each emission of viewModel.filters refreshes the per-field value lists and installs
 * a new ConcatAdapter whose order depends on the category. initViews pads the root, the list and
 * the error view for the system bars and the keyboard.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.CloseAdapter
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.SelectFilterType
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.TiresCategory
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.TiresFilter
import ru.cylatra.rolf.core.ext.getScreenWidth
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ScreenTiresCatalogueBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import javax.inject.Inject

@AndroidEntryPoint
class TiresCatalogueFragment : Hilt_TiresCatalogueFragment(R.layout.screen_tires_catalogue) {

    @Inject
    lateinit var imageHelper: ImageHelper

    internal val binding by viewBinding(ScreenTiresCatalogueBinding::bind)
    internal val viewModel: TiresCatalogueViewModel by viewModels()

    /**
     * Lazy because it needs the attached activity for the screen width and the injected
     * imageHelper. Tapping an item opens the description screen for that item.
     */
    internal val tiresAdapter: TiresAdapter by lazy {
        val screenWidth = requireActivity().getScreenWidth()
        TiresAdapter(screenWidth, imageHelper) { item ->
            router.navigateTo(Screens.tiresDescription(item))
        }
    }

    /**
     * closeAdapter holds at most one item, the value true, and only while some filter is set; its
     * callback clears every filter at once.
     */
    private val closeAdapter by lazy { CloseAdapter { viewModel.clearFilters() } }
    /**
     * Each TireFiltersAdapter shows the values of one field, and its callback clears only that
     * SelectFilterType in the view model.
     */
    private val filterCityAdapter by lazy { TireFiltersAdapter { viewModel.clearFilter(SelectFilterType.City) } }
    private val filterTireTypeAdapter by lazy { TireFiltersAdapter { viewModel.clearFilter(SelectFilterType.TireType) } }
    private val filterRimTypeAdapter by lazy { TireFiltersAdapter { viewModel.clearFilter(SelectFilterType.RimType) } }
    private val filterPriceAdapter by lazy { TireFiltersAdapter { viewModel.clearFilter(SelectFilterType.Price) } }
    private val filterManufacturerAdapter by lazy { TireFiltersAdapter { viewModel.clearFilter(SelectFilterType.Manufacturer) } }
    private val filterLowWearAdapter by lazy { TireFiltersAdapter { viewModel.clearFilter(SelectFilterType.LowWear) } }
    private val filterTireWidthAdapter by lazy { TireFiltersAdapter { viewModel.clearFilter(SelectFilterType.TireWidth) } }
    private val filterTireHeightAdapter by lazy { TireFiltersAdapter { viewModel.clearFilter(SelectFilterType.TireHeight) } }
    private val filterDiameterAdapter by lazy { TireFiltersAdapter { viewModel.clearFilter(SelectFilterType.Diameter) } }
    private val filterRimWidthAdapter by lazy { TireFiltersAdapter { viewModel.clearFilter(SelectFilterType.RimWidth) } }
    private val filterRimBoltsAdapter by lazy { TireFiltersAdapter { viewModel.clearFilter(SelectFilterType.RimBolts) } }
    private val filterRimBoltsDiameterAdapter by lazy { TireFiltersAdapter { viewModel.clearFilter(SelectFilterType.RimBoltsDiameter) } }
    private val filterRimOffsetAdapter by lazy { TireFiltersAdapter { viewModel.clearFilter(SelectFilterType.RimOffset) } }
    private val filterDealerAdapter by lazy { TireFiltersAdapter { viewModel.clearFilter(SelectFilterType.Dealer) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null is submitted when there are no arguments or the key is absent. Because this runs in
        // onCreate, it happens once per fragment instance and is not repeated when only the view
        // is recreated.
        viewModel.submitFilter(arguments?.getParcelable(ARG_TIRE_CATALOG_FILTER))
    }


    override fun bind() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer paging data arrives. The scope
            // belongs to the view lifecycle, so collection stops when the view is destroyed.
            viewModel.tires.collectLatest(tiresAdapter::submitData)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state drives these views, so append and prepend errors do not bring
            // up the error view.
            tiresAdapter.loadStateFlow.collect { loadStates ->
                when (loadStates.refresh) {
                    is LoadState.Loading -> {
                        fadeInProgress()
                        binding.catalogError.isVisible = false
                        // The list is shown again on Loading, so a retry after an error brings it
                        // back.
                        binding.tires.isVisible = true
                    }
                    is LoadState.NotLoading -> fadeOutProgress()
                    is LoadState.Error -> {
                        // On error the list is hidden and catalogError takes its place; its repeat
                        // button calls retry.
                        fadeOutProgress()
                        binding.catalogError.isVisible = true
                        binding.tires.isVisible = false
                    }
                }
            }
        }
        // Also runs for a null filter. In that case the title is null, and because the safe call
        // falls back to false, filtersList stays visible and closeAdapter still gets listOf(true).
        observeNullable(viewModel.filters) { filterTires: TiresFilter? ->
            binding.fragmentToolbar.setTitle(filterTires?.category?.name)
            binding.filtersList.isVisible = !(filterTires?.isEmptyFilter() ?: false)
            closeAdapter.submitList(if (filterTires?.isEmptyFilter() == true) listOf() else listOf(true))

            // Each value list drops null and empty entries, so ["A", "", null] becomes ["A"]. A
            // key missing from the map gives a null list.
            val valuesMap = filterTires?.valuesMap()

            val cities = valuesMap?.get("cities")?.filter { !it.isNullOrEmpty() }
            val types = valuesMap?.get("tire_types")?.filter { !it.isNullOrEmpty() }
            val brands = valuesMap?.get("rim_types")?.filter { !it.isNullOrEmpty() }
            val prices = valuesMap?.get("price")?.filter { !it.isNullOrEmpty() }
            val manufacturers = valuesMap?.get("manufacturer")?.filter { !it.isNullOrEmpty() }
            // Only nulls are removed here, so an empty string in low_wear is kept.
            val lowWear = valuesMap?.get("low_wear")?.filterNotNull()
            val tireWidth = valuesMap?.get("tire_width")?.filter { !it.isNullOrEmpty() }
            val tireHeight = valuesMap?.get("tire_height")?.filter { !it.isNullOrEmpty() }
            val tireDiameterValue = valuesMap?.get("diameters")?.filter { !it.isNullOrEmpty() }
            val rimWidthValue = valuesMap?.get("rim_widths")?.filter { !it.isNullOrEmpty() }
            val rimBoltsValue = valuesMap?.get("rim_bolts")?.filter { !it.isNullOrEmpty() }
            val rimBoltsDiameterValue =
                valuesMap?.get("rim_bolts_diameter")?.filter { !it.isNullOrEmpty() }
            val rimOffsetValues = valuesMap?.get("rim_offsets")?.filter { !it.isNullOrEmpty() }
            val dealers = valuesMap?.get("dealers")?.filter { !it.isNullOrEmpty() }

            filterCityAdapter.submitList(cities)
            filterTireTypeAdapter.submitList(types)
            // The variable brands holds the rim_types values.
            filterRimTypeAdapter.submitList(brands)
            filterPriceAdapter.submitList(prices)
            filterManufacturerAdapter.submitList(manufacturers)
            filterLowWearAdapter.submitList(lowWear)
            filterTireWidthAdapter.submitList(tireWidth)
            filterTireHeightAdapter.submitList(tireHeight)
            filterDiameterAdapter.submitList(tireDiameterValue)
            filterRimWidthAdapter.submitList(rimWidthValue)
            filterRimBoltsAdapter.submitList(rimBoltsValue)
            filterRimBoltsDiameterAdapter.submitList(rimBoltsDiameterValue)
            filterRimOffsetAdapter.submitList(rimOffsetValues)
            filterDealerAdapter.submitList(dealers)

            (binding.filtersList.adapter as? ConcatAdapter)?.let { oldAdapter ->
                oldAdapter.adapters.forEach { oldAdapter.removeAdapter(it) }
            }
            // The same child adapters are reused each time, so they are first removed from the
            // previous ConcatAdapter, leaving it no longer holding them. For TiresCategory.Tires,
            // tire width and height come before diameter, and bolts come before offset. Other
            // categories put diameter first among the sizes and offset before bolts.
            binding.filtersList.adapter = if (filterTires?.category is TiresCategory.Tires) {
                ConcatAdapter(
                    closeAdapter,
                    filterCityAdapter,
                    filterTireTypeAdapter,
                    filterRimTypeAdapter,
                    filterPriceAdapter,
                    filterManufacturerAdapter,
                    filterLowWearAdapter,
                    filterTireWidthAdapter,
                    filterTireHeightAdapter,
                    filterDiameterAdapter,
                    filterRimWidthAdapter,
                    filterRimBoltsAdapter,
                    filterRimBoltsDiameterAdapter,
                    filterRimOffsetAdapter,
                    filterDealerAdapter
                )
            } else {
                ConcatAdapter(
                    closeAdapter,
                    filterCityAdapter,
                    filterTireTypeAdapter,
                    filterRimTypeAdapter,
                    filterPriceAdapter,
                    filterManufacturerAdapter,
                    filterLowWearAdapter,
                    filterDiameterAdapter,
                    filterTireWidthAdapter,
                    filterTireHeightAdapter,
                    filterRimWidthAdapter,
                    filterRimOffsetAdapter,
                    filterRimBoltsAdapter,
                    filterRimBoltsDiameterAdapter,
                    filterDealerAdapter
                )
            }
        }
    }

    override fun initViews(view: View) {
        val rootLayout = binding.root
        // The layout paddings are captured once, so every inset pass adds to the original values
        // instead of piling up. With a top padding of 16 and a status bar of 24, the result stays
        // 40 on each pass.
        val initialRootPaddingTop = rootLayout.paddingTop
        val initialRootPaddingBottom = rootLayout.paddingBottom
        val initialTiresListPaddingBottom = binding.tires.paddingBottom
        val initialErrorPaddingBottom = binding.catalogError.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { _, windowInsets ->
            val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Combining systemBars with ime takes the larger value per side. With a navigation bar
            // of 48 and an open keyboard of 800, the bottom inset is 800; with the keyboard closed
            // it is 48.
            val imeInsets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            )

            rootLayout.setPadding(
                rootLayout.paddingLeft,
                initialRootPaddingTop + systemInsets.top,
                rootLayout.paddingRight,
                initialRootPaddingBottom + imeInsets.bottom
            )

            // The list and the error view each add the same bottom inset to their own captured
            // bottom padding.
            binding.tires.setPadding(
                binding.tires.paddingLeft,
                binding.tires.paddingTop,
                binding.tires.paddingRight,
                initialTiresListPaddingBottom + imeInsets.bottom
            )

            binding.catalogError.setPadding(
                binding.catalogError.paddingLeft,
                binding.catalogError.paddingTop,
                binding.catalogError.paddingRight,
                initialErrorPaddingBottom + imeInsets.bottom
            )

            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }

        // Requests a fresh inset pass so the listener runs even if insets were already dispatched
        // before it was set.
        ViewCompat.requestApplyInsets(rootLayout)

        binding.fragmentToolbar.setNavigationOnClickListener { router.exit() }

        binding.iconFilter.setThrottleOnClickListener {
            // Opens the filter screen with the filter value currently held by the view model.
            router.navigateTo(Screens.tiresFilter(viewModel.filters.value))
        }

        with(binding) {
            tires.adapter = tiresAdapter
            // Item animators are removed from both lists, so no change animations run when the
            // lists update.
            tires.itemAnimator = null
            filtersList.itemAnimator = null

            // retry reloads whatever load failed in tiresAdapter.
            repeat.setThrottleOnClickListener { tiresAdapter.retry() }
        }
    }

    /**
     * Hides the activity toolbar while this screen is resumed; onPause shows it again. Both calls
     * take effect only when the host is a LauncherActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideToolbar()
    }

    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showToolbar()
    }

    companion object {
        /**
         * The same key is used to write the filter in newInstance and to read it in onCreate.
         */
        private const val ARG_TIRE_CATALOG_FILTER = "arg_tire_filter"

        /**
         * The filter is stored in the arguments Bundle as a Parcelable, so it survives fragment
         * recreation and is read back with getParcelable.
         */
        fun newInstance(filter: TiresFilter): TiresCatalogueFragment {
            return TiresCatalogueFragment().apply {
                arguments = bundleOf(ARG_TIRE_CATALOG_FILTER to filter)
            }
        }
    }
}
