/*
 * Bottom sheet that lists the configurations of one Generation and reports the one the user taps.
 * The generation comes from the fragment arguments set by newInstance. An injected factory builds
 * the view model from that generation, and the sheet observes its configurations, failure and
 * loading streams. Tapping a row passes the configuration to newSelectedItem and dismisses the
 * sheet.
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
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.maintenance_calculator.ui.features.configuration.ConfigurationsAdapter
import ru.cylatra.rolf.maintenance_calculator.ui.features.configuration.MaintenanceConfigurationsViewModel

@AndroidEntryPoint
class BodyworkBottomSheet : Hilt_BodyworkBottomSheet(R.layout.bottom_sheet_recylcer) {

    /**
     * Set by the caller; if it is left null, a tap only dismisses the sheet.
     */
    var newSelectedItem: ((Configuration) -> Unit)? = null

    @Inject lateinit var vmFactory: MaintenanceConfigurationsViewModel.Factory
    private val binding by viewBinding(BottomSheetRecylcerBinding::bind)

    private val generation:Generation  by lazy {
        // Throws if the sheet was created without newInstance, since the argument is then missing.
        requireArguments().getParcelable<Generation>(ARG_GENERATION)!!
    }

    private val adapter: ConfigurationsAdapter by lazy {
       ConfigurationsAdapter {
             newSelectedItem?.invoke(it)
             dismiss()
        }
    }


    private val viewModel: MaintenanceConfigurationsViewModel by lazy {
        // Built lazily, on first access, by which time Hilt has injected vmFactory.
        vmFactory.create(generation)
    }

    override fun bind() {
        observe(viewModel.configurations) { models ->
            adapter.submitList(models)
        }

        failure(viewModel.failure) {
            handleFailure(it)
        }

        loading(viewModel.loading)
    }

    override fun initViews() {
        binding.title.text = getString(R.string.mc_body)
        binding.rv.adapter = adapter
        // With no item animator, resubmitted lists update without change animations.
        binding.rv.itemAnimator = null
    }

    companion object {
        const val ARG_GENERATION = "ARG_GENERATION"

        /**
         * Use this to create the sheet, because the generation lookup depends on the bundle it
         * sets.
         */
        fun newInstance(generation: Generation ): BodyworkBottomSheet {
            return BodyworkBottomSheet().apply {
                arguments = bundleOf(
                    ARG_GENERATION to generation
                )
            }
        }
    }
}
