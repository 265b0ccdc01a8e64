/*
 * Shows a searchable list of car brands in a bottom sheet and reports the brand the user taps. The
 * arguments that newInstance puts in the bundle drive the sheet: the car type goes into the
 * view-model factory, and the back flag decides whether the back button shows. Each edit to the
 * search text goes to viewModel.searchBrand, and the brandsUi stream that bind observes refills
 * the adapter. The caller should assign newSelectedItem and backToSelectType before the user taps
 * anything, because a callback that is still null is silently skipped while the sheet still
 * dismisses.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.BottomSheetBrandAndModelBinding
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.maintenance_calculator.ui.features.brand.BrandUi
import ru.cylatra.rolf.maintenance_calculator.ui.features.brand.BrandsAdapter
import ru.cylatra.rolf.maintenance_calculator.ui.features.brand.MaintenanceBrandsViewModel
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

@SuppressLint("ProvideAndroidEntryPoint")
@AndroidEntryPoint
class BrandBottomSheet : Hilt_BrandBottomSheet(R.layout.bottom_sheet_brand_and_model) {

    private val binding by viewBinding(BottomSheetBrandAndModelBinding::bind)

    /**
     * Null when no car type was put in the arguments, and that null is passed on to
     * vmFactory.create.
     */
    private val carType: CarType? by lazy { arguments?.getParcelable(ARG_CAR_TYPE) }

    var newSelectedItem: ((BrandData) -> Unit)? = null
    var backToSelectType: ((Unit) -> Unit)? = null

    @Inject
    lateinit var imageHelper: ImageHelper

    private val brandAdapter: BrandsAdapter by lazy {
        // Only BrandUi.Brand rows report a selection and close the sheet; taps on any other row
        // kind do nothing.
        BrandsAdapter(imageHelper = imageHelper, itemClick = {
            when (it) {
                is BrandUi.Brand -> {
                    newSelectedItem?.invoke(it.brandData)
                    dismiss()
                }
                else -> {}
            }
        })
    }

    /**
     * requireArguments throws if the sheet was created without a bundle, so build it through
     * newInstance.
     */
    private val needBackFlow by lazy { requireArguments().getBoolean(ARG_BACK_ROUTER_FLOW) }

    /**
     * Being lazy, the factory is first used in initViews or bind, after injection has set
     * vmFactory.
     */
    private val viewModel by lazy { vmFactory.create(carType) }

    @Inject
    lateinit var vmFactory: MaintenanceBrandsViewModel.Factory

    override fun initViews() {
        with(binding) {
            title.text = getString(R.string.mc_brand)

            search.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun afterTextChanged(text: Editable?) {
                    // Every edit, clearing the field included, starts a new search with the full
                    // current text.
                    text?.let { viewModel.searchBrand(it.toString()) }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            search.hint = getString(R.string.garage_added_search_brand)
            recycler.adapter = brandAdapter
            // With no item animator, each list that bind submits replaces the rows without change
            // animations.
            recycler.itemAnimator = null
            backBtn.isVisible = needBackFlow

            backBtn.setThrottleOnClickListener {
                // The callback runs before dismiss, so the caller can reopen the type picker.
                backToSelectType?.invoke(Unit)
                dismiss()
            }
        }
    }

    override fun bind() {
        // Each list emitted by brandsUi replaces the adapter contents, and failures go to
        // handleFailure.
        observe(viewModel.brandsUi) { brandAdapter.submitList(it) }
        failure(viewModel.failure) { handleFailure(it) }
        loading(viewModel.loading)
    }

    companion object {
        private const val ARG_CAR_TYPE = "ARG_CAR_TYPE"
        private const val ARG_BACK_ROUTER_FLOW = "ARG_BACK_ROUTER_FLOW"

        /**
         * By default there is no car type and the back button stays hidden.
         */
        fun newInstance(type: CarType? = null, needBackRouterFlow: Boolean = false) = BrandBottomSheet().apply {
            arguments = bundleOf(ARG_CAR_TYPE to type, ARG_BACK_ROUTER_FLOW to needBackRouterFlow)
        }
    }
}
