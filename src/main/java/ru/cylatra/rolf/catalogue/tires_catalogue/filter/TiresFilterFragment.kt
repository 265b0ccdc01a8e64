/*
 * Drives a filter screen for a tires catalogue with three tabs, backed by a TiresFilterViewModel
 * scoped to the activity. onCreate seeds that view model from the optional argument filter. bind
 * observes the result count, the current tab, the (filter, lookups) pair, the loading flag and
 * failures, and redraws the form from them. initViews handles window insets, tab switching and
 * clicks, and sets up the apply button, which validates the price fields and navigates to the
 * catalogue. Typed prices reach the view model only after a one-second pause, and the price
 * validators are rebuilt on every filter emission.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter

import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.select.TiresFilterSelectAdapter
import ru.cylatra.rolf.core.ext.doOnTabSelected
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.validation.BelowRule
import ru.cylatra.rolf.core.validation.GreaterRule
import ru.cylatra.rolf.core.validation.Rule
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenTiresFilterBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

/**
 * Hilt generates the Hilt_TiresFilterFragment base class. The layout id passed to it is the view
 * that the binding delegate below binds to.
 */
@AndroidEntryPoint
class TiresFilterFragment : Hilt_TiresFilterFragment(R.layout.screen_tires_filter) {

    private val binding by viewBinding(ScreenTiresFilterBinding::bind)
    /**
     * activityViewModels returns the instance owned by the host activity, so any fragment of the
     * same activity that asks for TiresFilterViewModel shares this state, including the selection
     * type set before navigating away.
     */
    internal val viewModel: TiresFilterViewModel by activityViewModels()

    /**
     * Both composers stay null until the first lookupsFilterPair emission and are replaced on each
     * later one; the apply click drops null ones through listOfNotNull.
     */
    private var priceFromValidator: ValidatorsComposer? = null
    private var priceToValidator: ValidatorsComposer? = null
    /**
     * Item clicks only forward the value to the view model; the highlighted items are set again
     * from the filter in the lookupsFilterPair observer through selectedValues.
     */
    private val citiesAdapter: TiresFilterSelectAdapter by lazy {
        TiresFilterSelectAdapter(
            itemClick = { viewModel.selectCity(it) }
        )
    }

    private val tireTypeAdapter: TiresFilterSelectAdapter by lazy {
        TiresFilterSelectAdapter(
            itemClick = { viewModel.selectSeason(it) }
        )
    }

