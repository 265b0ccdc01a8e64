/*
 * Edits the promo filter held in an activity-scoped PromosViewModel: city toggles, a brand, and a
 * set of dealer centers. initViews wires click handlers that either write to the view model or
 * open picker screens. bind seeds the dealer selection from the constructor argument and then
 * observes both the selection and the filter to refresh the fields and the clear button. Applying
 * turns the selected dealers into location ids before the filter is applied and the promo list is
 * shown again. While the screen is visible, the launcher toolbar and bottom bar are hidden.
 */
package ru.cylatra.rolf.promos.ui.filter

import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenPromoFilterRedesignBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.promos.ui.PromosViewModel
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

@AndroidEntryPoint
class PromoFilterFragment(
    private val selectedDc: List<DealersData>? = null
) : Hilt_PromoFilterFragment(R.layout.screen_promo_filter_redesign) {

    private val binding: ScreenPromoFilterRedesignBinding by viewBinding(ScreenPromoFilterRedesignBinding::bind)
    /**
     * Scoped to the activity, so the promo list and the picker screens read and write the same
     * filter and dealer selection as this screen.
     */
    private val viewModel: PromosViewModel by activityViewModels()

    override val title: String? get() = getString(R.string.filter)

    override fun initViews(view: View) {
        binding.apply.setOnClickListener {
            // Must run before applyFilter so that the location ids match the dealer selection at
            // the moment Apply is pressed.
            setLocationIds()
            viewModel.applyFilter()
            router.backTo(Screens.promos())
        }

        binding.moscow.setThrottleOnClickListener {
            // The inverted state is only a request; the button's selected look is set later by the
            // filter observer from filter.cities.
            viewModel.setCityFilter(cityId = 0, isSelected = !it.isSelected)
        }

        binding.stPetersburg.setThrottleOnClickListener {
            viewModel.setCityFilter(cityId = 1, isSelected = !it.isSelected)
        }

        // The end icon clears the dealer selection when one exists and otherwise opens the dealer
        // picker.
        binding.dcLayout.setOnEndImageClickListener {
            // Dealer center selection is only available for event types 0 and 1
            if (viewModel.category.value.eventType in arrayOf(0, 1)) {
                if (viewModel.mSelectedDealers.value != null) {
                    // The ids are cleared at once, while the dealer list is posted and reaches the
                    // observer later, whose empty branch clears the ids again.
                    viewModel.mLocationIds.value = null
                    viewModel.mSelectedDealers.postValue(null)
                } else {
                    val selectedDCList = arrayListOf<Int>().apply {
                        viewModel.mSelectedDealers.value?.mapNotNull { it.dealer.locationDcId }
                            ?.let { addAll(it) }
                    }
                    // A city is passed to the picker only when exactly one is selected: cities [1]
                    // gives 1, while [0, 1] or an empty set gives null.
                    val filter = viewModel.filter.value
                    router.navigateTo(
                        Screens.selectDealerCenter(
                            isFromPromo = true,
                            cityId = if (filter.cities.size == 1) filter.cities.first()
                            else null,
                            dcIds = selectedDCList
                        )
                    )
                }
            }
        }
        // Installs the throttled click handler on the whole dealer field.
        onDealersSetClicked()

        binding.brandLayout.setThrottleOnClickListener { onBrandsClicked() }
        // The brand end icon works the same way: it clears the chosen brand, or opens the brand
        // list when none is set.
        binding.brandLayout.setOnEndImageClickListener {
            if (viewModel.filter.value.brand != null) {
                viewModel.setBrandFilter(null)
            } else {
                onBrandsClicked()
            }
        }

        binding.close.setThrottleOnClickListener { router.backTo(Screens.promos()) }

        binding.clear.setThrottleOnClickListener {
            viewModel.clearFilter()
            // Installs the dealer field's click handler again after the filter is cleared.
            onDealersSetClicked()
        }

        // For any other event type the dealer field is made inactive, matching the event-type
        // checks in the handlers.
        if (viewModel.category.value.eventType !in arrayOf(0, 1)) {
            binding.dcLayout.deactivateEditText(binding.dcLayout)
        }
    }

    override fun bind() {
        with(viewModel) {
            // The value is set synchronously so setLocationIds reads the current selection now.
            mSelectedDealers.value = selectedDc
            setLocationIds()
            mSelectedDealers.observe(this@PromoFilterFragment.viewLifecycleOwner) {
                if (!it.isNullOrEmpty()) {
                    // Names are joined with ", " and cut to 33 characters; at 33 the text becomes
                    // its first 30 characters plus "...", then the count, so 40 characters of
                    // names for 3 dealers show as 30 characters, "...", and " (3)".
                    binding.dcLayout.editText.setText(
                        it.map { i -> i.dealer.displayName }
                            .joinToString()
                            .take(33)
                            .let { debarcadirTxt ->
                                if (debarcadirTxt.length >= 33) {
                                    "${debarcadirTxt.substring(0, 30)}..."
                                } else {
                                    debarcadirTxt
                                }
                            } + " (${it.size})"
                    )
                } else {
                    binding.dcLayout.editText.setText("")
                    mLocationIds.value = null
                }

                // Clear stays visible while either the filter or the dealer selection is
                // non-empty, so both observers recompute it.
                binding.clear.isVisible =
                    viewModel.filter.value.isNotEmpty() || !mSelectedDealers.value.isNullOrEmpty()
            }

            observe(filter) { filter ->
                with(binding) {
                    moscow.isSelected = filter.cities.contains(0)
                    stPetersburg.isSelected = filter.cities.contains(1)
                    val brandName = filter.brand?.name.orEmpty()
                    // Text is replaced only when it differs, so a filter update with an unchanged
                    // brand leaves the field alone.
                    if (brandLayout.editText.text?.toString() != brandName) {
                        brandLayout.editText.setText(brandName)
                    }

                    binding.clear.isVisible =
                        filter.isNotEmpty() || !viewModel.mSelectedDealers.value.isNullOrEmpty()
                }
            }
        }
    }

    /**
     * The ids come from the view model selection; if it is null the ids become null.
     */
    private fun setLocationIds() {
        (viewModel.mSelectedDealers.value)?.mapNotNull { it.dealer.locationDcId }
            ?.toTypedArray().let {
                if (it != null) {
                    // mapNotNull drops dealers without a locationDcId, so an empty selection
                    // stores an empty array rather than null.
                    viewModel.mLocationIds.value = it
                } else viewModel.mLocationIds.value = null
            }
    }

    private fun onBrandsClicked() {
        router.navigateTo(Screens.promoFilterBrands())
    }

    private fun onDealersSetClicked() {
        binding.dcLayout.setThrottleOnClickListener {
            if (viewModel.category.value.eventType in arrayOf(0, 1)) {
                val selectedDealers = arrayListOf<Int>().apply {
                    viewModel.mSelectedDealers.value?.mapNotNull { it.dealer.locationDcId }
                        ?.let { addAll(it) }
                }

                val filter = viewModel.filter.value
                router.navigateTo(
                    Screens.selectDealerCenter(
                        isFromPromo = true,
                        cityId = if (filter.cities.size == 1) filter.cities.first()
                        else null,
                        dcIds = selectedDealers
                    )
                )
            }
        }
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        // The cast yields null for any other host activity, in which case the bars are not
        // touched.
        val mainActivity: LauncherActivity? = activity as? LauncherActivity
        if (isVisible) {
            mainActivity?.apply {
                hideToolbar()
                hideBottomBar()
            }
        } else {
            mainActivity?.apply {
                showToolbar()
                showBottomBar()
            }
        }
    }
}
