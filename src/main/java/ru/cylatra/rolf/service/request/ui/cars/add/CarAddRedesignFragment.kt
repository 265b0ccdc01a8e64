/*
 * Runs the add-vehicle form. Typed fields (state number, VIN, build year, mileage) push every edit
 * into CarAddRedesignViewModel, and picker fields open other screens through the router; those
 * screens send their choice back through result listeners keyed by the companion codes. bind()
 * observes the view model's flows and writes them back into the fields, so the view model holds
 * the form's state. Pickers form a chain (type, brand, model, generation, bodywork, engine
 * parameters), and each click handler checks the earlier links first. While the screen is visible
 * it hides the launcher bars and switches the window to resize for the keyboard; when hidden, it
 * restores both.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.edittext.CustomEditText
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenCarAddRedesignBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.main.model.BrandData

@AndroidEntryPoint
class CarAddRedesignFragment : Hilt_CarAddRedesignFragment(R.layout.screen_car_add_redesign) {

    /**
     * Injected by Hilt before initViews runs; supplies the input masks for the VIN, plate, mileage
     * and year fields.
     */
    @Inject
    lateinit var maskUtils: MaskUtils
    private val binding: ScreenCarAddRedesignBinding by viewBinding(ScreenCarAddRedesignBinding::bind)
    /**
     * Stays null if the activity or window was missing at first creation; onChangeVisibility then
     * leaves the window's mode unchanged when the screen is hidden.
     */
    var initialSoftInputMode: Int? = null

    /**
     * Each result code is used twice: it is passed to the destination screen and it keys the
     * listener registered in initViews. Both uses must name the same string, or the chosen value
     * never arrives.
     */
    companion object {
        const val CAR_TYPE_RESULT_CODE = "CAR_TYPE_RESULT_CODE"
        const val BRANDS_RESULT_CODE = "BRANDS_RESULT_CODE"
        const val MODELS_RESULT_CODE = "MODELS_RESULT_CODE"
        const val GENERATIONS_RESULT_CODE = "GENERATIONS_RESULT_CODE"
        const val CONFIGURATIONS_RESULT_CODE = "CONFIGURATIONS_RESULT_CODE"
        const val TECH_PARAMS_RESULT_CODE = "TECH_PARAMS_RESULT_CODE"
        const val YEAR_RESULT_CODE = "YEAR_RESULT_CODE"
        private const val SOFT_INPUT_MODE_KEY = "SOFT_INPUT_MODE_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mode is captured only on first creation. After recreation the window may already
        // carry the ADJUST_RESIZE mode set by this screen, so the value captured earlier is read
        // back from the bundle instead.
        if (savedInstanceState == null) {
            initialSoftInputMode = activity?.window?.attributes?.softInputMode
        } else if (savedInstanceState.containsKey(SOFT_INPUT_MODE_KEY)) {
            initialSoftInputMode = savedInstanceState.getInt(SOFT_INPUT_MODE_KEY)
        }
    }

    /**
     * The key is written only when a mode was captured; onCreate checks containsKey, so a missing
     * key keeps the field null after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        initialSoftInputMode?.let { outState.putInt(SOFT_INPUT_MODE_KEY, it) }
    }

    private val viewModel by viewModels<CarAddRedesignViewModel>()

    override val title: String get() {
        return getString(R.string.add_vehicle)
    }

    /**
     * Called on both show and hide, so each branch undoes the other's changes to the launcher bars
     * and the soft-input mode.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)

        if (isVisible) {
            (activity as? LauncherActivity)?.let {
                it.hideToolbar()
                it.hideBottomBar()
            }
            // With ADJUST_RESIZE the window shrinks above the keyboard, so the lower fields and
            // the save button can still be reached while typing.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else {
            (activity as? LauncherActivity)?.let {
                it.showToolbar()
                it.showBottomBar()
            }
            initialSoftInputMode?.let {
                activity?.window?.setSoftInputMode(it)
            }
        }
    }

    override fun initViews(view: View) {
        // The padding is read once, outside the listener, so each insets pass adds the bar height
        // to the layout's own padding. For example, padding 16 and a status bar of 24 gives 40 on
        // every pass, not 40 and then 64.
        val topBarPaddingTop = binding.topBar.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.topBar.updatePadding(
                top = topBarPaddingTop + bars.top
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // This forces one insets pass, so the listener runs even if insets were dispatched before
        // it was set.
        ViewCompat.requestApplyInsets(binding.root)

        binding.close.setThrottleOnClickListener {
            router.exit()
        }
        maskUtils.installVinWatcher(binding.vinLayout.editText)
        // AllCaps is appended to the existing filters instead of replacing them, so filters
        // already set on the field keep working.
        binding.stateNumberLayout.editText.apply {
            filters = filters + InputFilter.AllCaps()
        }
        maskUtils.installLicenseplatesWatcher(binding.stateNumberLayout.editText)
        maskUtils.installMileageWatcher(binding.mileageLayout.editText)
        maskUtils.installYearWatcher(binding.createDateLayout.editText)

        binding.save.setThrottleOnClickListener {
            save()
        }

        // Losing focus on the state-number field starts the view model's lookup by plate. The
        // carCharacteristicLoading indicator and the not-found dialog in bind() show its progress
        // and outcome.
        binding.stateNumberLayout.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not()) {
                viewModel.tryGetAutotekaData()
            }
        }

        // Each edit goes to the view model in afterTextChanged, after the mask watcher installed
        // above has had its turn on the same Editable.
        binding.stateNumberLayout.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                viewModel.setStateNumber(text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The end icon clears the field only when it has text; clearing goes through the view
        // model, and the stateNumber observer then empties the EditText.
        binding.stateNumberLayout.setOnEndImageClickListener {
            if (viewModel.stateNumber.value.length > 0)
                viewModel.setStateNumber("")
        }

        binding.vinLayout.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                viewModel.setVin(text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.vinLayout.setOnEndImageClickListener {
            if (viewModel.vin.value.length > 0)
                viewModel.setVin("")
        }

        // The result is cast without a check, so anything other than a CarType under this code
        // throws ClassCastException.
        router.setResultListener(
            CAR_TYPE_RESULT_CODE,
        ) { data ->
            viewModel.selectCarType(data as CarType)
        }

        binding.typeLayout.setThrottleOnClickListener {
            onCarTypeClicked()
        }

        // The end icon has two jobs: it clears the current choice if there is one, otherwise it
        // opens the picker. Brand, model, generation, bodywork and engine follow the same pattern.
        binding.typeLayout.setOnEndImageClickListener {
            if (viewModel.carType.value != null) {
                viewModel.selectCarType(null)
            } else {
                onCarTypeClicked()
            }
        }

        router.setResultListener(
            BRANDS_RESULT_CODE,
        ) { data ->
            viewModel.selectBrand(data as BrandData)
        }

        binding.brandLayout.setThrottleOnClickListener {
            onBrandClicked()
        }

        binding.brandLayout.setOnEndImageClickListener {
            if (viewModel.selectedBrand.value != null) {
                viewModel.selectBrand(null)
            } else {
                onBrandClicked()
            }
        }
        router.setResultListener(
            MODELS_RESULT_CODE,
        ) { data ->
            viewModel.selectModel(data as Model)
        }

        binding.modelLayout.setThrottleOnClickListener {
            onModelClicked()
        }

        binding.modelLayout.setOnEndImageClickListener {
            if (viewModel.selectedModel.value != null) {
                viewModel.selectModel(null)
            } else {
                onModelClicked()
            }
        }
        router.setResultListener(
            GENERATIONS_RESULT_CODE,
        ) { data ->
            viewModel.selectGeneration(data as Generation)
        }
        binding.generationLayout.setThrottleOnClickListener {
            onGenerationClicked()
        }
        binding.generationLayout.setOnEndImageClickListener {
            if (viewModel.selectedGeneration.value != null) {
                viewModel.selectGeneration(null)
            } else {
                onGenerationClicked()
            }
        }

        // Build year can be typed through the year mask or picked from a list; both paths end in
        // setCreateDate.
        binding.createDateLayout.setThrottleOnClickListener {
            onYearClicked()
        }

        binding.createDateLayout.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                viewModel.setCreateDate(text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.createDateLayout.setOnEndImageClickListener {
            if (viewModel.createDate.value.length > 0)
                viewModel.setCreateDate("")
        }

        router.setResultListener(
            CONFIGURATIONS_RESULT_CODE,
        ) { data ->
            viewModel.selectBodywork(data as Configuration)
        }
        binding.bodyworkLayout.setThrottleOnClickListener {
            onBodyworkClicked()
        }
        binding.bodyworkLayout.setOnEndImageClickListener {
            if (viewModel.selectedBodywork.value != null) {
                viewModel.selectBodywork(null)
            } else {
                onBodyworkClicked()
            }
        }
        router.setResultListener(
            TECH_PARAMS_RESULT_CODE,
        ) { data ->
            viewModel.selectTechParam(data as TechParam)
        }

        // The year picker returns an Int, which is stored as text so it matches what typing into
        // the field produces.
        router.setResultListener(
            YEAR_RESULT_CODE,
        ) { data ->
            viewModel.setCreateDate((data as Int).toString())
        }

        binding.typeEngineLayout.setThrottleOnClickListener {
            onTypeEngineClicked()
        }
        binding.typeEngineLayout.setOnEndImageClickListener {
            if (viewModel.selectedTechParam.value != null)
                viewModel.selectTechParam(null)
            else
                onTypeEngineClicked()
        }

        binding.mileageLayout.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                viewModel.setMileage(text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Clears only when the field has text, like the state-number and VIN icons.
        binding.mileageLayout.setOnEndImageClickListener {
            if (viewModel.mileage.value.length > 0)
                viewModel.setMileage("")
        }
    }

    /**
     * Runs the observers that copy view-model state into the views. Selection fields simply take
     * the chosen item's name (null empties them); typed fields compare first.
     */
    override fun bind() {
        viewModel.stateNumber.observe({
            // setText would fire the text watcher, which calls setStateNumber with the same value
            // and moves the cursor. Comparing first stops that echo while typing. VIN, build date
            // and mileage use the same guard.
            if (binding.stateNumberLayout.editText.text.toString() != it) {
                binding.stateNumberLayout.editText.setText(it)
            }
        })

        viewModel.carYears.observeNullable({ })

        viewModel.vin.observe({
            if (binding.vinLayout.editText.text.toString() != it) {
                binding.vinLayout.editText.setText(it)
            }
        })

        // Generation, bodywork and engine type are shown only when the type reports isCar(); a
        // null type also hides them.
        viewModel.carType.observeNullable({
            binding.typeLayout.editText.setText(it?.name)
            val isCar = it?.isCar() == true
            binding.generationLayout.isVisible = isCar
            binding.bodyworkLayout.isVisible = isCar
            binding.typeEngineLayout.isVisible = isCar
        })

        viewModel.selectedBrand.observeNullable({
            binding.brandLayout.editText.setText(it?.name)
        })

        viewModel.selectedModel.observeNullable({
            binding.modelLayout.editText.setText(it?.name)
        })

        viewModel.createDate.observe({
            if (binding.createDateLayout.editText.text.toString() != it) {
                binding.createDateLayout.editText.setText(it)
            }
        })

        viewModel.selectedBodywork.observeNullable({
            binding.bodyworkLayout.editText.setText(it?.configurationName)
        })

        viewModel.selectedGeneration.observeNullable({
            binding.generationLayout.editText.setText(it?.name())
        })

        viewModel.selectedTechParam.observeNullable({
            binding.typeEngineLayout.editText.setText(it?.name)
        })

        viewModel.mileage.observe({
            if (binding.mileageLayout.editText.text.toString() != it) {
                binding.mileageLayout.editText.setText(it)
            }
        })

        viewModel.saveButtonEnabled.observe({
            binding.save.isEnabled = it
        })

        // A successful save shows the success dialog, and the screen leaves only when the dialog's
        // callback runs.
        viewModel.resultSave.observeEvent({
            SuccessDialog {
                router.exit()
            }.show(childFragmentManager, null)
        })

        viewModel.carCharacteristicLoading.observe({
            binding.carCharacteristicLoading.isVisible = it
        })

        // Only these six fields have validation states connected; generation, bodywork, engine and
        // mileage show no field errors.
        viewModel.stateNumberValidationState.connect(binding.stateNumberLayout)
        viewModel.vinValidationState.connect(binding.vinLayout)
        viewModel.carTypeValidationState.connect(binding.typeLayout)
        viewModel.brandValidationState.connect(binding.brandLayout)
        viewModel.modelValidationState.connect(binding.modelLayout)
        viewModel.dateValidationState.connect(binding.createDateLayout)

        // A fresh dialog is shown each time true is emitted; the class name serves as its fragment
        // tag.
        viewModel.showCarCharacteristicsNotFoundDialog.observe({
            if (it) {
                CarCharacteristicNotFoundDialog.newInstance()
                    .show(
                        childFragmentManager,
                        CarCharacteristicNotFoundDialog::class.java.name
                    )
            }
        })

        failure(viewModel.failure) {
            handleFailure(it)
        }
    }

    private fun save() {
        viewModel.save()
    }

    private fun onCarTypeClicked() {
        router.navigateTo(Screens.carTypes(CAR_TYPE_RESULT_CODE))
    }

    /**
     * The brand list depends on the car type, so the type must be chosen first; the cast is safe
     * because the null case is handled above.
     */
    private fun onBrandClicked() {
        if (viewModel.carType.value == null) {
            showSystemMessage(getString(R.string.redesign_service_request_car_add_error_type))
        } else {
            router.navigateTo(
                Screens.maintenanceBrands(
                    BRANDS_RESULT_CODE,
                    viewModel.carType.value as CarType
                )
            )
        }
    }

    /**
     * The elvis return cannot run, because the branch above rules out a null brand; it only turns
     * the nullable value into the non-null argument.
     */
    private fun onModelClicked() {
        if (viewModel.carType.value == null) {
            showSystemMessage(getString(R.string.redesign_service_request_car_add_error_type))
        } else if (viewModel.selectedBrand.value == null) {
            showSystemMessage(getString(R.string.choose_brand))
        } else {
            router.navigateTo(
                Screens.maintenanceModels(
                    MODELS_RESULT_CODE,
                    viewModel.selectedBrand.value ?: return
                )
            )
        }
    }

    /**
     * The checks follow chain order, so the message names the first missing link. For example,
     * with a type but no brand the user sees the choose-brand message even if the model is also
     * missing.
     */
    private fun onGenerationClicked() {
        if (viewModel.carType.value == null) {
            showSystemMessage(getString(R.string.redesign_service_request_car_add_error_type))
        } else if (viewModel.selectedBrand.value == null) {
            showSystemMessage(getString(R.string.choose_brand))
        } else if (viewModel.selectedModel.value == null) {
            showSystemMessage(getString(R.string.choose_model))
        } else {
            router.navigateTo(
                Screens.generations(
                    GENERATIONS_RESULT_CODE,
                    viewModel.selectedModel.value ?: return
                )
            )
        }
    }

    /**
     * The year list comes from the view model's callback, which runs before navigation. The years
     * are copied into an ArrayList, and a null list becomes an empty one.
     */
    private fun onYearClicked() {
        viewModel.getCarYears {
            router.navigateTo(
                Screens.selectYears(
                    YEAR_RESULT_CODE,
                    ArrayList(viewModel.carYears.value ?: emptyList())
                )
            )
        }
    }

    /**
     * Bodywork options come from the chosen generation, so all four earlier links are checked in
     * order.
     */
    private fun onBodyworkClicked() {
        if (viewModel.carType.value == null) {
            showSystemMessage(getString(R.string.redesign_service_request_car_add_error_type))
        } else if (viewModel.selectedBrand.value == null) {
            showSystemMessage(getString(R.string.choose_brand))
        } else if (viewModel.selectedModel.value == null) {
            showSystemMessage(getString(R.string.choose_model))
        } else if (viewModel.selectedGeneration.value == null) {
            showSystemMessage(getString(R.string.choose_generation))
        } else {
            router.navigateTo(
                Screens.maintenanceConfigurations(
                    CONFIGURATIONS_RESULT_CODE,
                    viewModel.selectedGeneration.value ?: return
                )
            )
        }
    }

    /**
     * This is the deepest link: engine parameters come from the chosen bodywork, so five checks
     * come before navigation.
     */
    private fun onTypeEngineClicked() {
        if (viewModel.carType.value == null) {
            router
            showSystemMessage(getString(R.string.redesign_service_request_car_add_error_type))
        } else if (viewModel.selectedBrand.value == null) {
            showSystemMessage(getString(R.string.choose_brand))
        } else if (viewModel.selectedModel.value == null) {
            showSystemMessage(getString(R.string.choose_model))
        } else if (viewModel.selectedGeneration.value == null) {
            showSystemMessage(getString(R.string.choose_generation))
        } else if (viewModel.selectedBodywork.value == null) {
            showSystemMessage(getString(R.string.choose_bo))
        } else {
            router.navigateTo(
                Screens.maintenanceTechParams(
                    TECH_PARAMS_RESULT_CODE,
                    viewModel.selectedBodywork.value ?: return
                )
            )
        }
    }

    /**
     * Error shows its message and Ok clears it; Unknown leaves whatever the field already shows.
     */
    private fun mapToEditText(validationState: ValidationState, editText: CustomEditText) {
        when (validationState) {
            is ValidationState.Error -> editText.setError(validationState.error)
            is ValidationState.Ok -> editText.setError(null)
            is ValidationState.Unknown -> Unit
        }
    }

    /**
     * Extension that keeps a field's error display in step with one validation flow for the
     * lifetime of the observation set up in bind().
     */
    private fun StateFlow<ValidationState>.connect(editText: CustomEditText) {
        observe({
            mapToEditText(it, editText)
        })
    }
}
