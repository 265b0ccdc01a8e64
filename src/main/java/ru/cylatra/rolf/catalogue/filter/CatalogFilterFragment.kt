/*
 * Lets the user edit a car catalogue filter that lives in an activity-scoped view model, then
 * apply it to open the car list. onCreate seeds the view model from the fragment arguments. bind
 * observes the view model's streams and draws them into adapters, inflated transmission chips,
 * range fields and price inputs. User input goes back through per-item select-action objects,
 * range dialogs and debounced price watchers into the view model's select calls. Each render of
 * the filter detaches the price watchers around setText so typed and programmatic text stay apart.
 * Apply validates the prices, exits one or two screens and opens the car tab with a copy of the
 * filter under a fresh id.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.Locale
import java.util.UUID
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.adapters.BrandAdapter
import ru.cylatra.rolf.catalogue.filter.adapters.FilterColorAdapter
import ru.cylatra.rolf.catalogue.filter.adapters.SelectAdapter
import ru.cylatra.rolf.catalogue.filter.adapters.SelectListAdapter
import ru.cylatra.rolf.catalogue.filter.dialogs.FromToRangeDialog
import ru.cylatra.rolf.catalogue.filter.dialogs.OwnersFilterDialog
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.x.doAfterUserInput
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.validation.BelowRule
import ru.cylatra.rolf.core.validation.GreaterRule
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenCatalogFilterBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class CatalogFilterFragment : Hilt_CatalogFilterFragment(R.layout.screen_catalog_filter) {

    override val title: String
        get() = getString(R.string.catalog_filter_title)

    internal val binding by viewBinding(ScreenCatalogFilterBinding::bind)

    /**
     * Scoped to the activity, so the filter outlives this fragment's view and is the same instance
     * any other fragment of that activity gets through activityViewModels.
     */
    internal val viewModel: CatalogFilterViewmodel by activityViewModels()

    /**
     * Rebuilt on every filterLookups emission with bounds from the current filter and lookups;
     * null until the first emission, which is why apply filters them with listOfNotNull.
     */
    private var priceFromValidator: ValidatorsComposer? = null
    private var priceToValidator: ValidatorsComposer? = null

    /**
     * References are kept only so onDestroyView can dismiss open dialogs; each dialog's onCancel
     * clears its own field.
     */
    private var yearDialog: FromToRangeDialog? = null
    private var mileageDialog: FromToRangeDialog? = null
    private var engineVolumeDialog: FromToRangeDialog? = null
    private var enginePowerDialog: FromToRangeDialog? = null
    internal var ownersFilterDialog: OwnersFilterDialog? = null

    private val colorAdapter by lazy { FilterColorAdapter() }

    /**
     * Lazy, so one adapter exists per fragment instance; each selection builds a fresh action
     * object bound to this fragment and invokes it with the chosen item.
     */
    private val specialAdapter by lazy {
        SelectAdapter {
            SpecialAdapterSelectAction(this)(it)
        }
    }

    private val typeAdapter by lazy {
        SelectAdapter {
            TypeSelectAction(this)(it)
        }
    }

    private val categoryAdapter by lazy {
        SelectAdapter {
            CategoryFilterSelect(this)(it)
        }
    }

    private val benefitsAdapter by lazy {
        SelectAdapter {
            BenefitsFilterSelect(this)(it)
        }
    }

    private val cityAdapter by lazy {
        SelectAdapter {
            CityFilterSelect(this)(it)
        }
    }

    /**
     * Each of the five callbacks is created once with this fragment and reused for every brand,
     * model and generation row.
     */
    private val brandAdapter by lazy {
        BrandAdapter(
            brandSelected = BrandFilterSelect(this),
            modelSelected = BrandFilterModelSelect(this),
            generationSelected = BrandFilterGenerationSelect(this),
            addClick = BrandFilterClear(this),
            removeClick = BrandRemove(this)
        )
    }

    private val transmissionAdapter by lazy {
        SelectListAdapter {
            TransmissionSelectAction(this)(it)
        }
    }

    private val driveAdapter by lazy {
        SelectListAdapter {
            DriveFilterSelect(this)(it)
        }
    }

    private val engineAdapter by lazy {
        SelectListAdapter {
            EngineFilterSelect(this)(it)
        }
    }

    /**
     * One formatter both formats prices for display and parses typed text back, so grouping
     * separators of the default locale round-trip; in a comma-grouping locale, 1500000 shows as
     * "1,500,000" and parses back to 1500000.
     */
    internal val priceFormatter by lazy { DecimalFormat() }
    /**
     * Runs the action after typing settles for the given delay; blank text becomes null and clears
     * the lower bound, and text the formatter cannot parse also yields null. Built at
     * construction, where the fragment lifecycle is already available.
     */
    private val priceFromWatcher =
        doAfterUserInput(
            delay = 1000,
            lifecycle = lifecycle,
            action = {
                val parsed = if (it.isNullOrBlank()) null else priceFormatter.parse(it.toString())?.toLong()
                viewModel.selectPriceFrom(parsed)
            }
        )
    /**
     * Mirror of priceFromWatcher for the upper price bound.
     */
    private val priceToWatcher =
        doAfterUserInput(
            delay = 1000,
            lifecycle = lifecycle,
            action = {
                val parsed = if (it.isNullOrBlank()) null else priceFormatter.parse(it.toString())?.toLong()
                viewModel.selectPriceTo(parsed)
            }
        )

    /**
     * Gray marks an empty field and black a filled one; called after each programmatic setText so
     * the colour follows the value.
     */
    internal fun updateValueColor(view: TextView) {
        view.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (view.text.isNullOrBlank()) R.color.gray else R.color.black
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the options-menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
        // The key matches the one newInstance writes; with no argument an empty CatalogueCarFilter
        // is submitted instead.
        viewModel.submitFilter(
            arguments?.getParcelable<CatalogueCarFilter>("ru.cylatra.rolf.argument_catalogue_car_filter")
                ?: CatalogueCarFilter()
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.catalogue_filter, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The discard item shows only while the filter has content; the filterLookups observer
        // calls invalidateOptionsMenu so this re-runs after each change.
        menu.findItem(R.id.filter_discard)?.isVisible = viewModel.filter.value.isNotEmpty()
    }

    /**
     * Returns true to consume the discard tap; any other item falls through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == R.id.filter_discard) {
            viewModel.discardFilter()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    /**
     * The bottom bar is hidden while this screen is resumed and shown again on pause; with a host
     * other than LauncherActivity the safe cast makes both calls no-ops.
     */
    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    /**
     * Dialogs are dismissed first and then released; dismissAllowingStateLoss avoids the exception
     * a plain dismiss throws after state has been saved.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissDialogs()
        destroyDialogs()
    }

    private fun dismissDialogs() {
        yearDialog?.dismissAllowingStateLoss()
        mileageDialog?.dismissAllowingStateLoss()
        engineVolumeDialog?.dismissAllowingStateLoss()
        enginePowerDialog?.dismissAllowingStateLoss()
        ownersFilterDialog?.dismissAllowingStateLoss()
    }

    private fun destroyDialogs() {
        yearDialog = null
        mileageDialog = null
        engineVolumeDialog = null
        enginePowerDialog = null
        ownersFilterDialog = null
    }

    /**
     * Each range label's prefix is gray when its bound is null and black when set; for years from
     * 2015 and to null, yearFromLabel turns black and yearToLabel gray.
     */
    private fun setColorStateRanges() {
        binding.yearFromLabel.setPrefixTextColor(
            if (viewModel.currentFilter.value.years?.from == null) {
                // A single empty state set matches every view state, so this one colour applies
                // whether the field is focused, pressed or idle.
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.gray)))
            } else {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.black)))
            }
        )
        binding.yearToLabel.setPrefixTextColor(
            if (viewModel.currentFilter.value.years?.to == null) {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.gray)))
            } else {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.black)))
            }
        )
        binding.mileageFromLabel.setPrefixTextColor(
            if (viewModel.currentFilter.value.mileage?.from == null) {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.gray)))
            } else {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.black)))
            }
        )
        binding.mileageToLabel.setPrefixTextColor(
            if (viewModel.currentFilter.value.mileage?.to == null) {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.gray)))
            } else {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.black)))
            }
        )
        binding.engineSizeFromLabel.setPrefixTextColor(
            if (viewModel.currentFilter.value.engineSize?.from == null) {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.gray)))
            } else {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.black)))
            }
        )
        binding.engineSizeToLabel.setPrefixTextColor(
            if (viewModel.currentFilter.value.engineSize?.to == null) {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.gray)))
            } else {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.black)))
            }
        )
        binding.enginePowerFromLabel.setPrefixTextColor(
            if (viewModel.currentFilter.value.horsePower?.from == null) {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.gray)))
            } else {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.black)))
            }
        )
        binding.enginePowerToLabel.setPrefixTextColor(
            if (viewModel.currentFilter.value.horsePower?.to == null) {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.gray)))
            } else {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.black)))
            }
        )
        binding.priceFromLabel.setPrefixTextColor(
            if (viewModel.currentFilter.value.prices?.from == null) {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.gray)))
            } else {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.black)))
            }
        )
        binding.priceToLabel.setPrefixTextColor(
            if (viewModel.currentFilter.value.prices?.to == null) {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.gray)))
            } else {
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.black)))
            }
        )
    }

    /**
     * Runs inside with(viewModel), so the stream names below resolve on the view model.
     */
    override fun bind(): Unit = with(viewModel) {
        // hasAnyColor is true only when the pair, its second value and that value's collection are
        // all present and non-empty; then the prompt hides and the colour group shows.
        colorsPair.observeNullable { pair ->
            val hasAnyColor = pair?.second?.values?.toList()?.isNotEmpty() == true

            binding.tvChooseColor.isVisible = !hasAnyColor
            binding.colorsGroup.isVisible = hasAnyColor

            colorAdapter.submitList(pair?.second?.values?.toList())
        }
        // The whole screen stays hidden until the lookups are ready, so no control appears with
        // empty data.
        isLookupsReady
            .observe { isLookupsReady ->
                binding.root.isVisible = isLookupsReady
            }
        specialValues
            .observe(specialAdapter::submitList)
        typeValues
            .observeNullable(typeAdapter::submitList)
        categoryValues
            .observe {
                categoryAdapter.submitList(it)
                // Mileage, warranty and owners rows hide only for a new-only choice: New selected
                // and some Used item present but unselected. New plus Used selected keeps them
                // visible, and a list with no Used item does too.
                setMileageWarrantyVisibility(it.find { it.filter == New && it.isSelected } != null
                        && it.any { it.filter == Used && !it.isSelected })
            }
        benefitsValues
            .observe(benefitsAdapter::submitList)
        cityValues
            .observe(cityAdapter::submitList)
        brandItems
            .observeNullable(brandAdapter::submitList)
        transmissionLookups.observe {
            // Chips are rebuilt from scratch on each emission, so old views and their click
            // listeners do not pile up.
            binding.transmissions.removeAllViews()

            it.forEach { filterState ->
                val view = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_catalog_filter_select, binding.transmissions, false)
                // If the inflated root is not a TextView the label is skipped, but the click
                // listener is still attached below.
                val typeView = view as? TextView

                typeView?.let {
                    val type = filterState.filter.name
                    // Only the first character is title-cased with Locale.ROOT, so "automatic"
                    // becomes "Automatic", "CVT" stays as is, and a null or empty name passes
                    // through unchanged.
                    typeView.text =
                        if (type.isNullOrEmpty()) {
                            type
                        } else {
                            "${
                                if (type[0].isLowerCase()) {
                                    type[0].titlecase(Locale.ROOT)
                                } else {
                                    type[0].toString()
                                }
                            }${type.substring(1)}"
                        }
                    typeView.isSelected = filterState.isSelected
                }

                // Each chip's click object captures the state it was built from, so a tap acts on
                // that chip's transmission.
                view.setThrottleOnClickListener(TransmissionClick(this@CatalogFilterFragment, filterState))
                binding.transmissions.addView(view)
            }
        }
        driveLookups.observe(driveAdapter::submitList)
        engineLookups.observe(engineAdapter::submitList)
        // Destructures the emission into the filter and its lookups; lookups may be null, which
        // drops the lookup-based price rules below.
        filterLookups
            .observe { (filter, lookups) ->
                activity?.invalidateOptionsMenu()
                setColorStateRanges()
                with(binding) {
                    // Tapping either end of a range opens the same dialog for the whole range.
                    yearTo.setThrottleOnClickListener { setYearRange() }
                    yearFrom.setThrottleOnClickListener { setYearRange() }
                    mileageFrom.setThrottleOnClickListener { setMileageRange() }
                    mileageTo.setThrottleOnClickListener { setMileageRange() }
                    engineSizeFrom.setThrottleOnClickListener { setEngineVolumeRange() }
                    engineSizeTo.setThrottleOnClickListener { setEngineVolumeRange() }
                    enginePowerFrom.setThrottleOnClickListener { setEnginePowerRange() }
                    enginePowerTo.setThrottleOnClickListener { setEnginePowerRange() }

                    // Nameless body entries and dealers are dropped; the names are joined with the
                    // default ", " separator.
                    body.setText(filter.body.mapNotNull { it.name }.joinToString())
                    warranty.setText(
                        filter.importerProgram.joinToString(
                            transform = { program -> program.name }
                        )
                    )
                    dealer.setText(filter.dc.mapNotNull { it.dcName }.joinToString())

                    yearTo.setText(filter.years?.to?.toString())
                    yearFrom.setText(filter.years?.from?.toString())

                    // The previous composer is disabled before a new one takes over the same field
                    // and label.
                    priceToValidator?.disable()
                    // Upper price must stay below lookups.priceMax and above the larger of the
                    // chosen lower price and priceMin. For from 1000000 and priceMin 300000 the
                    // lower limit is 1000000; with no from it is 300000; with no lookups and no
                    // from there are no rules.
                    priceToValidator = ValidatorsComposer(
                        rules = listOfNotNull(
                            lookups?.let { BelowRule(context, it.priceMax) },
                            listOfNotNull(filter.prices?.from, lookups?.priceMin).maxOrNull()?.let {
                                GreaterRule(
                                    context,
                                    it
                                )
                            }
                        ).toTypedArray(),
                        editText = priceTo,
                        label = priceToLabel,
                        lifecycle = lifecycle
                    )
                    // The watcher is detached so writing the stored price does not pass as user
                    // input back into selectPriceTo; the cursor then moves to the end of the text,
                    // and the watcher is reattached.
                    priceTo.removeTextChangedListener(priceToWatcher)
                    val priceToStr = filter.prices?.to?.let { priceFormatter.format(it) }
                    priceTo.setText(priceToStr)
                    priceToStr?.let {
                        priceTo.setSelection(it.length)
                    }
                    priceTo.addTextChangedListener(priceToWatcher)

                    priceFromValidator?.disable()
                    // Lower price must exceed priceMin and stay below the smaller of the chosen
                    // upper price and priceMax; for to 2000000 and priceMax 5000000 the upper
                    // limit is 2000000.
                    priceFromValidator = ValidatorsComposer(
                        rules = listOfNotNull(
                            lookups?.let { GreaterRule(context, it.priceMin) },
                            listOfNotNull(filter.prices?.to, lookups?.priceMax).minOrNull()?.let {
                                BelowRule(
                                    context,
                                    it
                                )
                            }
                        ).toTypedArray(),
                        editText = priceFrom,
                        label = priceFromLabel,
                        lifecycle = lifecycle
                    )
                    // Same detach, write and reattach order as for priceTo, for the same reason.
                    priceFrom.removeTextChangedListener(priceFromWatcher)
                    val priceFromStr = filter.prices?.from?.let { priceFormatter.format(it) }
                    priceFrom.setText(priceFromStr)
                    priceFromStr?.let {
                        priceFrom.setSelection(it.length)
                    }
                    priceFrom.addTextChangedListener(priceFromWatcher)

                    // Only the upper owner bound drives the owners text.
                    this@CatalogFilterFragment.selectOwner(filter.ownersCount?.to)

                    // Locale.US with one decimal keeps a dot as separator on any device locale:
                    // 1.6 shows as "1.6" and 2.0 as "2.0".
                    engineSizeTo.setText(filter.engineSize?.to?.let { String.format(Locale.US, "%.1f", it) })
                    engineSizeFrom.setText(filter.engineSize?.from?.let { String.format(Locale.US, "%.1f", it) })
                    enginePowerTo.setText(filter.horsePower?.to?.toString())
                    enginePowerFrom.setText(filter.horsePower?.from?.toString())
                    mileageTo.setText(filter.mileage?.to?.toString())
                    mileageFrom.setText(filter.mileage?.from?.toString())

                    // Recolours all ten range and price fields after their text was rewritten
                    // above.
                    listOf(
                        yearFrom,
                        yearTo,
                        mileageFrom,
                        mileageTo,
                        engineSizeFrom,
                        engineSizeTo,
                        enginePowerFrom,
                        enginePowerTo,
                        priceFrom,
                        priceTo
                    )
                        .forEach { updateValueColor(it) }
                }
            }
        // The filtered count picks the plural form and fills in the number; the same string goes
        // to contentDescription for screen readers. A null count leaves the button unchanged.
        carsCount
            .observeNullable { count ->
                count?.let {
                    binding.apply.text = resources.getQuantityString(R.plurals.car_count, it.filtered, it.filtered)
                    binding.apply.contentDescription = resources.getQuantityString(R.plurals.car_count, it.filtered, it.filtered)
                }
            }
        // A new spinner drawable is built on every emission and set at the start of the apply
        // button while loading; null removes it.
        loading
            .observe { loading ->
                val loadingIndicator = IndeterminateDrawable.createCircularDrawable(
                    requireContext(),
                    CircularProgressIndicatorSpec(requireContext(), null, 0, R.style.Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall)
                )
                val size = 20.px
                // Compound drawables set with setCompoundDrawablesRelative are drawn at their own
                // bounds, so the bounds must be set first.
                loadingIndicator.setBounds(0, 0, size, size)
                // The second argument restarts the drawable's animation when it is made visible.
                loadingIndicator.setVisible(true, true)
                binding.apply.setCompoundDrawablesRelative(
                    if (loading) loadingIndicator else null,
                    null,
                    null,
                    null
                )
            }

        // Failure events of the view model are routed to handleFailure for as long as this
        // fragment observes them.
        failure(this@CatalogFilterFragment, failure, ::handleFailure)
    }

    override fun initViews(view: View): Unit = with(binding) {
        // Original padding and margin are captured once, before the insets listener, so each
        // insets pass adds to the layout values instead of stacking on the last result; bottom
        // padding 16 with a keyboard of 800 gives 816, and closing the keyboard returns it to 16
        // plus the bar inset.
        val initialscrollViewBottom = nestedScrollView.paddingBottom
        val initialNestedScrollTop = nestedScrollView.paddingTop
        val applyBottomMargin = (apply.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Combining system bars with the IME gives, per side, the larger of the two, so the
            // bottom covers either the navigation bar or the open keyboard.
            val imes = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            nestedScrollView.updatePadding(
                top = initialNestedScrollTop + bars.top,
                bottom = initialscrollViewBottom + imes.bottom
            )
            apply.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = applyBottomMargin + imes.bottom }
            insets
        }
        // Asks for an insets pass now so the listener applies before the next system dispatch.
        ViewCompat.requestApplyInsets(root)
        special
            .apply {
                // No item animator, so lists resubmitted on each emission redraw without change
                // animations.
                itemAnimator = null
                adapter = specialAdapter
                // Flexbox with row direction and wrap lays the chips out in rows that break onto
                // new lines.
                layoutManager = FlexboxLayoutManager(this@CatalogFilterFragment.context, FlexDirection.ROW, FlexWrap.WRAP)
            }
        type
            .apply {
                itemAnimator = null
                adapter = typeAdapter
            }
        category
            .apply {
                itemAnimator = null
                adapter = categoryAdapter
            }
        benefits
            .apply {
                itemAnimator = null
                adapter = benefitsAdapter
                layoutManager = FlexboxLayoutManager(this@CatalogFilterFragment.context, FlexDirection.ROW, FlexWrap.WRAP)
            }
        city
            .apply {
                itemAnimator = null
                adapter = cityAdapter
            }
        // Only the adapter is set here; the brand list keeps the layout manager from its layout.
        brand
            .adapter = brandAdapter
        body.setThrottleOnClickListener {
            router.navigateTo(Screens.catalogFilterChooseBody())
        }
        drive
            .apply {
                itemAnimator = null
                adapter = driveAdapter
                layoutManager = FlexboxLayoutManager(this@CatalogFilterFragment.context, FlexDirection.ROW, FlexWrap.WRAP)
            }
        engine
            .apply {
                itemAnimator = null
                adapter = engineAdapter
                layoutManager = FlexboxLayoutManager(this@CatalogFilterFragment.context, FlexDirection.ROW, FlexWrap.WRAP)
            }
        warranty.setThrottleOnClickListener {
            router.navigateTo(Screens.catalogFilterChooseWarranty())
        }
        dealer.setThrottleOnClickListener {
            router.navigateTo(Screens.dealerFilterMulti())
        }
        // The watchers are attached here once; filterLookups later detaches and reattaches them
        // around its own setText calls.
        priceFrom.addTextChangedListener(priceFromWatcher)
        priceTo.addTextChangedListener(priceToWatcher)
        owners.setThrottleOnClickListener {
            // A new dialog is built on each tap; the picked owners go to a fresh OwnerSelect, and
            // cancelling clears the stored reference.
            ownersFilterDialog = OwnersFilterDialog { selectedOwners ->
                OwnerSelect(this@CatalogFilterFragment)(selectedOwners)
            }.apply {
                onCancel = { ownersFilterDialog = null }
            }
            ownersFilterDialog?.show(childFragmentManager, null)
        }
        apply.setThrottleOnClickListener {
            // Apply proceeds only when every validator built so far accepts its field; the event
            // is logged before any navigation.
            if (ValidatorsComposer.isValid(*listOfNotNull(priceToValidator, priceFromValidator).toTypedArray())) {
                tracker.logEvent(AnalyticsEvent.CarFiltersApplied(viewModel.filter.value))

                // Если в стеке под фильтром есть ещё экран, закрываем и его
                if (parentFragmentManager.backStackEntryCount > 1) {
                    router.exit()
                }
                // Leaves the filter itself; the car tab opens with a copy that has a random UUID
                // as id and null as its second argument.
                router.exit()
                router.navigateTo(
                    Screens.catalogCarTab(viewModel.filter.value.copy(id = UUID.randomUUID().toString(), null))
                )
            }
        }
        colorsBlock.setThrottleOnClickListener {
            router.navigateTo(Screens.catalofFilterChooseColor())
        }
        recycleColors.apply {
            adapter = colorAdapter
            layoutManager = FlexboxLayoutManager(this@CatalogFilterFragment.context, FlexDirection.ROW, FlexWrap.WRAP)
        }
    }

    /**
     * Counts 1 and 2 map to fixed texts and null clears the field; any other count leaves the
     * current text unchanged.
     */
    internal fun selectOwner(count: Int?): Unit = with(binding) {
        when (count) {
            1 -> owners.setText(R.string.one_owner)
            2 -> owners.setText(R.string.no_more_than_two_owner)
            null -> owners.setText(null)
        }
    }

    internal fun setYearRange(): Unit = with(binding) {
        // The range type is set on the view model before the dialog is built and shown.
        viewModel.selectRangeType(CatalogFilterRangeType.Year)

        // Both bounds go through toInt, so 2015.0 shows as "2015" and is stored as 2015; a null
        // bound clears the field and the view model value. This callback also dismisses and
        // releases the dialog itself.
        yearDialog = FromToRangeDialog { (from, to) ->
            if (from != null) {
                yearFrom.setText(from.toInt().toString())
                viewModel.selectYearFrom(from.toInt())
            } else {
                yearFrom.setText("")
                viewModel.selectYearFrom(null)
            }
            updateValueColor(yearFrom)
            if (to != null) {
                yearTo.setText(to.toInt().toString())
                viewModel.selectYearTo(to.toInt())
            } else {
                yearTo.setText("")
                viewModel.selectYearTo(null)
            }
            updateValueColor(yearTo)
            yearDialog?.dismiss()
            yearDialog = null
        }.apply {
            onCancel = { yearDialog = null }
        }
        yearDialog?.show(childFragmentManager, null)
    }

    internal fun setMileageRange(): Unit = with(binding) {
        viewModel.selectRangeType(CatalogFilterRangeType.Mileage)

        // Each bound updates the field text and the view model separately; a null bound clears
        // both and the field turns gray.
        mileageDialog = FromToRangeDialog { (from, to) ->
            if (from != null) {
                mileageFrom.setText(from.toString())
                viewModel.selectMileageFrom(from.toInt())
            } else {
                mileageFrom.setText("")
                viewModel.selectMileageFrom(null)
            }
            updateValueColor(mileageFrom)
            if (to != null) {
                mileageTo.setText(to.toString())
                viewModel.selectMileageTo(to.toInt())
            } else {
                mileageTo.setText("")
                viewModel.selectMileageTo(null)
            }
            updateValueColor(mileageTo)
        }.apply {
            onCancel = { mileageDialog = null }
        }
        mileageDialog?.show(childFragmentManager, null)
    }

    internal fun setEngineVolumeRange(): Unit = with(binding) {
        viewModel.selectRangeType(CatalogFilterRangeType.EngineVolume)

        engineVolumeDialog = FromToRangeDialog { (from, to) ->
            if (from != null) {
                engineSizeFrom.setText(from.toString())
            } else {
                engineSizeFrom.setText("")
            }
            updateValueColor(engineSizeFrom)
            // The lower engine size goes to the view model as a Double, and null clears it.
            viewModel.selectEngineSizeFrom(from?.toDouble())
            if (to != null) {
                engineSizeTo.setText(to.toString())
            } else {
                engineSizeTo.setText("")
            }
            updateValueColor(engineSizeTo)
            viewModel.selectEngineSizeTo(to?.toDouble())
        }.apply {
            onCancel = { engineVolumeDialog = null }
        }
        engineVolumeDialog?.show(childFragmentManager, null)
    }

    internal fun setEnginePowerRange(): Unit = with(binding) {
        viewModel.selectRangeType(CatalogFilterRangeType.EnginePower)

        enginePowerDialog = FromToRangeDialog { (from, to) ->
            if (from != null) {
                enginePowerFrom.setText(from.toInt().toString())
            } else {
                enginePowerFrom.setText("")
            }
            updateValueColor(enginePowerFrom)
            // Power bounds are truncated to Int both in the text and in the view model.
            viewModel.selectEnginePowerFrom(from?.toInt())
            if (to != null) {
                enginePowerTo.setText(to.toInt().toString())
            } else {
                enginePowerTo.setText("")
            }
            updateValueColor(enginePowerTo)
            viewModel.selectEnginePowerTo(to?.toInt())
        }.apply {
            onCancel = { enginePowerDialog = null }
        }
        enginePowerDialog?.show(childFragmentManager, null)
    }

    /**
     * With gone true the mileage, warranty and owners rows and their separators collapse; false
     * shows them again.
     */
    private fun setMileageWarrantyVisibility(gone: Boolean): Unit = with(binding) {
        mileageLabel.isGone = gone
        mileageGroup.isGone = gone
        warrantyLabel.isGone = gone
        warrantySeparator.isGone = gone
        ownersLabel.isGone = gone
        ownersSeparator.isGone = gone
    }

    override fun onBackPressed(): Boolean {
        // Leaving with back drops the edits through discardFilter before the default back handling
        // decides the result.
        viewModel.discardFilter()
        return super.onBackPressed()
    }

    companion object {
        /**
         * The filter is stored under the key onCreate reads, so a screen built here opens
         * pre-filled with it.
         */
        fun newInstance(filter: CatalogueCarFilter) =
            CatalogFilterFragment().apply {
                arguments = bundleOf("ru.cylatra.rolf.argument_catalogue_car_filter" to filter)
            }
    }
}
