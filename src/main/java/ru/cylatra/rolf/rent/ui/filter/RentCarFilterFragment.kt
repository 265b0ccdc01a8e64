/*
 * A screen for editing the rent car filter, which is held in a RentViewmodel shared with the host
 * activity. bind() observes the filter, lookup values, result count, price range, loading and
 * failure, and copies them into the city chips, brand dropdown, multi-select panels, price fields
 * and apply button. initViews() sends user input back through viewModel setters. Opening the model
 * panel or the transmission panel hides the other one. Apply runs only when both price validators
 * pass. It then commits the filter and leaves the screen.
 */
package ru.cylatra.rolf.rent.ui.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.validation.BelowRule
import ru.cylatra.rolf.core.validation.MoreIntRule
import ru.cylatra.rolf.core.validation.Rule
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenRentCarFilterBinding
import ru.cylatra.rolf.rent.Screens
import ru.cylatra.rolf.rent.ui.RentViewmodel
import timber.log.Timber

@AndroidEntryPoint
class RentCarFilterFragment : Hilt_RentCarFilterFragment(R.layout.screen_rent_car_filter) {
    override val title get() = getString(R.string.redesign_dealership_filter_title)

    /**
     * Scoped to the activity, so the filter state outlives this fragment and is shared with every
     * screen of that activity that asks for RentViewmodel.
     */
    private val viewModel: RentViewmodel by activityViewModels()
    private val binding by viewBinding(ScreenRentCarFilterBinding::bind)
    @Inject lateinit var imageHelper: ImageHelper
    /**
     * Both composers start with no rules in initViews and are rebuilt in their field's
     * afterTextChanged whenever that field's text changes, including through setText from priceValue.
     */
    private lateinit var priceFromComposer: ValidatorsComposer
    private lateinit var priceToComposer: ValidatorsComposer

    private val brandsAdapter by lazy { BrandsAdapter(requireContext(), imageHelper) }
    private val modelsAdapter by lazy { LookupAdapter() }
    private val transmissionsAdapter by lazy { LookupAdapter() }

