/*
 * Shows a searchable bottom sheet of car models for the brand passed in its arguments, and hands
 * the tapped model to newSelectedItem. The brand goes to the injected factory, which builds the
 * view model on first use. bind feeds the model list into the adapter and passes on failure and
 * loading. Each edit of the search field sends the current text to the view model's search. A back
 * button, shown only when the arguments ask for it, calls backToSelectBrand and then closes the
 * sheet.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.BottomSheetBrandAndModelBinding
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.maintenance_calculator.ui.features.model.MaintenanceModelsViewModel
import ru.cylatra.rolf.maintenance_calculator.ui.features.model.ModelsAdapter

@AndroidEntryPoint
class ModelBottomSheet : Hilt_ModelBottomSheet(R.layout.bottom_sheet_brand_and_model) {

    private val binding by viewBinding(BottomSheetBrandAndModelBinding::bind)

    @Inject
    lateinit var vmFactory: MaintenanceModelsViewModel.Factory

    /**
     * Throws if the arguments lack ARG_BRAND, so the sheet should be built through newInstance.
     */
    private val brand: BrandData by lazy { requireArguments().getParcelable<BrandData>(ARG_BRAND)!! }

    /**
     * Bundle.getBoolean returns false when the key is absent, which hides the back button.
     */
    private val needBackFlow: Boolean by lazy { requireArguments().getBoolean(ARG_BACK_ROUTER_FLOW) }

    private val viewModel: MaintenanceModelsViewModel by lazy { vmFactory.create(brand) }

    var newSelectedItem: ((Model) -> Unit)? = null

    var backToSelectBrand: ((Unit) -> Unit)? = null

    private val adapter by lazy {
        ModelsAdapter { model ->
            newSelectedItem?.invoke((model))
            dismiss()
        }
    }

    override fun bind() {
        with(viewModel) {
            observe(models, adapter::submitList)
            failure(failure, ::handleFailure)
            loading(loading)
        }
    }

    override fun initViews() {
        with(binding) {
            title.text = getString(R.string.mc_model)
            // GONE rather than INVISIBLE, so the hidden button takes no space. The click listener
            // below is attached either way.
            backBtn.visibility = if (needBackFlow) View.VISIBLE else View.GONE
            backBtn.setThrottleOnClickListener {
                backToSelectBrand?.invoke(Unit)
                dismiss()
            }
            search.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    // The full field text is sent on every change, so clearing the field sends an
                    // empty query. A null Editable is skipped.
                    text?.let { viewModel.search(it.toString()) }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                    Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            search.hint = getString(R.string.garage_added_search_model)
            recycler.adapter = adapter
            // A null item animator turns off RecyclerView's change animations when a new list is
            // submitted.
            recycler.itemAnimator = null
        }
    }

    companion object {
        const val ARG_BRAND = "ARG_BRAND"
        const val ARG_BACK_ROUTER_FLOW  = "ARG_BACK_ROUTER_FLOW"

        fun newInstance(data: BrandData, needBackRouterFlow: Boolean) = ModelBottomSheet().apply {
            arguments = bundleOf(
                ARG_BRAND to data,
                ARG_BACK_ROUTER_FLOW to needBackRouterFlow)
        }
    }

}
