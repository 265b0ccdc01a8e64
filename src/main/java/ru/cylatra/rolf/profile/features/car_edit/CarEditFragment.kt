/*
 * Lets the user edit a saved car: onCreate passes the car id from the fragment arguments to
 * CarEditViewModel, bind subscribes to the view model's streams, and initViews wires validators,
 * input masks, dropdowns and text watchers. Data flows both ways: car emissions fill the fields,
 * while dropdown picks and text watchers push each edit back through the view model's setters.
 * Save checks all six ValidatorsComposer instances, then calls updateCar, and the updateResult
 * event either closes the screen or shows an error. initValidator must run before the save button
 * can be pressed, because the validators are lateinit and are read on click.
 */
package ru.cylatra.rolf.profile.features.car_edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toLowCase
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.validation.MaxLengthRule
import ru.cylatra.rolf.core.validation.MinLengthRule
import ru.cylatra.rolf.core.validation.PatternRule
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenCarEditNewBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

/**
 * Hilt fills imageHelper and maskUtils on injection, so they are set by the time initViews first
 * reads the lazy adapters that use imageHelper.
 */
@AndroidEntryPoint
class CarEditFragment : Hilt_CarEditFragment(R.layout.screen_car_edit_new) {

    /**
     * Bound to the fragment's view, so it is only usable while that view exists; observers and
     * listeners below are its only users.
     */
    private val binding by viewBinding(ScreenCarEditNewBinding::bind)
    /**
     * Scoped to this fragment; it holds the edited car, the selection state and the suggestion
     * lists observed in bind.
     */
    private val viewModel by viewModels<CarEditViewModel>()

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var maskUtils: MaskUtils

    /**
     * Adapters are lazy because requireContext only succeeds once the fragment is attached. Each
     * one keeps a suggestion when its text, passed through toLowCase, contains the filter passed
     * the same way.
     */
    private val carTypesAdapter by lazy {
        CustomSuggestionAdapter<CarType>(
            context = requireContext(),
            imageHelper = imageHelper,
            filterPredicate = { suggestion, filter -> suggestion.name.toLowCase().contains(filter.toLowCase()) },
            titleProvider = { suggestion -> suggestion.name },
            iconProvider = { suggestion -> null }
        )
    }

    /**
     * Brands are the only suggestions with an icon; the brand imageUrl is handed to the adapter,
     * and a null name is shown as an empty title.
     */
    private val brandsAdapter by lazy {
        CustomSuggestionAdapter<Brand>(
            context = requireContext(),
            imageHelper = imageHelper,
            filterPredicate = { suggestion, filter -> suggestion.name.toLowCase().contains(filter.toLowCase()) },
            titleProvider = { suggestion -> suggestion.name ?: "" },
            iconProvider = { suggestion -> suggestion.imageUrl }
        )
    }

    private val modelsAdapter by lazy {
        CustomSuggestionAdapter<Model>(
            context = requireContext(),
            imageHelper = imageHelper,
            filterPredicate = { suggestion, filter -> suggestion.name.toLowCase().contains(filter.toLowCase()) },
            titleProvider = { suggestion -> suggestion.name ?: "" },
            iconProvider = { suggestion -> null }
        )
    }

    /**
     * Configurations are filtered and titled by configurationName instead of name.
     */
    private val configurationsAdapter by lazy {
        CustomSuggestionAdapter<Configuration>(
            context = requireContext(),
            imageHelper = imageHelper,
            filterPredicate = { suggestion, filter -> suggestion.configurationName.toLowCase().contains(filter.toLowCase()) },
            titleProvider = { suggestion -> suggestion.configurationName ?: "" },
            iconProvider = { suggestion -> null }
        )
    }

    /**
     * Generations are filtered and titled by generationName.
     */
    private val generationsAdapter by lazy {
        CustomSuggestionAdapter<Generation>(
            context = requireContext(),
            imageHelper = imageHelper,
            filterPredicate = { suggestion, filter -> suggestion.generationName.toLowCase().contains(filter.toLowCase()) },
            titleProvider = { suggestion -> suggestion.generationName ?: "" },
            iconProvider = { suggestion -> null }
        )
    }

