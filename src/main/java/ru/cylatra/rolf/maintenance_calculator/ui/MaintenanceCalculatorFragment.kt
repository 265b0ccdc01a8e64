/*
 * Drives a maintenance-cost calculator screen where the user picks a city, then brand, model,
 * generation, configuration and tech param in that order, and then sets mileage and car age before
 * asking for package prices. Each picker opens another screen through the router under a result
 * key, and the matching result listener casts the returned object and submits it to the view
 * model. Every state emission from the view model redraws the fields, the sliders and the options
 * menu in bind(). When prices arrive, the cheapest package is handed to the calculation screen.
 */
package ru.cylatra.rolf.maintenance_calculator.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.ext.doOnTabSelected
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toDecimalFormat
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.ui.dialogs.InfoDialog
import ru.cylatra.rolf.core.ui.seekbar.setOnSeekChangeListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenMaintenanceCalculatorBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.maintenance_calculator.ui.MaintenanceCalculatorViewModel.City
import ru.cylatra.rolf.maintenance_calculator.ui.MaintenanceCalculatorViewModel.MileageState
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

@AndroidEntryPoint
class MaintenanceCalculatorFragment : Hilt_MaintenanceCalculatorFragment(R.layout.screen_maintenance_calculator) {

    /**
     * Each key is passed both to a Screens picker and to setResultListener. If the two differ, the
     * picker's result never reaches its on*Selected handler.
     */
    companion object {
        private const val MODELS_RESULT_KEY = "MODELS_RESULT_KEY"
        private const val BRANDS_RESULT_KEY = "BRANDS_RESULT_KEY"
        private const val GENERATIONS_RESULT_KEY = "GENERATIONS_RESULT_KEY"
        private const val CONFIGURATIONS_RESULT_KEY = "CONFIGURATIONS_RESULT_KEY"
        private const val TECH_PARAMS_RESULT_KEY = "TECH_PARAMS_RESULT_KEY"
    }

    @Inject
    lateinit var authStorage: AuthStorage

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override val title: String
        get() = getString(R.string.mc_maintenance_calculator_title)

    private val binding by viewBinding(ScreenMaintenanceCalculatorBinding::bind)

    private val viewModel by viewModels<MaintenanceCalculatorViewModel>()

    override fun bind() {
        // Every emission rewrites all fields from the whole state. The city id maps to a tab as id
        // minus one, so id 1 selects tab 0 and id 2 selects tab 1.
        observe(viewModel.state) { state ->
            binding.cityTab.selectTab(binding.cityTab.getTabAt(state.city.id - 1))
            binding.brand.setText(state.brand?.name)
            binding.model.setText(state.model?.name)
            binding.generation.setText(state.generation?.name())
            binding.configuration.setText(state.configuration?.configurationName)
            binding.techParam.setText(state.techParam?.name)
            updateMileageState(state.mileageState)
            updateYearsState(state.yearsState)
            // Makes onCreateOptionsMenu run again, so the reset item's visibility follows the
            // current brand.
            activity?.invalidateOptionsMenu()
        }
        // The sliders and the calculate button are usable only while this flag is true.
        observe(viewModel.isRequestReady) { enabled ->
            binding.sbMileage.isEnabled = enabled
            binding.sbCarYears.isEnabled = enabled
            binding.doCalculation.isEnabled = enabled
        }
        // Navigation only happens when getContentIfNotHandled gives a list. For an empty list
        // minByOrNull returns null, and null is passed on as the package. For example, prices
        // 5000, null and 3000 select the 3000 package.
        observeNullable(viewModel.packagesPrice) { packages ->
            packages?.getContentIfNotHandled()?.let { list ->
                // the cheapest package; packages without a price count as the most expensive
                val tp = list.minByOrNull { it.price ?: Float.MAX_VALUE }

                router.navigateTo(
                    Screens.maintenanceCalculation(
                        tp
                    )
                )
            }
        }
        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) {
        with(binding) {
            // Tab 0 means Moscow and any other position means Spb. The city name is logged before
            // the choice is submitted.
            cityTab.doOnTabSelected { tab ->
                val city = if (tab.position == 0) City.getMoscowCity()
                else City.getSpbCity()

                analyticsTracker.logEvent(AnalyticsEvent.CalculatorToTapCityWhenChoosingCity(city.name))

                viewModel.submitCity(city)
            }
            // Each picker pairs a result listener with a throttled click. The result arrives as
            // Any and is cast to the expected type in the matching on*Selected method.
            router.setResultListener(BRANDS_RESULT_KEY) { result -> onBrandSelected(result) }
            brand.setThrottleOnClickListener { onBrandClicked(it) }
            router.setResultListener(MODELS_RESULT_KEY) { result -> onModelSelected(result) }
            model.setThrottleOnClickListener { onModelClicked(it) }
            router.setResultListener(GENERATIONS_RESULT_KEY) { result -> onGenerationSelected(result) }
            generation.setThrottleOnClickListener { onGenerationClicked(it) }
            router.setResultListener(CONFIGURATIONS_RESULT_KEY) { result -> onConfigurationSelected(result) }
            configuration.setThrottleOnClickListener { onConfigurationClicked(it) }

            router.setResultListener(TECH_PARAMS_RESULT_KEY) { result -> onTechParamSelected(result) }
            techParam.setThrottleOnClickListener { onTechParamClicked(it) }

            // While dragging, the label shows the raw progress. The next state emission rewrites
            // it in decimal format through updateMileageState.
            sbMileage.setOnSeekChangeListener {
                it?.progress?.let { progress ->
                    tvMileage.text = progress.toString()
                    viewModel.submitMileage(progress)
                }
            }
            sbCarYears.setOnSeekChangeListener {
                it?.progress?.let(viewModel::submitCarYears)
            }
            doCalculation.setThrottleOnClickListener { getCalculation(it) }
        }
    }

