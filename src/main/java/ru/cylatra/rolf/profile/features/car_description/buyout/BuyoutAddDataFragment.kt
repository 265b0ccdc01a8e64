/*
 * Screen that fills in a car's missing mileage, generation, body configuration and transmission
 * tech params, then saves the car. onCreate hands the Car argument to the view model. bind watches
 * firstStateCar to choose which fields appear and car to fill their text. The three pickers open
 * through the router and come back through result keys into the view model's submit methods. Save
 * runs the validators and calls updateCar, whose result closes the screen and reports true under
 * ADD_DATA_RESULT_KEY. The validators are built lazily, and the view model keeps flags so they are
 * rebuilt after the view is recreated.
 */
package ru.cylatra.rolf.profile.features.car_description.buyout

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.dialogs.InfoDialog
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.validation.StrictlyMoreIntRule
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenBuyoutAddDataBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.main.model.Car

@AndroidEntryPoint
class BuyoutAddDataFragment : Hilt_BuyoutAddDataFragment(R.layout.screen_buyout_add_data) {

    private val viewModel: BuyoutAddDataViewModel by viewModels()
    private val binding by viewBinding(ScreenBuyoutAddDataBinding::bind)

    /**
     * Each validator is null until it is first needed. They are created on focus loss, on save, or
     * in initViews when the view model flags say they existed before.
     */
    private var mileageValidator: ValidatorsComposer? = null
    private var generationValidator: ValidatorsComposer? = null
    private var configurationValidator: ValidatorsComposer? = null
    private var techparamsValidator: ValidatorsComposer? = null

    companion object {

        /**
         * Each key links a router.setResultListener in initViews to the picker screen opened with
         * the same key, so both sides must use one value.
         */
        private const val CONFIGURATION_RESULT_KEY = "CONFIGURATION_RESULT_KEY"
        private const val GENERATIONS_RESULT_KEY = "GENERATIONS_RESULT_KEY"
        private const val TRANSMISSION_RESULT_KEY = "TRANSMISSION_RESULT_KEY"

        /**
         * The argument key here must match the key onCreate reads the Car back with.
         */
        fun newInstance(car: Car): BuyoutAddDataFragment {
            val fragment = BuyoutAddDataFragment()
            fragment.arguments = bundleOf("ru.cylatra.rolf.argument_car" to car)
            return fragment
        }

        /**
         * Sent with true only after updateCar reports success, so a listener on this key learns
         * the car was saved.
         */
        const val ADD_DATA_RESUTL_KEY = "ADD_DATA_RESULT_KEY"
    }

