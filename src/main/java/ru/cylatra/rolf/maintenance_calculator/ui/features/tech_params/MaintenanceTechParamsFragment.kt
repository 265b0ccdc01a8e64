/*
 * Shows the engine and transmission parameters for a configuration passed in the arguments and
 * returns the one the user picks to the caller. The view model is built from the injected factory
 * with that configuration. bind subscribes the adapter to its list and routes its failures and
 * loading state to the base fragment. A tap in the adapter sends the chosen parameter through the
 * router under the caller's result code and then closes the screen.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.tech_params

import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenMaintenanceTechParamsBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.TechParam

@AndroidEntryPoint
class MaintenanceTechParamsFragment() : Hilt_MaintenanceTechParamsFragment(R.layout.screen_maintenance_tech_params) {

    //region - Properties
    @Inject lateinit var vmFactory: MaintenanceTechParamsViewModel.Factory

    private val configuration: Configuration by lazy {
        // Throws if the argument is absent; newInstance always puts it, so create this fragment
        // only through newInstance.
        requireArguments().getParcelable<Configuration>(ARG_CONFIGURATION)!!
    }

    private val code: String by lazy {
        // Key under which the selected parameter is delivered back through the router; it fails
        // the same way as configuration when missing.
        requireArguments().getString(ARG_RESULT_CODE)!!
    }

    private val binding: ScreenMaintenanceTechParamsBinding by viewBinding(ScreenMaintenanceTechParamsBinding::bind)
    private val adapter: TechParamsAdapter by lazy {
        // Each row tap calls onTechParamSelected with that row's parameter.
        TechParamsAdapter(::onTechParamSelected)
    }
    /**
     * Lazy so that the lateinit factory is read only on first use, after injection has set it; an
     * earlier read would throw.
     */
    private val viewModel: MaintenanceTechParamsViewModel by lazy { vmFactory.create(configuration) }
    //endregion

    override val title: String get() = getString(R.string.mc_engine_and_transmission)

    //region - BaseFragment
    override fun bind() {
        with(viewModel) {
            // Each emission replaces the whole list shown by the adapter.
            observe(techParams) { adapter.submitList(it) }

            failure(viewModel.failure) { handleFailure(it) }
            loading(viewModel.loading)
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            recycler.adapter = adapter
            recycler.itemAnimator = null
        }
    }

    private fun onTechParamSelected(techParam: TechParam) {
        // The result goes out under the caller's code before exit, then the screen closes.
        router.sendResult(code, techParam)
        router.exit()
    }
    //endregion

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        // The bottom bar is toggled only when the host is LauncherActivity; other hosts are left
        // unchanged.
        if (isVisible) {
            (activity as? LauncherActivity)?.hideBottomBar()
        } else {
            (activity as? LauncherActivity)?.showBottomBar()
        }
    }

    companion object {
        const val ARG_CONFIGURATION = "ARG_CONFIGURATION"
        const val ARG_RESULT_CODE = "ARG_RESULT_CODE"

        fun newInstance(code: String, configuration: Configuration): MaintenanceTechParamsFragment =
            MaintenanceTechParamsFragment().apply {
                arguments = bundleOf(
                    ARG_RESULT_CODE to code,
                    ARG_CONFIGURATION to configuration,
                )
            }
    }
}
