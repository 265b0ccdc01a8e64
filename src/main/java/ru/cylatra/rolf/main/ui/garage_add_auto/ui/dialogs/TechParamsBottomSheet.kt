/*
 * Shows a bottom sheet listing technical parameters for one configuration. A view model built from
 * that configuration feeds its parameter list into the adapter, and tapping an item hands it to
 * the caller's callback and closes the sheet. The configuration reaches the sheet only through its
 * arguments, so instances should come from newInstance.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs

import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.BottomSheetRecylcerBinding
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.maintenance_calculator.ui.features.tech_params.MaintenanceTechParamsViewModel
import ru.cylatra.rolf.maintenance_calculator.ui.features.tech_params.TechParamsAdapter

@AndroidEntryPoint
class TechParamsBottomSheet: Hilt_TechParamsBottomSheet(R.layout.bottom_sheet_recylcer) {

    @Inject
    lateinit var vmFactory: MaintenanceTechParamsViewModel.Factory

    companion object {

        const val ARG_CONFIGURATION = "ARG_CONFIGURATION"

        fun newInstance(configuration: Configuration): TechParamsBottomSheet {
            val sheet = TechParamsBottomSheet()

            // Storing the configuration in the arguments bundle lets it survive fragment
            // recreation, which a constructor parameter would not.
            sheet.arguments = bundleOf(
                ARG_CONFIGURATION to configuration
            )

            return sheet
        }
    }

    private val configuration: Configuration by lazy {
        // The non-null assertion throws if the sheet was created without newInstance.
        requireArguments().getParcelable(ARG_CONFIGURATION)!!
    }

    private val binding by viewBinding(BottomSheetRecylcerBinding::bind)

    private val adapter: TechParamsAdapter by lazy {
        TechParamsAdapter {
            // The callback is optional; when it is unset, the selection is dropped but the sheet
            // still dismisses.
            newSelectedItem?.invoke(it)
            dismiss()
        }
    }

    private val viewModel: MaintenanceTechParamsViewModel by lazy {
        // Built on first access, so the injected factory must be set before this runs.
        vmFactory.create(configuration)
    }

    override fun bind() = with(viewModel) {
        observe(techParams) {
            adapter.submitList(it)
        }

        failure(failure) {
            handleFailure(it)
        }
        loading(loading)
    }

    override fun initViews() {
        binding.title.text = getString(R.string.mc_engine_and_transmission)

        binding.rv.adapter = adapter
        binding.rv.itemAnimator = null
    }

    /**
     * A plain field set by the caller, so it is lost if the sheet is recreated.
     */
    var newSelectedItem: ((TechParam) -> Unit)? = null
}