    override fun bind() {
        observe(viewModel.filter) { filter ->
            activity?.invalidateOptionsMenu()
            // City ids 0 and 1 must match the ids passed to setCityFilter in initViews; a chip is
            // selected only when the filter's set contains its id.
            binding.moscow.isSelected = filter.cities.contains(0)
            binding.stPetersburg.isSelected = filter.cities.contains(1)

            // Passing false sets the text without filtering, so no suggestion dropdown pops up on
            // each emission.
            binding.brand.setText(filter.brand?.name, false)
            filter.brand?.name?.let { binding.brand.setSelection(it.length) }

            // Dealers with no displayName are skipped; an empty list leaves the field blank.
            binding.dealer.setText(filter.dealers.mapNotNull { it.displayName }.joinToString(", "))

            val brandImage = filter.brand?.imageUrl
            imageHelper.loadBrandIcon(this, brandImage, binding.brandLabel)

            binding.models.setText(filter.models.mapNotNull { it.name() }.joinToString(), false)
            // Keeps the checkboxes matching the filter, so reopening the panel shows the committed
            // choice rather than unapplied taps.
            modelsAdapter.setChecked(filter.models)

            binding.transmission.setText(filter.transmissions.mapNotNull { it.name() }.joinToString(), false)
            transmissionsAdapter.setChecked(filter.transmissions)
        }
        observeNullable(viewModel.lookupValues) {
            // A null emission leaves the adapters as they are.
            it?.let {
                brandsAdapter.addAll(it.brands)
                modelsAdapter.submitList(it.models)
                transmissionsAdapter.submitList(it.transmissions)
            }
        }
        observe(viewModel.count) {
            // For a count of 3, this gives the show label followed by the plural form picked for
            // 3.
            binding.apply.text = "${getString(R.string.redesign_rent_cars_filter_show)} " +
                requireContext().resources.getQuantityString(R.plurals.redesign_rent_cars_filter_quantity, it, it)
        }
        observeNullable(viewModel.priceValue) {
            it?.let {
                // A negative bound means that side is unset, so a range of -1..5000 fills only
                // priceTo; setText also fires the field's afterTextChanged, rebuilding its
                // validator.
                if (it.first >= 0) binding.priceFrom.setText(it.first.toString())
                if (it.last >= 0) binding.priceTo.setText(it.last.toString())
            }
        }
        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) {
        // Starts with no rules, so Apply passes if no price text ever changes.
        priceFromComposer = ValidatorsComposer(emptyArray<Rule>(), binding.priceFrom, binding.priceFromLabel, lifecycle)
        priceToComposer = ValidatorsComposer(emptyArray<Rule>(), binding.priceTo, binding.priceToLabel, lifecycle)
        binding.priceFrom.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Both fields are checked against the same bounds: at least lookup priceFrom and
                // below lookup priceTo. If lookup values are not loaded yet, the rule array is
                // empty.
                val rules = listOf<Rule?>(
                    viewModel.lookupValues.value?.let { MoreIntRule(requireContext(), it.priceFrom) },
                    viewModel.lookupValues.value?.let { BelowRule(requireContext(), it.priceTo.toLong()) },
                ).filterNotNull().toTypedArray()
                // Replacing the composer ensures the Apply handler validates with rules built from
                // the latest lookup values.
                priceFromComposer = ValidatorsComposer(rules, binding.priceFrom, binding.priceFromLabel, lifecycle)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })
        binding.priceTo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val rules = listOf<Rule?>(
                    viewModel.lookupValues.value?.let { MoreIntRule(requireContext(), it.priceFrom) },
                    viewModel.lookupValues.value?.let { BelowRule(requireContext(), it.priceTo.toLong()) },
                ).filterNotNull().toTypedArray()
                priceToComposer = ValidatorsComposer(rules, binding.priceTo, binding.priceToLabel, lifecycle)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })

        binding.apply.setThrottleOnClickListener {
            // Clearing focus fires the price fields' focus listeners, which push any typed price
            // to the viewModel before applyFilter runs.
            if (ValidatorsComposer.isValid(priceFromComposer, priceToComposer)) {
                activity?.currentFocus?.clearFocus()
                viewModel.applyFilter()
                router.exit()
            }
        }
        // Sends the opposite of the chip's current state; the chip itself changes only when the
        // filter observer sees the new value.
        binding.moscow.setThrottleOnClickListener { viewModel.setCityFilter(0, !it.isSelected) }
        binding.stPetersburg.setThrottleOnClickListener { viewModel.setCityFilter(1, !it.isSelected) }

        binding.brand.setAdapter(brandsAdapter)
        binding.brand.setOnItemClickListener { _, _, position, _ -> viewModel.selectBrand(brandsAdapter.getItem(position)) }
        // Tapping the brand field closes both suggestion panels so they don't overlap its
        // dropdown.
        binding.brand.setThrottleOnClickListener {
            binding.modelsSuggestionsGroup.visibility = View.GONE
            binding.transmissionSuggestionsGroup.visibility = View.GONE
        }

        binding.models.setThrottleOnClickListener {
            // Toggles the model panel and always closes the transmission one, so they are never
            // open together.
            binding.modelsSuggestionsGroup.visibility = if (binding.modelsSuggestionsGroup.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.transmissionSuggestionsGroup.visibility = View.GONE
        }
        // In touch mode the first tap on a focusable field only gives it focus, so clicking on
        // focus gain makes a single tap open the panel.
        binding.models.setOnFocusChangeListener { view, hasFocus ->
            if (view.isInTouchMode && hasFocus) view.performClick()
        }
        binding.modelsLabel.setEndIconOnClickListener {
            binding.modelsSuggestionsGroup.visibility = if (binding.modelsSuggestionsGroup.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.transmissionSuggestionsGroup.visibility = View.GONE
        }
        binding.modelsSuggestions.adapter = modelsAdapter
        // Without an item animator, checkbox changes redraw in place with no change animation.
        binding.modelsSuggestions.itemAnimator = null
        binding.modelsSuggestionsApply.setThrottleOnClickListener {
            // Checked models reach the viewModel only here; closing the panel another way leaves
            // the filter unchanged.
            viewModel.selectModel(modelsAdapter.checkedItems())
            binding.modelsSuggestionsGroup.visibility = View.GONE
        }

        binding.transmission.setThrottleOnClickListener {
            binding.transmissionSuggestionsGroup.visibility =
                if (binding.transmissionSuggestionsGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.modelsSuggestionsGroup.visibility = View.GONE
        }
        // Same single-tap behaviour as the models field.
        binding.transmission.setOnFocusChangeListener { view, hasFocus -> if (view.isInTouchMode && hasFocus) view.performClick() }
        binding.transmissionLabel.setEndIconOnClickListener {
            binding.transmissionSuggestionsGroup.visibility =
                if (binding.transmissionSuggestionsGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.modelsSuggestionsGroup.visibility = View.GONE
        }
        binding.transmissionSuggestions.adapter = transmissionsAdapter
        binding.transmissionSuggestionsApply.setThrottleOnClickListener {
            viewModel.selectTransmission(transmissionsAdapter.checkedItems())
            binding.transmissionSuggestionsGroup.visibility = View.GONE
        }

        // Tapping the background closes all three suggestion panels.
        binding.screen.setThrottleOnClickListener {
            binding.modelsSuggestionsGroup.visibility = View.GONE
            binding.transmissionSuggestionsGroup.visibility = View.GONE
            binding.drivesSuggestionsGroup.visibility = View.GONE
        }
        binding.priceFrom.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Text that does not parse as a number, including empty text, is ignored, so
                // clearing the field does not reset the price; "1500" is sent as 1500f.
                binding.priceFrom.text?.toString()?.toFloatOrNull()?.let { viewModel.selectPriceFrom(it) }
            }
        }
        binding.priceFrom.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.priceFrom.text?.toString()?.toFloatOrNull()?.let { viewModel.selectPriceFrom(it) }
                // Returning true marks DONE as handled; other actions return false so the field's
                // default handling runs.
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        binding.priceTo.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Same parsing as priceFrom: unparsable text leaves the viewModel's upper price
                // unchanged.
                binding.priceTo.text?.toString()?.toFloatOrNull()?.let { viewModel.selectPriceTo(it) }
            }
        }
        binding.priceTo.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.priceTo.text?.toString()?.toFloatOrNull()?.let { viewModel.selectPriceTo(it) }
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        // With no key listener the field cannot be typed into and works only as a tap target.
        binding.dealer.keyListener = null
        binding.dealer.setThrottleOnClickListener {
            Timber.d("select dealer")
        }
        binding.dealerLabel.setEndIconOnClickListener {
            // The end icon and the field itself both open the dealer list.
            router.navigateTo(Screens.dealerList())
        }
        binding.dealer.setThrottleOnClickListener { router.navigateTo(Screens.dealerList()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment gets no options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_rent_cars_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.discard) {
            // The filter observer then refreshes all fields and the menu from the cleared filter.
            viewModel.clearFilter()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The discard item is shown only when the filter is not empty, as judged by isEmpty
        // against the current lookup values.
        menu.findItem(R.id.discard)?.isVisible = !viewModel.filter.value.isEmpty(viewModel.lookupValues.value)
    }
}