    private fun updateYearsState(state: MaintenanceCalculatorViewModel.YearsState) {
        with(binding) {
            // The range is updated before the progress, so the position is set against the bounds
            // that come from the current state.
            sbCarYears.setMin(state.minimum)
            sbCarYears.setMax(state.maximum)
            sbCarYears.setProgress(state.years)

            // getYearsString gives null when no context is attached, and then each label keeps its
            // previous text.
            getYearsString(state.years)?.let { tvYears.text = it }
            getYearsString(state.minimum)?.let(minimumYearCountLabel::setText)
            getYearsString(state.maximum)?.let(maximumYearsCountLabel::setText)
        }
    }

    private fun updateMileageState(state: MileageState) {
        with(binding) {
            sbMileage.setMin(state.minimum)
            sbMileage.setMax(state.maximum)
            // There is one tick per step, plus one for the minimum. With minimum 0, maximum 150000
            // and step 15000 that gives 150000 / 15000 + 1 = 11 ticks.
            sbMileage.setTickCount((state.maximum - state.minimum) / state.step + 1)
            sbMileage.setProgress(state.mileage)
            tvMileage.text = state.mileage.toDecimalFormat().trim()
            minimumMileageLabel.text = state.minimum.toDecimalFormat().trim()
            maximumMileageLabel.text = state.maximum.toDecimalFormat().trim()
        }
    }

    private fun getYearsString(years: Int): String? {
        // The count chooses the plural form and is also substituted into the string, so 3 gives
        // the "years" form with 3 inserted.
        return context?.resources?.getQuantityString(R.plurals.year_plurals, years, years)
    }

    /**
     * The cast throws if the picker returns anything other than BrandData. The brand name is
     * logged before it is submitted.
     */
    private fun onBrandSelected(data: Any) {
        (data as BrandData).let {
            analyticsTracker.logEvent(AnalyticsEvent.CalculatorToChoiceCar(it.name))

            viewModel.submitBrand(it)
        }
    }

    private fun onModelSelected(data: Any) {
        (data as Model).let(viewModel::submitModel)
    }

    private fun onGenerationSelected(data: Any) {
        (data as Generation).let(viewModel::submitGeneration)
    }

    private fun onConfigurationSelected(data: Any) {
        (data as Configuration).let(viewModel::submitConfiguration)
    }

    private fun onTechParamSelected(data: Any) {
        (data as TechParam).let(viewModel::submitTechParam)
    }

    /**
     * The bottom bar is hidden while this screen is visible and shown again when it is not. This
     * applies only when the host activity is a LauncherActivity.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        val activity = activity as? LauncherActivity

        if (isVisible) {
            activity?.hideBottomBar()
        } else {
            activity?.showBottomBar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_maintenance_calculator, menu)

        // The reset item is shown only once a brand has been chosen.
        menu.findItem(R.id.reset)?.isVisible = viewModel.state.value.brand != null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.reset) {
            // Reset is expressed as submitting a null brand, and the view model decides what the
            // rest of the state becomes.
            viewModel.submitBrand(null)

            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        // Asks the host to rebuild its options menu as this view goes away.
        activity?.invalidateOptionsMenu()

        super.onDestroyView()
    }

    /**
     * Brand is the first step, so its picker opens with no earlier choice needed, only the car
     * type.
     */
    internal fun onBrandClicked(view: View) {
        router.navigateTo(Screens.maintenanceBrands(BRANDS_RESULT_KEY, CarType.car()))
    }

    /**
     * Each later picker needs the previous step's choice. Without it, the dialog names the
     * earliest step that is still missing.
     */
    internal fun onModelClicked(view: View) {
        viewModel.state.value.brand?.let {
            router.navigateTo(Screens.maintenanceModels(MODELS_RESULT_KEY, it))
        } ?: run { showInfoDialog() }
    }

    internal fun onGenerationClicked(view: View) {
        viewModel.state.value.model?.let {
            router.navigateTo(Screens.maintenanceGenerations(GENERATIONS_RESULT_KEY, it))
        } ?: run { showInfoDialog() }
    }

    internal fun onConfigurationClicked(view: View) {
        viewModel.state.value.generation?.let {
            router.navigateTo(Screens.maintenanceConfigurations(CONFIGURATIONS_RESULT_KEY, it))
        } ?: run { showInfoDialog() }
    }

    internal fun onTechParamClicked(view: View) {
        viewModel.state.value.configuration?.let {
            router.navigateTo(Screens.maintenanceTechParams(TECH_PARAMS_RESULT_KEY, it))
        } ?: run { showInfoDialog() }
    }

    /**
     * The result does not come back here. It arrives through packagesPrice, which is observed in
     * bind().
     */
    internal fun getCalculation(view: View) {
        viewModel.requestPackagesPrice()
    }

    private fun showInfoDialog() {
        getInfoMessage()?.let { text ->
            InfoDialog(text).show(childFragmentManager, null)
        }
    }

    /**
     * The checks run in chain order, so the earliest missing step wins. For example, a brand with
     * no model gives the choose-model text. Tech param is not checked, but onTechParamClicked
     * calls this only when configuration is null, so a message is always found there.
     */
    private fun getInfoMessage(): String? {
        val state = viewModel.state.value

        return when {
            state.brand == null -> getString(R.string.mc_choose_brand)
            state.model == null -> getString(R.string.mc_choose_model)
            state.generation == null -> getString(R.string.mc_choose_generation)
            state.configuration == null -> getString(R.string.mc_choose_body)
            else -> null
        }
    }
}
