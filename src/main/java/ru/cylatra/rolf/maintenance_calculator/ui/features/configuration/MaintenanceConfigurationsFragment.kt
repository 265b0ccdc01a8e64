/*
 * Lists the configurations of the Generation passed in the arguments. Picking one sends it back
 * under the caller's result code and closes the screen. newInstance packs the code and generation
 * into arguments, and the lazy fields read them back, so they must not be touched before arguments
 * are set. The injected factory builds the view model for the generation. Its configurations feed
 * the adapter and its failures go to handleFailure. The launcher's bottom bar is hidden while this
 * screen is visible and shown again when it is not.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.configuration

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenMaintenanceConfigurationsBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation

@AndroidEntryPoint
internal class MaintenanceConfigurationsFragment :
    Hilt_MaintenanceConfigurationsFragment(R.layout.screen_maintenance_configurations) {

    companion object {
        const val ARG_RESULT_CODE = "ARG_RESULT_CODE"
        const val ARG_GENERATION = "ARG_GENERATION"

        fun newInstance(
            code: String,
            generation: Generation,
        ) = MaintenanceConfigurationsFragment().apply {
            arguments = bundleOf(
                ARG_RESULT_CODE to code,
                ARG_GENERATION to generation,
            )
        }
    }

    @Inject
    lateinit var vmFactory: MaintenanceConfigurationsViewModel.Factory

    /**
     * The non-null assertion throws if the fragment was created without a Generation under
     * ARG_GENERATION, for example without newInstance.
     */
    private val generation: Generation by lazy { requireArguments().getParcelable<Generation>(ARG_GENERATION)!! }
    /**
     * Throws the same way if no result code was supplied.
     */
    private val code by lazy { requireArguments().getString(ARG_RESULT_CODE)!! }
    private val binding by viewBinding(ScreenMaintenanceConfigurationsBinding::bind)
    private val adapter by lazy { ConfigurationsAdapter(this::onConfigurationSelected) }
    /**
     * The anonymous factory exists to hand the generation to vmFactory. ViewModelProvider calls
     * create only when this fragment's store has no instance yet, so later accesses reuse the same
     * view model.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vmFactory.create(generation) as T
        })[MaintenanceConfigurationsViewModel::class.java]
    }

    override val title: String get() = getString(R.string.mc_body)

    override fun bind() {
        observe(viewModel.configurations) { adapter.submitList(it) }
        failure(viewModel.failure) { handleFailure(it) }
        viewModel.loading.loading()
    }

    override fun initViews(view: View) {
        binding.recycler.adapter = adapter
        // With no item animator, a resubmitted list replaces rows without change animations.
        binding.recycler.itemAnimator = null
    }

    internal fun onConfigurationSelected(configuration: Configuration) {
        // The selection is sent under the code supplied by the caller, then the screen is left.
        router.sendResult(code, configuration)
        router.exit()
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        when (isVisible) {
            // The safe cast means that under any other activity the bottom bar is left unchanged.
            true -> (activity as? LauncherActivity)?.hideBottomBar()
            else -> (activity as? LauncherActivity)?.showBottomBar()
        }
    }
}
