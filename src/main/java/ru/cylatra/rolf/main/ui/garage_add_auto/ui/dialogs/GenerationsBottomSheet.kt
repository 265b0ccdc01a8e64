/*
 * Shows a bottom sheet listing generations for the model and year passed in its arguments, and
 * hands the tapped generation to newSelectedItem. The arguments feed the injected factory, which
 * builds the view model on first use; bind passes its generations, failure and loading streams to
 * the base class's handlers, and initViews attaches the adapter to the list.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs

import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.BottomSheetRecylcerBinding
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.maintenance_calculator.ui.features.generation.GenerationAdapter
import ru.cylatra.rolf.service.request.ui.cars.add.generation.GenerationsViewModel

@AndroidEntryPoint
class GenerationsBottomSheet : Hilt_GenerationsBottomSheet(R.layout.bottom_sheet_recylcer) {

    private val binding by viewBinding(BottomSheetRecylcerBinding::bind)

    @Inject
    lateinit var vmFactory: GenerationsViewModel.Factory

    /**
     * Throws if the sheet has no arguments or no ARG_MODEL entry, so instances should come from
     * newInstance.
     */
    private val model: Model by lazy { requireArguments().getParcelable<Model>(ARG_MODEL)!! }

    private val year: String by lazy { requireArguments().getString(ARG_YEAR)!! }

    /**
     * Created on first access, so vmFactory must already be injected and the arguments set by
     * then.
     */
    private val viewModel: GenerationsViewModel by lazy { vmFactory.create(model, year) }

    var newSelectedItem: ((Generation) -> Unit)? = null

    private val adapter by lazy {
        // The callback runs before dismiss. If no listener is set, a tap only closes the sheet.
        GenerationAdapter { generation ->
            newSelectedItem?.invoke((generation))
            dismiss()
        }
    }

    override fun bind() {
        with(viewModel) {
            observe(generations, adapter::submitList)
            failure(failure, ::handleFailure)
            loading(loading)
        }
    }

    override fun initViews() {
        with(binding) {
            title.text = getString(R.string.mc_generation)
            rv.adapter = adapter
            rv.itemAnimator = null
        }
    }

    companion object {

        const val ARG_MODEL = "ARG_MODEL"
        const val ARG_YEAR = "ARG_YEAR"

        fun newInstance(model: Model, year: String) = GenerationsBottomSheet().apply {
            arguments = bundleOf(
                ARG_MODEL to model,
                ARG_YEAR to year
            )
        }
    }
}