    override val title get() = getString(R.string.buyout_add_data_add_data)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, getCar receives null.
        viewModel.getCar(arguments?.getParcelable<Car>("ru.cylatra.rolf.argument_car"))
    }

    override fun bind() {
        // Field visibility follows firstStateCar, not car, so edits observed below never
        // hide or show layouts.
        observeNullable(viewModel.firstStateCar) { car ->
            if (car == null) return@observeNullable

            // Example: a car with brand typeCode "CAR", no generationId, mileage 0 and no
            // configurationId shows all four fields. With mileage 1200 the mileage field is
            // hidden.
            val needGeneration = needGeneration(car)
            val isAutomotive = car.brand?.typeCode == "CAR"
            binding.mileageLayout.isGone = car.actualMileage() > 0
            binding.generationLayout.isGone = !needGeneration
            binding.bodyLayout.isGone = car.configurationId != null || !isAutomotive
            binding.transmissionLayout.isGone = car.techParamsId != null || !isAutomotive
        }

        observeNullable(viewModel.car) { car ->
            if (car == null) return@observeNullable

            // при заполнении поля курсор будет прыгать
            // на предыдущую позицию. Пишем код，
            // который ставит курсор в конец.
            car.actualMileage().toString().also {
                // Setting text here fires the mileage TextWatcher, which submits the same number
                // back through submitMileage. A mileage of 0 shows as "0".
                binding.mileage.setText(it)
                binding.mileage.setSelection(it.length)
            }

            // With no generationId the field shows generationName, which may be null and so leaves
            // the field empty.
            binding.generation.setText(
                when (car.generationId) {
                    null -> car.generationName
                    // Поколение выбрано, но название пустое
                    else -> if (car.generationName.isNullOrBlank()) "-" else car.generationName
                }
            )
            binding.body.setText(car.bodyTypeName)
            binding.transmission.setText(car.techConfigurationName)
        }

        observeEvent(viewModel.updateResult) { isUpdateSuccess ->
            if (isUpdateSuccess) {
                // On success the screen shows a message, leaves, and reports true on
                // ADD_DATA_RESULT_KEY. On failure it only shows a message and stays.
                showSystemMessage(getString(R.string.car_edited))
                router.exit()
                router.sendResult(ADD_DATA_RESUTL_KEY, true)
            } else {
                showSystemMessage(getString(R.string.error_not_defined))
            }
        }

        loading(viewModel.loading)
        // A failure hides the progress indicator before the dialog opens, so the two are never
        // shown at once.
        failure(viewModel.failure) { failure ->
            fadeOutProgress()
            FailureDialog(failure).show(childFragmentManager, null)
        }
    }

    override fun initViews(view: View) {
        with(binding.mainLayout) {
            // The starting padding and margin are read once, outside the listener. Each inset pass
            // then adds to the layout's own values instead of stacking on the last pass.
            val topPadding = paddingTop
            val bottomPadding = paddingBottom
            val initialBottomMargin = (binding.save.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

            ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
                val top = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                // The bottom inset combines system bars and the keyboard and takes the larger per
                // side. With a 48 px nav bar and an 800 px keyboard, bottom is 800 and the save
                // button sits above the keyboard.
                val bottom = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
                ).bottom
                updatePadding(top = topPadding + top, bottom = bottomPadding + bottom)

                binding.save.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = initialBottomMargin + bottom
                }

                windowInsets
            }

            // Asks for an inset pass so the listener runs at least once, even with no later inset
            // change.
            ViewCompat.requestApplyInsets(this)
        }

        binding.root.setThrottleOnClickListener {
            hideKeyboard(it)
        }

        // Mileage and generation validators return only if their flags were set earlier.
        // Configuration and techparams validators are built on every initViews.
        with(viewModel.validatorsState.value) {
            if (isMileageInit) initMileageValidator()
            if (isGenerationInit) initGenerationValidator()
            initConfigurationValidator()
            initTechparamsValidator()
        }

        binding.mileage.apply {
            // Nine digits tops out at 999,999,999, below Int.MAX_VALUE, so toIntOrNull in
            // afterTextChanged never fails from overflow. DigitsKeyListener as a filter drops
            // non-digit characters.
            filters = arrayOf(
                InputFilter.LengthFilter(9),
                DigitsKeyListener()
            )

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Strips leading zeros but keeps the last character. "007" becomes "7" and
                    // "000" becomes "0", because the lookahead stops the match before the end of
                    // the text.
                    val regex = "^0+(?!\$)".toRegex()
                    val zeroTrimmedString = s?.toString()?.replaceFirst(regex, "")

                    // setText below fires this watcher again with the trimmed text. This equality
                    // check ends that second pass instead of recursing.
                    if (zeroTrimmedString == binding.mileage.text?.toString()) return
                    binding.mileage.setText(zeroTrimmedString)
                    zeroTrimmedString?.let {
                        binding.mileage.setSelection(it.length)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty text submits null.
                    viewModel.submitMileage(s?.toString()?.toIntOrNull())
                }
            })

            // Leaving the field creates the mileage validator if needed and runs it, so an error
            // shows as soon as focus moves away.
            setOnFocusChangeListener { view, hasFocus ->
                if (view.id == R.id.mileage && !hasFocus) {
                    hideKeyboard(view)
                    if (mileageValidator == null) initMileageValidator()
                    mileageValidator?.let { ValidatorsComposer.isValid(it) }
                }
            }
        }

        router.setResultListener(GENERATIONS_RESULT_KEY) {
            onGenerationSelected(it)
        }
        binding.generation.setThrottleOnClickListener {
            onGenerationClicked()
        }

        router.setResultListener(CONFIGURATION_RESULT_KEY) {
            onConfigurationSelected(it)
        }
        binding.body.setThrottleOnClickListener {
            onConfigurationClicked()
        }

        router.setResultListener(TRANSMISSION_RESULT_KEY) {
            onTransmissionSelected(it)
        }
        binding.transmission.setThrottleOnClickListener {
            onTransmissionClicked()
        }

        // Every validator is created before the list is built, so each slot holds the current
        // instance.
        binding.save.setThrottleOnClickListener {
            if (mileageValidator == null) initMileageValidator()
            if (generationValidator == null) initGenerationValidator()
            if (configurationValidator == null) initConfigurationValidator()
            if (techparamsValidator == null) initTechparamsValidator()

            val validators = mutableListOf(
                mileageValidator,
                generationValidator,
                configurationValidator,
                techparamsValidator
            )

            // When the brand typeCode is not "CAR", only the mileage validator is checked. This
            // matches the layouts, which hide the other three fields for such cars.
            val isLCV = viewModel.car.value?.brand?.typeCode == "CAR"

            if (!isLCV) {
                validators.run {
                    remove(generationValidator)
                    remove(configurationValidator)
                    remove(techparamsValidator)
                }
            }

            // Any failing validator stops the save, and updateCar runs only when all remaining
            // validators pass.
            if (!ValidatorsComposer.isValid(*validators.filterNotNull().toTypedArray())) return@setThrottleOnClickListener
            viewModel.updateCar()
        }
    }

    private fun initMileageValidator() {
        // The flag is kept in the view model so initViews can rebuild this validator after the
        // view is recreated.
        viewModel.setMileageValidatorInit(true)
        mileageValidator = ValidatorsComposer(
            rules = arrayOf(
                EmptyRule(requireContext(), R.string.buyout_add_data_required_field),
                StrictlyMoreIntRule(requireContext(), 0)
            ),
            editText = binding.mileage,
            label = binding.mileageLayout,
            lifecycle = lifecycle
        )
    }

    private fun initGenerationValidator() {
        viewModel.setGenerationValidatorInit(true)
        generationValidator = ValidatorsComposer(
            rules = arrayOf(
                EmptyRule(requireContext(), R.string.buyout_add_data_required_field)
            ),
            editText = binding.generation,
            label = binding.generationLayout,
            lifecycle = lifecycle
        )
    }

    private fun initConfigurationValidator() {
        // Created with disable() applied, like the techparams validator below, unlike the mileage
        // and generation ones.
        configurationValidator = ValidatorsComposer(
            rules = arrayOf(
                EmptyRule(requireContext(), R.string.buyout_add_data_required_field)
            ),
            editText = binding.body,
            label = binding.bodyLayout,
            lifecycle = lifecycle
        ).apply { disable() }
    }

    private fun initTechparamsValidator() {
        techparamsValidator = ValidatorsComposer(
            rules = arrayOf(
                EmptyRule(requireContext(), R.string.buyout_add_data_required_field)
            ),
            editText = binding.transmission,
            label = binding.transmissionLayout,
            lifecycle = lifecycle
        ).apply { disable() }
    }

    /**
     * data must be a Generation. Any other value, including null, makes the cast throw.
     */
    private fun onGenerationSelected(data: Any?) {
        viewModel.submitGeneration(data as Generation)
    }

    private fun onGenerationClicked() {
        // Without a usable model the picker does not open. Instead the info dialog asks for the
        // brand or model.
        Model.with(viewModel.car.value?.carModel)?.let { model ->
            router.navigateTo(
                Screens.maintenanceGenerations(GENERATIONS_RESULT_KEY, model)
            )
        } ?: showInfoDialog()
    }

    private fun onConfigurationSelected(data: Any?) {
        viewModel.submitConfiguration(data as Configuration)
    }

    private fun onConfigurationClicked() {
        // Configurations are listed per generation, so a car without one gets the
        // choose-generation message.
        Generation.with(viewModel.car.value)?.let { generation ->
            router.navigateTo(
                Screens.maintenanceConfigurations(CONFIGURATION_RESULT_KEY, generation)
            )
        } ?: showSystemMessage(R.string.choose_generation)
    }

    private fun onTransmissionSelected(data: Any?) {
        viewModel.submitTransmission(data as TechParam)
    }

    private fun onTransmissionClicked() {
        // Tech params are listed per configuration. When Configuration.with returns null, the user
        // is prompted with choose_bo instead.
        Configuration.with(viewModel.car.value)?.let { configuration ->
            router.navigateTo(
                Screens.maintenanceTechParams(TRANSMISSION_RESULT_KEY, configuration)
            )
        } ?: showSystemMessage(R.string.choose_bo)
    }

    private fun showInfoDialog() {
        getInfoMessage()?.let { message ->
            InfoDialog(message).show(childFragmentManager, null)
        }
    }

    /**
     * Brand is checked before model. The result is null when both are set or there is no car, and
     * then showInfoDialog shows nothing.
     */
    private fun getInfoMessage(): String? {
        return viewModel.car.value?.let { car ->
            when {
                car.brand == null -> getString(R.string.mc_choose_brand)
                car.carModel == null -> getString(R.string.mc_choose_model)
                else -> null
            }
        }
    }

    /**
     * True only for a car with no generationId whose brand typeCode is "CAR". A null car gives
     * false.
     */
    private fun needGeneration(car: Car?): Boolean {
        val generationId = car?.generationId
        if (generationId == null) {
            return car?.brand?.typeCode == "CAR"
        }
        return false
    }

    /**
     * The bottom bar is hidden while this screen is started and shown again in onStop. Under
     * another activity the as? cast yields null and nothing happens.
     */
    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.showBottomBar()
    }
}

/**
 * Like Generation.with: null when the car or its configurationId is null, and a missing brand or
 * model id becomes 0.
 */
private fun Configuration.Companion.with(car: Car?): Configuration? {
    // Example: configurationId 5, no carModel, brand id 3 gives Configuration(5, bodyTypeName,
    // modelId 0, brandId 3). The name comes from bodyTypeName.
    return if (car?.configurationId == null) null
    else Configuration(
        configurationId = car.configurationId,
        configurationName = car.bodyTypeName,
        modelId = car.carModel?.id ?: 0,
        brandId = car.brand?.id ?: 0
    )
}