    private val diskTypesAdapter: TiresFilterSelectAdapter by lazy {
        TiresFilterSelectAdapter(
            itemClick = { viewModel.selectDiskType(it) }
        )
    }
    /**
     * Debounces the lower price. Each edit cancels the pending runnable and schedules a new one
     * 1000 ms later, so typing "1500" quickly sends a single selectPriceFrom(1500). Text that is
     * empty or not a number, such as "12a", sends null.
     */
    private val priceFromWatcher = object : TextWatcher {

        // Captured when the fragment is constructed, so it is the fragment's own lifecycle, not
        // the view lifecycle.
        private val watchedLifecycle: Lifecycle = lifecycle
        private val handler = Handler(Looper.getMainLooper())
        private var runnable: Runnable = Runnable {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(text: Editable?) {
            handler.removeCallbacks(runnable)
            runnable = Runnable {
                // If the fragment is no longer at least RESUMED when the delay ends, the value is
                // dropped rather than sent to the view model.
                if (watchedLifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    viewModel.selectPriceFrom(text?.toString()?.toLongOrNull())
                }
            }
            handler.postDelayed(runnable, 1_000)
        }
    }
    /**
     * Mirrors priceFromWatcher for the upper price bound and calls selectPriceTo instead.
     */
    private val priceToWatcher = object : TextWatcher {

        private val watchedLifecycle: Lifecycle = lifecycle
        private val handler = Handler(Looper.getMainLooper())
        private var runnable: Runnable = Runnable {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(text: Editable?) {
            handler.removeCallbacks(runnable)
            runnable = Runnable {
                if (watchedLifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    viewModel.selectPriceTo(text?.toString()?.toLongOrNull())
                }
            }
            handler.postDelayed(runnable, 1_000)
        }
    }
    /**
     * Null when the fragment was created without arguments or with newInstance(null). Being null
     * or not also picks the navigation path on apply.
     */
    private val argumentFilter: TiresFilter? by lazy { arguments?.getParcelable(ARG_TIRE_FILTER) }

    /**
     * Runs primaryState and then submitFilter with the argument filter on every onCreate,
     * including re-creation, before any observer in bind is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            primaryState()
            submitFilter(argumentFilter)
        }
    }

    override fun bind() {
        // The apply button is enabled only for a positive count; null or 0 disables it and keeps
        // the previous label. A count of 5 selects the plural form for 5 and formats 5 into it.
        observeNullable(viewModel.count) {
            binding.apply.isEnabled = it != null && it > 0
            it?.let {
                binding.apply.text = requireContext().resources.getQuantityString(
                    R.plurals.tires_filter_show_ads,
                    it,
                    it
                )
            }
        }

        // On each tab change the three chip lists are emptied and the field visibility is
        // switched; the lists are filled again only when lookupsFilterPair next emits.
        observe(viewModel.currentTab) { tabType ->
            binding.tab.getTabAt(tabType.position)?.select()
            citiesAdapter.clear()
            tireTypeAdapter.clear()
            diskTypesAdapter.clear()
            filterParametersVisibility(tabType)
        }

        // Every emission rebuilds the whole form from the pair (filter, lookups). A null pair is
        // drawn as an empty filter with no lookup values.
        observeNullable(viewModel.lookupsFilterPair) {
            val filter = it?.first
            val lookups = it?.second

            citiesAdapter.submitList(lookups?.cities)
            tireTypeAdapter.submitList(lookups?.tireTypes)
            diskTypesAdapter.submitList(lookups?.rimTypes)
            citiesAdapter.selectedValues(filter?.cities)
            tireTypeAdapter.selectedValues(filter?.tireTypes)
            diskTypesAdapter.selectedValues(filter?.rimTypes)

            // The previous composer is disabled before a new one is attached to the same field.
            priceFromValidator?.disable()
            // The lower field must be above lookups.minPrice and below the smaller of the chosen
            // upper price and lookups.maxPrice. With priceTo 30000 and maxPrice 50000, the bound
            // is BelowRule(30000). A bound whose inputs are all null is dropped.
            priceFromValidator = ValidatorsComposer(
                rules = listOfNotNull<Rule>(
                    lookups?.minPrice?.let { GreaterRule(context, it) },
                    listOfNotNull(filter?.priceTo, lookups?.maxPrice)
                        .minOrNull()
                        ?.let { BelowRule(context, it) }
                ).toTypedArray(),
                editText = binding.priceFrom,
                label = binding.priceFromLabel,
                lifecycle
            )
            // The watcher is detached while the text is set from the filter, so that this change
            // does not start a debounce that sends the same value back; the cursor is then placed
            // after the text.
            binding.priceFrom.removeTextChangedListener(priceFromWatcher)
            binding.priceFrom.setText(filter?.priceFrom?.toString())
            filter?.priceFrom?.toString()?.let {
                binding.priceFrom.setSelection(it.length)
            }
            binding.priceFrom.addTextChangedListener(priceFromWatcher)

            priceToValidator?.disable()
            // The upper field must be below lookups.maxPrice and above the larger of the chosen
            // lower price and lookups.minPrice. With priceFrom 10000 and minPrice 2000, the bound
            // is GreaterRule(10000).
            priceToValidator = ValidatorsComposer(
                rules = listOfNotNull<Rule>(
                    lookups?.maxPrice?.let { BelowRule(context, it) },
                    listOfNotNull(filter?.priceFrom, lookups?.minPrice)
                        .maxOrNull()
                        ?.let { GreaterRule(context, it) }
                ).toTypedArray(),
                editText = binding.priceTo,
                label = binding.priceToLabel,
                lifecycle
            )
            binding.priceTo.removeTextChangedListener(priceToWatcher)
            binding.priceTo.setText(filter?.priceTo?.toString())
            filter?.priceTo?.toString()?.let {
                binding.priceTo.setSelection(it.length)
            }
            binding.priceTo.addTextChangedListener(priceToWatcher)

            // The listener is cleared while the checked state is set from the filter, so the
            // update does not call lowWear back.
            binding.lowWear.setOnCheckedChangeListener(null)
            binding.lowWear.isChecked = filter?.lowWear == true
            binding.lowWear.setOnCheckedChangeListener { _, on ->
                viewModel.lowWear(on)
            }

            // Shown only when a filter exists and isEmptyFilter reports it as not empty.
            binding.clear.isVisible = filter != null && filter.isEmptyFilter().not()

            // This and the following selector fields share one pattern. With nothing chosen, the
            // field's text is the field name and the floating hint is cleared. With values chosen,
            // they are joined with ", " (for example "A, B") and the name moves into the hint.
            val manufacturer = filter?.manufacturer
            if (manufacturer.isNullOrEmpty()) {
                binding.producer.setText(getString(R.string.tires_filter_producer))
                binding.producerLabel.hint = null
            } else {
                binding.producer.setText(manufacturer.joinToString())
                binding.producerLabel.hint = getString(R.string.tires_filter_producer)
            }

            val tireWidth = filter?.tireWidth
            if (tireWidth.isNullOrEmpty()) {
                binding.profileWidth.setText(getString(R.string.tires_filter_profile_width))
                binding.profileWidthLabel.hint = null
            } else {
                binding.profileWidth.setText(tireWidth.joinToString())
                binding.profileWidthLabel.hint = getString(R.string.tires_filter_profile_width)
            }

            val tireHeight = filter?.tireHeight
            if (tireHeight.isNullOrEmpty()) {
                binding.profileHeight.setText(getString(R.string.tires_filter_profile_height))
                binding.profileHeightLabel.hint = null
            } else {
                binding.profileHeight.setText(tireHeight.joinToString())
                binding.profileHeightLabel.hint = getString(R.string.tires_filter_profile_height)
            }

            // Diameters are written to two fields because tires and disks have separate diameter
            // rows; filterParametersVisibility shows the relevant one.
            val diameters = filter?.diameters
            if (diameters.isNullOrEmpty()) {
                binding.diameter.setText(getString(R.string.tires_filter_diameter))
                binding.diameterTire.setText(getString(R.string.tires_filter_diameter))
                binding.diameterLabel.hint = null
                binding.diameterTireLabel.hint = null
            } else {
                binding.diameter.setText(diameters.joinToString())
                binding.diameterTire.setText(diameters.joinToString())
                binding.diameterLabel.hint = getString(R.string.tires_filter_diameter)
                binding.diameterTireLabel.hint = getString(R.string.tires_filter_diameter)
            }

            val rimWidth = filter?.rimWidths
            if (rimWidth.isNullOrEmpty()) {
                binding.rimWidth.setText(getString(R.string.tires_filter_rim_width))
                binding.rimWidthLabel.hint = null
            } else {
                binding.rimWidth.setText(rimWidth.joinToString())
                binding.rimWidthLabel.hint = getString(R.string.tires_filter_rim_width)
            }

            val rimBolt = filter?.rimBolts
            if (rimBolt.isNullOrEmpty()) {
                binding.numberHoles.setText(getString(R.string.tires_filter_number_holes))
                binding.numberHolesLabel.hint = null
            } else {
                binding.numberHoles.setText(rimBolt.joinToString())
                binding.numberHolesLabel.hint = getString(R.string.tires_filter_number_holes)
            }

            val diameterHole = filter?.rimBoltsDiameter
            if (diameterHole.isNullOrEmpty()) {
                binding.diameterHolesArrangement.setText(
                    getString(R.string.tires_filter_diameter_hole_arrangement)
                )
                binding.diameterHolesArrangementLabel.hint = null
            } else {
                binding.diameterHolesArrangement.setText(diameterHole.joinToString())
                binding.diameterHolesArrangementLabel.hint =
                    getString(R.string.tires_filter_diameter_hole_arrangement)
            }

            val rimOffset = filter?.rimOffsets
            if (rimOffset.isNullOrEmpty()) {
                binding.departure.setText(getString(R.string.tires_filter_departure))
                binding.departureLabel.hint = null
            } else {
                binding.departure.setText(rimOffset.joinToString())
                binding.departureLabel.hint = getString(R.string.tires_filter_departure)
            }

            val dealer = filter?.dealers
            if (dealer.isNullOrEmpty()) {
                binding.dealer.setText(getString(R.string.tires_filter_dealer))
                binding.dealerLabel.hint = null
            } else {
                binding.dealer.setText(dealer.joinToString())
                binding.dealerLabel.hint = getString(R.string.tires_filter_dealer)
            }
        }

        // A new indeterminate drawable is built on each emission and shown at the start of the
        // apply button only while loading; passing null removes it.
        observe(viewModel.loading) { loading ->
            val progress = IndeterminateDrawable.createCircularDrawable(
                requireContext(),
                CircularProgressIndicatorSpec(
                    requireContext(),
                    null,
                    0,
                    R.style.Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall
                )
            )
            val size = 20.px
            // Compound drawables set through setCompoundDrawablesRelative are drawn with their own
            // bounds, so without bounds the spinner would not be visible; setVisible(true, true)
            // restarts its animation.
            progress.setBounds(0, 0, size, size)
            progress.setVisible(true, true)

            binding.apply.setCompoundDrawablesRelative(progress.takeIf { loading }, null, null, null)
        }

        // Failures from the view model are passed to handleFailure.
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {

        // EdgeToEdge related code start
        val root = binding.root
        // The original paddings and margin are captured once, so each insets pass adds to the
        // layout values instead of stacking on what the previous pass applied.
        val rootPadding = RectF(
            root.paddingLeft.toFloat(),
            root.paddingTop.toFloat(),
            root.paddingRight.toFloat(),
            root.paddingBottom.toFloat()
        )
        val scroll = binding.scroll
        val recyclerBottomPadding = scroll.paddingBottom.toFloat()
        val applyBottomMargin = (binding.apply.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin.toFloat()
        // The top padding of the root follows the system bars. The bottom padding of the scroll
        // and the bottom margin of the apply button follow the union of bars and keyboard. With an
        // 800 px keyboard over a 48 px navigation bar, 800 px is added. The insets are returned
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val barsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            root.setPadding(
                root.paddingLeft,
                rootPadding.top.toInt() + barsInsets.top,
                root.paddingRight,
                root.paddingBottom
            )
            scroll.setPadding(
                scroll.paddingLeft,
                scroll.paddingTop,
                scroll.paddingRight,
                recyclerBottomPadding.toInt() + imeInsets.bottom.toInt()
            )
            binding.apply.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.bottomMargin = applyBottomMargin.toInt() + imeInsets.bottom.toInt()
            }
            insets
        }
        // Asks for a fresh insets pass so the listener runs even if insets were dispatched before
        // it was set.
        ViewCompat.requestApplyInsets(root)
        // EdgeToEdge related code end

        binding.fragmentToolbar.setNavigationOnClickListener { router.exit() }
        // A tab tap first updates the view model and then scrolls the form back to the top.
        binding.tab.doOnTabSelected {
            viewModel.selectCurrentTab(it.position)
            binding.scroll.smoothScrollTo(0, 0)
        }
        binding.clear.setThrottleOnClickListener { viewModel.clearFilter() }

        // Every selector field records which selection type is being edited before opening the
        // shared choose screen; diameter and diameterTire both use SelectFilterType.Diameter.
        binding.producer.setThrottleOnClickListener {
            viewModel.openedScreen(SelectFilterType.Manufacturer)
            router.navigateTo(Screens.tiresFilterChoose())
        }
        binding.profileWidth.setThrottleOnClickListener {
            viewModel.openedScreen(SelectFilterType.TireWidth)
            router.navigateTo(Screens.tiresFilterChoose())
        }
        binding.profileHeight.setThrottleOnClickListener {
            viewModel.openedScreen(SelectFilterType.TireHeight)
            router.navigateTo(Screens.tiresFilterChoose())
        }
        binding.diameter.setThrottleOnClickListener {
            viewModel.openedScreen(SelectFilterType.Diameter)
            router.navigateTo(Screens.tiresFilterChoose())
        }
        binding.diameterTire.setThrottleOnClickListener {
            viewModel.openedScreen(SelectFilterType.Diameter)
            router.navigateTo(Screens.tiresFilterChoose())
        }
        binding.dealer.setThrottleOnClickListener {
            viewModel.openedScreen(SelectFilterType.Dealer)
            router.navigateTo(Screens.tiresFilterChoose())
        }
        binding.rimWidth.setThrottleOnClickListener {
            viewModel.openedScreen(SelectFilterType.RimWidth)
            router.navigateTo(Screens.tiresFilterChoose())
        }
        binding.numberHoles.setThrottleOnClickListener {
            viewModel.openedScreen(SelectFilterType.RimBolts)
            router.navigateTo(Screens.tiresFilterChoose())
        }
        binding.diameterHolesArrangement.setThrottleOnClickListener {
            viewModel.openedScreen(SelectFilterType.RimBoltsDiameter)
            router.navigateTo(Screens.tiresFilterChoose())
        }
        binding.departure.setThrottleOnClickListener {
            viewModel.openedScreen(SelectFilterType.RimOffset)
            router.navigateTo(Screens.tiresFilterChoose())
        }
        // Item animators are removed so that re-submitting lists and selections redraws the chips
        // without change animations.
        binding.cities.adapter = citiesAdapter
        binding.cities.itemAnimator = null

        binding.seasons.adapter = tireTypeAdapter
        binding.seasons.itemAnimator = null

        binding.diskTypes.adapter = diskTypesAdapter
        binding.diskTypes.itemAnimator = null

        // Navigation happens only if every existing price composer reports valid. The filter for
        // the current tab is then sent to the catalogue screen.
        binding.apply.setThrottleOnClickListener {
            val allValid = ValidatorsComposer.isValid(
                *listOfNotNull(priceToValidator, priceFromValidator).toTypedArray()
            )
            if (allValid) {
                val screen = Screens.tiresCatalog(
                    when (viewModel.currentTab.value) {
                        is TiresCategory.Tires -> viewModel.filterTire.value
                        is TiresCategory.Disks -> viewModel.filterDisk.value
                        is TiresCategory.Wheels -> viewModel.filterWheel.value
                    }
                )
                // without an initial filter the current screen is replaced,
                // otherwise return to the catalog and open the result on top of it
                if (argumentFilter == null) {
                    router.replaceScreen(screen)
                } else {
                    router.backTo(Screens.catalog())
                    router.navigateTo(screen)
                }
            }
        }
    }

    /**
     * Shows or hides fields by category. Tires shows the tire-only rows and hides the disk rows.
     * Disks hides season, profile, producer and low-wear rows. Wheels leaves both flags false, so
     * every row is shown except profileWidthTop and diameterTireLabel.
     */
    private fun filterParametersVisibility(filterType: TiresCategory) {
        val tiresFilter = filterType is TiresCategory.Tires
        val diskFilter = filterType is TiresCategory.Disks
        binding.profileWidthTop.isVisible = tiresFilter
        binding.seasonLabel.isVisible = diskFilter.not()
        binding.seasons.isVisible = diskFilter.not()
        binding.profileWidthLabel.isVisible = diskFilter.not()
        binding.profileWidthBottom.isVisible = diskFilter.not()
        binding.profileHeightLabel.isVisible = diskFilter.not()
        binding.profileHeightBottom.isVisible = diskFilter.not()
        binding.diameterTireLabel.isVisible = tiresFilter
        binding.producerLabel.isVisible = diskFilter.not()
        binding.producerBottom.isVisible = diskFilter.not()
        binding.lowWear.isVisible = diskFilter.not()
        binding.diskTypeLabel.isVisible = tiresFilter.not()
        binding.diskTypes.isVisible = tiresFilter.not()
        binding.diameterLabel.isVisible = tiresFilter.not()
        binding.diameterBottom.isVisible = tiresFilter.not()
        binding.rimWidthLabel.isVisible = tiresFilter.not()
        binding.rimWidthBottom.isVisible = tiresFilter.not()
        binding.numberHolesLabel.isVisible = tiresFilter.not()
        binding.numberHolesBottom.isVisible = tiresFilter.not()
        binding.diameterHolesArrangementLabel.isVisible = tiresFilter.not()
        binding.departureLabel.isVisible = tiresFilter.not()
        binding.departureBottom.isVisible = tiresFilter.not()
    }

    /**
     * The activity's toolbar and bottom bar are hidden while this screen is started; onStop shows
     * them again, so the two calls stay paired.
     */
    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.let {
            it.hideToolbar()
            it.hideBottomBar()
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.let {
            it.showToolbar()
            it.showBottomBar()
        }
    }

    companion object {
        private const val ARG_TIRE_FILTER = "arg_tire_filter"

        /**
         * A null filter is stored under ARG_TIRE_FILTER as null, so argumentFilter reads back null
         * and apply replaces this screen.
         */
        fun newInstance(filter: TiresFilter?): TiresFilterFragment {
            return TiresFilterFragment().also {
                it.arguments = bundleOf(ARG_TIRE_FILTER to filter)
            }
        }
    }
}