    private val techParamsAdapter by lazy {
        CustomSuggestionAdapter<TechParam>(
            context = requireContext(),
            imageHelper = imageHelper,
            filterPredicate = { suggestion, filter -> suggestion.name.toLowCase().contains(filter.toLowCase()) },
            titleProvider = { suggestion -> suggestion.name ?: "" },
            iconProvider = { suggestion -> null }
        )
    }

    /**
     * All six are assigned in initValidator and read together in onSaveClick.
     */
    private lateinit var numberValidator: ValidatorsComposer
    private lateinit var vinValidator: ValidatorsComposer
    private lateinit var brandValidator: ValidatorsComposer
    private lateinit var modelValidator: ValidatorsComposer
    private lateinit var dateValidator: ValidatorsComposer
    private lateinit var typeValidator: ValidatorsComposer

    companion object {
        /**
         * Its absence from the arguments means no car id is passed to the view model.
         */
        private const val ARG_CAR_ID = "arg_car_id"
        /**
         * The id travels in the arguments bundle, so it is restored with the fragment after
         * recreation.
         */
        fun newInstance(id: Int): CarEditFragment {
            return CarEditFragment().apply {
                arguments = bundleOf(ARG_CAR_ID to id)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // containsKey is checked first because Bundle.getInt returns 0 for a missing key, and 0
        // would be indistinguishable from a real id.
        viewModel.submitCarId(
            carId = if (arguments?.containsKey(ARG_CAR_ID) == true) {
                arguments?.getInt(ARG_CAR_ID)
            } else {
                null
            }
        )
    }

    override fun bind() {
        with(viewModel) {
            // Each non-null car refills every field; a null emission leaves the fields as they
            // were.
            car.observeNullable { car ->
                with(binding) {
                    if (car != null) {
                        // Labels are shown or hidden for the brand before their fields are filled.
                        updateForMoto(car.brand)

                        // The car type text comes from the second element of the view model's
                        // mCarType pair, not from the car. Passing false to setText stops the
                        // AutoCompleteTextView from filtering and opening its dropdown.
                        etCarType.setText(mCarType.value?.second?.name, false)

                        etBrand.setText(car.brand?.name, false)
                        setBrandImage(car.brand)

                        etModel.setText(car.carModel?.name, false)
                        etYear.setText(car.carYear)
                        // The plate is written only when it differs from the field. The watcher
                        // below sends every edit to the view model, so if that edit leads to a new
                        // car emission, rewriting identical text would fire the watchers again and
                        // move the cursor.
                        val formattedPlateNumer = car.carRegNumber?.uppercase()
                        if (etLicenseNumber.text?.toString() != formattedPlateNumer) {
                            etLicenseNumber.setText(formattedPlateNumer)
                        }
                        etConfiguration.setText(car.bodyTypeName, false)
                        etGeneration.setText(car.generationName, false)
                        etTechParams.setText(car.techConfigurationName, false)

                        // Locale.ENGLISH keeps the uppercase mapping independent of the device
                        // locale; as with the plate, the field is only rewritten on a real
                        // difference.
                        val uppercaseForVinNumber = car.vin?.uppercase(Locale.ENGLISH)
                        if (etVin.text?.toString() != uppercaseForVinNumber) {
                            etVin.setText(uppercaseForVinNumber)
                        }

                        etMileage.setText(String.format("%d", car.actualMileage()))
                    }
                }
            }
            // On true, a confirmation is shown and the router leaves the screen; on false, a
            // generic error is shown and the user stays on the form.
            updateResult.observeEvent { success ->
                if (success) {
                    showSystemMessage(getString(R.string.car_edited))
                    router.exit()
                } else showSystemMessage(getString(R.string.error_not_defined))
            }
            // Every list observer follows the same steps: clear the adapter, add the new items if
            // the list is non-null, then notify, so a null emission leaves that dropdown empty.
            carTypes.observeNullable { types ->
                with(carTypesAdapter) {
                    clear()
                    types?.also { addItems(it) }
                    notifyDataSetChanged()
                }
            }
            brands.observeNullable { brands ->
                with(brandsAdapter) {
                    clear()
                    brands?.also { addItems(it) }
                    notifyDataSetChanged()
                }
            }
            models.observeNullable { models ->
                with(modelsAdapter) {
                    clear()
                    models?.also { addItems(it) }
                    notifyDataSetChanged()
                }
            }
            generations.observeNullable { generations ->
                with(generationsAdapter) {
                    clear()
                    generations?.also { addItems(it) }
                    notifyDataSetChanged()
                }
            }
            configurations.observeNullable { configurations ->
                with(configurationsAdapter) {
                    clear()
                    configurations?.also { addItems(it) }
                    notifyDataSetChanged()
                }
            }
            techParams.observeNullable { techParams ->
                with(techParamsAdapter) {
                    clear()
                    techParams?.also { addItems(it) }
                    notifyDataSetChanged()
                }
            }
            // The loading and failure streams are handed to handlers outside this class; failures
            // go to handleFailure.
            loading(loading)
            failure(failure, ::handleFailure)
        }
    }

    /**
     * ValidatorsComposer.isValid judges all six composers together; when it returns false, nothing
     * is sent and the view model is not asked to update.
     */
    private fun onSaveClick() {
        if (!ValidatorsComposer.isValid(
                numberValidator,
                vinValidator,
                brandValidator,
                modelValidator,
                dateValidator,
                typeValidator
            )
        ) {
            return
        }
        viewModel.updateCar()
    }

    /**
     * Generation, configuration and tech params are hidden only when the brand reports isMoto; a
     * null brand or a non-moto brand shows all three.
     */
    private fun updateForMoto(brand: Brand?) {
        val isMotoBrand = brand?.isMoto() == true
        with(binding) {
            generationLabel.isVisible = isMotoBrand.not()
            configurationLabel.isVisible = isMotoBrand.not()
            techParamsLabel.isVisible = isMotoBrand.not()
        }
    }

    /**
     * initValidator runs before the save click listener is set, so onSaveClick never meets
     * unassigned validators.
     */
    override fun initViews(view: View) {
        setTitle(getString(R.string.profile_car_description_edit_data))

        with(binding) {
            // The VIN and plate layouts are registered with UserX as sensitive views.
            UserX.addSensitiveView(vinLabel, licenseNumberLabel)

            initValidator()

            initCarTypesDropDown()
            initBrandsDropDown()
            initModelDropDown()
            initGenerationDropDown()
            initConfigurationDropDown()
            initTechParamDropDown()
            // The mask watchers are added before this fragment's own watchers on the same fields.
            maskUtils.installYearWatcher(etYear)
            maskUtils.installVinWatcher(etVin)
            maskUtils.installMileageWatcher(etMileage)
            maskUtils.installLicenseplatesWatcher(etLicenseNumber)

            // Only text that parses as an Int reaches the view model. Typing 2019 sends 2, 20, 201
            // and 2019 in turn, while clearing the field sends nothing, so the last parsed year
            // stays in the view model.
            etYear.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s.toString().toIntOrNull()?.let {
                        viewModel.setYear(it)
                    }
                }
            })
            // Same parsing as the year: each parsable value is sent, and text that does not parse
            // is ignored.
            etMileage.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s.toString().toIntOrNull()?.let {
                        viewModel.setMileage(it)
                    }
                }
            })
            // Unlike year and mileage, the raw text is sent on every change, including an empty
            // string.
            etLicenseNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setLicenseNumber(s.toString())
                }
            })
            // The raw VIN text is sent on every change, empty included; the uppercase form is only
            // applied when a car emission rewrites the field.
            etVin.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setVIN(s.toString())
                }
            })

            // The throttled listener keeps rapid taps from triggering several saves.
            btnSave.setThrottleOnClickListener {
                onSaveClick()
            }
        }
    }

    /**
     * A pick sends the type to the view model first, then shows its name without filtering; a null
     * item at the position is ignored.
     */
    private fun initCarTypesDropDown() {
        with(binding) {
            etCarType.setAdapter(carTypesAdapter)
            etCarType.setOnItemClickListener { parent, view, position, id ->
                val type = carTypesAdapter.getItem(position) ?: return@setOnItemClickListener
                viewModel.setCarType(type)
                etCarType.setText(type.name, false)
            }
        }
    }

    /**
     * A brand pick also refreshes the brand icon, matching what the car observer does on load.
     */
    private fun initBrandsDropDown() {
        with(binding) {
            etBrand.setAdapter(brandsAdapter)
            etBrand.setOnItemClickListener { parent, view, position, id ->
                val brand = brandsAdapter.getItem(position) ?: return@setOnItemClickListener
                viewModel.setBrand(brand)
                etBrand.setText(brand.name, false)
                setBrandImage(brand)
            }
        }
    }

    /**
     * The icon is loaded into brandLabel; a null brand passes a null url to loadBrandIcon.
     */
    private fun setBrandImage(brand: Brand?) {
        imageHelper.loadBrandIcon(
            fragment = this,
            url = brand?.imageUrl,
            target = binding.brandLabel
        )
    }

    /**
     * The model pick updates the view model and then the text, the same way as the other
     * dropdowns.
     */
    private fun initModelDropDown() {
        with(binding) {
            etModel.setAdapter(modelsAdapter)
            etModel.setOnItemClickListener { parent, view, position, id ->
                val model = modelsAdapter.getItem(position) ?: return@setOnItemClickListener
                viewModel.setModel(model)
                etModel.setText(model.name, false)
            }
            // On focus, the prerequisites are checked in order (type, then brand) and only the
            // first missing one is reported. Focus itself is not blocked; the listener only shows
            // a message.
            etModel.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    if (etCarType.text.isNullOrEmpty()) {
                        val message = getString(R.string.redesign_service_request_car_add_error_type)
                        showSystemMessage(message)
                        return@setOnFocusChangeListener
                    }
                    if (etBrand.text.isNullOrEmpty()) {
                        val message = getString(R.string.choose_brand)
                        showSystemMessage(message)
                        return@setOnFocusChangeListener
                    }
                }
            }
        }
    }

    /**
     * Generation requires type, brand and model, reported in that order, one message per focus.
     */
    private fun initGenerationDropDown() {
        with(binding) {
            etGeneration.setAdapter(generationsAdapter)
            etGeneration.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    if (etCarType.text.isNullOrEmpty()) {
                        val message = getString(R.string.redesign_service_request_car_add_error_type)
                        showSystemMessage(message)
                        return@setOnFocusChangeListener
                    }
                    if (etBrand.text.isNullOrEmpty()) {
                        val message = getString(R.string.choose_brand)
                        showSystemMessage(message)
                        return@setOnFocusChangeListener
                    }
                    if (etModel.text.isNullOrEmpty()) {
                        val message = getString(R.string.choose_model)
                        showSystemMessage(message)
                        return@setOnFocusChangeListener
                    }
                }
            }
            etGeneration.setOnItemClickListener { parent, view, position, id ->
                val generation = generationsAdapter.getItem(position) ?: return@setOnItemClickListener
                viewModel.setGeneration(generation)
                etGeneration.setText(generation.generationName, false)
            }
        }
    }

    private fun initConfigurationDropDown() {
        with(binding) {
            etConfiguration.setAdapter(configurationsAdapter)
            // Configuration adds generation to the chain, so it has four checks: type, brand,
            // model, generation.
            etConfiguration.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    if (etCarType.text.isNullOrEmpty()) {
                        router
                        val message = getString(R.string.redesign_service_request_car_add_error_type)
                        showSystemMessage(message)
                        return@setOnFocusChangeListener
                    }
                    if (etBrand.text?.toString()?.isEmpty() == true) {
                        val message = getString(R.string.choose_brand)
                        showSystemMessage(message)
                        return@setOnFocusChangeListener
                    }
                    if (etModel.text.isNullOrEmpty()) {
                        val message = getString(R.string.choose_model)
                        showSystemMessage(message)
                        return@setOnFocusChangeListener
                    }
                    // This is the only focus check that requires a generation before its field can
                    // be used.
                    if (etGeneration.text.isNullOrEmpty()) {
                        val message = getString(R.string.choose_generation)
                        showSystemMessage(message)
                        return@setOnFocusChangeListener
                    }
                }
            }
            etConfiguration.setOnItemClickListener { parent, view, position, id ->
                val configuration = configurationsAdapter.getItem(position) ?: return@setOnItemClickListener
                viewModel.setConfiguration(configuration)
                etConfiguration.setText(configuration.configurationName, false)
            }
        }
    }

    /**
     * Tech params require type, brand and model, but not generation or configuration.
     */
    private fun initTechParamDropDown() {
        with(binding) {
            etTechParams.setAdapter(techParamsAdapter)
            etTechParams.setOnItemClickListener { parent, view, position, id ->
                val techParam = techParamsAdapter.getItem(position) ?: return@setOnItemClickListener
                viewModel.setTechParams(techParam)
                etTechParams.setText(techParam.name, false)
            }
            // The checks run only when the field gains focus; losing focus does nothing.
            etTechParams.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    if (etCarType.text.isNullOrEmpty()) {
                        val message = getString(R.string.redesign_service_request_car_add_error_type)
                        showSystemMessage(message)
                        return@setOnFocusChangeListener
                    }
                    if (etBrand.text.isNullOrEmpty()) {
                        val message = getString(R.string.choose_brand)
                        showSystemMessage(message)
                        return@setOnFocusChangeListener
                    }
                    if (etModel.text.isNullOrEmpty()) {
                        val message = getString(R.string.choose_model)
                        showSystemMessage(message)
                        return@setOnFocusChangeListener
                    }
                }
            }
        }
    }

    /**
     * Each composer ties its rule list to one field, its TextInputLayout and the fragment
     * lifecycle.
     */
    private fun initValidator() {
        with(binding) {
            numberValidator = ValidatorsComposer(
                rules = arrayOf(
                    EmptyRule(requireContext(), R.string.redesign_service_request_car_add_error_number)
                ),
                editText = etLicenseNumber,
                textInputLayout = licenseNumberLabel,
                lifecycleRegistry = lifecycle
            )

            // The VIN must be exactly 17 characters of A–Z and 0–9. A 17-character value
            // containing a dash passes both length rules and fails only the pattern.
            vinValidator = ValidatorsComposer(
                rules = arrayOf(
                    EmptyRule(requireContext(), R.string.redesign_service_request_car_add_error_vin),
                    MinLengthRule(requireContext(), 17, R.string.redesign_service_request_car_add_error_vinGreater17),
                    MaxLengthRule(requireContext(), 17, R.string.redesign_service_request_car_add_error_vinLess17),
                    PatternRule(requireContext(), "^[A-Z0-9]{17}$", R.string.redesign_service_request_car_add_error_vinFormat)
                ),
                editText = etVin,
                textInputLayout = vinLabel,
                lifecycleRegistry = lifecycle
            )

            brandValidator = ValidatorsComposer(
                rules = arrayOf(
                    EmptyRule(requireContext(), R.string.redesign_service_request_car_add_error_brand)
                ),
                editText = etBrand,
                textInputLayout = brandLabel,
                lifecycleRegistry = lifecycle
            )

            modelValidator = ValidatorsComposer(
                rules = arrayOf(
                    EmptyRule(requireContext(), R.string.redesign_service_request_car_add_error_model)
                ),
                editText = etModel,
                textInputLayout = modelLabel,
                lifecycleRegistry = lifecycle
            )

            // The year must be non-empty and match the four-digit pattern.
            dateValidator = ValidatorsComposer(
                rules = arrayOf(
                    EmptyRule(requireContext(), R.string.redesign_service_request_car_add_error_year),
                    PatternRule(context, "(\\d{4})", R.string.redesign_service_request_car_add_error_yearFormat)
                ),
                editText = etYear,
                textInputLayout = yearLabel,
                lifecycleRegistry = lifecycle
            )

            // Car type is only checked for emptiness, and this EmptyRule is given no message
            // resource.
            typeValidator = ValidatorsComposer(
                rules = arrayOf(
                    EmptyRule(requireContext())
                ),
                editText = etCarType,
                textInputLayout = carTypeLabel,
                lifecycleRegistry = lifecycle
            )
        }
    }

    /**
     * The bottom bar is hidden while this screen is visible and shown again when it is not.
     * Nothing happens if the host activity is not a LauncherActivity.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        val launcherActivity = activity as? LauncherActivity
        if (isVisible) {
            launcherActivity?.hideBottomBar()
        } else {
            launcherActivity?.showBottomBar()
        }
    }
}
