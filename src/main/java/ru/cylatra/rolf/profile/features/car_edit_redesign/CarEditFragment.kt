/*
 * Edits a car's details on one form, in one of several modes chosen by three boolean arguments:
 * plain editing, filling data for a service request ("TO"), a price proposal, or a car whose
 * identity came from Rolf data. Each typed field pushes its text into CarEditViewModel, and the
 * view model's state flows push values back into the fields. Selector fields open picker screens
 * through the router; each picker returns its value through a result listener keyed by a private
 * constant. The pickers form a chain (type, brand, model, generation, bodywork, engine): each
 * needs the earlier links to be set. Saving ends in an update result event that decides where the
 * router goes next.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.edittext.CustomEditText
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenCarEditRedesignBinding
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

@AndroidEntryPoint
class CarEditFragment : Hilt_CarEditFragment(R.layout.screen_car_edit_redesign) {

    private val binding by viewBinding(ScreenCarEditRedesignBinding::bind)

    private val viewModel: CarEditViewModel by viewModels()

    /**
     * The three flags are read lazily from the arguments that newInstance writes; a missing bundle
     * or key yields false.
     */
    private val isFromRolfData by lazy { arguments?.getBoolean(IS_FROM_ROLF_DATA) ?: false }
    private val isFillDataTO by lazy { arguments?.getBoolean(IS_FILL_DATA_TO) ?: false }
    private val isPriceProposalFlow by lazy { arguments?.getBoolean(IS_PRICE_PROPOSAL_FLOW) ?: false }

    @Inject
    lateinit var maskUtils: MaskUtils

    override val title: String
        get() = getString(R.string.add_vehicle)

    /**
     * Stays null until onCreate; onChangeVisibility restores it when the screen is hidden, and
     * skips the restore while it is null.
     */
    var initialSoftInputMode: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (initialSoftInputMode == null) {
            // Captured on every creation, including after recreation, so hiding the screen
            // restores the mode that was in place before.
            initialSoftInputMode = activity?.window?.attributes?.softInputMode
        }
    }

    /**
     * Acts only when the host is a LauncherActivity. While visible, the toolbar and bottom bar are
     * hidden and the window uses ADJUST_RESIZE, so the keyboard shrinks the form rather than
     * covering it. When hidden, the bars come back and the saved soft input mode is put back.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        (activity as? LauncherActivity)?.run {
            if (isVisible) {
                hideToolbar()
                hideBottomBar()
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            } else {
                showToolbar()
                showBottomBar()
                initialSoftInputMode?.let {
                    activity?.window?.setSoftInputMode(it)
                }
            }
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            // The branch order is the priority: with both isFillDataTO and isPriceProposalFlow
            // true, the title is the TO title.
            title.text = getString(
                when {
                    isFillDataTO -> R.string.profile_car_description_edit_data_to
                    isPriceProposalFlow -> R.string.buyout_add_data_add_data
                    else -> R.string.profile_car_description_edit_data
                }
            )

            // Only the TO flow marks generation, engine, bodywork and mileage as required in their
            // hints.
            if (isFillDataTO) {
                generationLayout.setHint(getString(R.string.redesign_service_request_car_add_generation_required_field))
                typeEngineLayout.setHint(getString(R.string.redesign_service_request_car_add_engine_required_field))
                bodyworkLayout.setHint(getString(R.string.redesign_service_request_car_add_body_required_field))
                mileageLayout.setHint(getString(R.string.redesign_service_request_car_add_mileage_required_field))
            }

            // The price proposal flow locks five identity fields, and this branch wins even when
            // isFromRolfData is also true. In that case the other four fields are locked later by
            // checkEditableForProposalFlow, once the car is known. Rolf data alone locks nine
            // fields and leaves only mileage editable.
            if (isPriceProposalFlow) {
                with(binding) {
                    stateNumberLayout.setEditableFiled()
                    vinLayout.setEditableFiled()
                    typeLayout.setEditableFiled()
                    brandLayout.setEditableFiled()
                    modelLayout.setEditableFiled()
                }
            } else if (isFromRolfData) {
                with(binding) {
                    stateNumberLayout.setEditableFiled()
                    vinLayout.setEditableFiled()
                    typeLayout.setEditableFiled()
                    brandLayout.setEditableFiled()
                    modelLayout.setEditableFiled()
                    generationLayout.setEditableFiled()
                    createDateLayout.setEditableFiled()
                    bodyworkLayout.setEditableFiled()
                    typeEngineLayout.setEditableFiled()
                }
            }

            close.setThrottleOnClickListener {
                router.exit()
            }

            // The mask watchers are installed before the text listeners below, so the view model
            // receives text after the masks have run. The plus-assignment keeps any filters the
            // field already has and appends AllCaps.
            maskUtils.installVinWatcher(vinLayout.editText)
            stateNumberLayout.editText.filters += InputFilter.AllCaps()
            maskUtils.installLicenseplatesWatcher(stateNumberLayout.editText)
            maskUtils.installMileageWatcher(mileageLayout.editText)
            maskUtils.installYearWatcher(createDateLayout.editText)

            // Only the pure Rolf-data mode, where just mileage can change, sends the mileage-only
            // update. For example, isFromRolfData true together with isPriceProposalFlow true goes
            // to the full save().
            save.setThrottleOnClickListener {
                if (isFromRolfData && !isPriceProposalFlow && !isFillDataTO) {
                    viewModel.sendUpdateMileage()
                } else {
                    this@CarEditFragment.save()
                }
            }

            // Every edit is forwarded as a string, including empty text, so clearing a field also
            // clears the view model value.
            stateNumberLayout.editText.addTextChangedListener(
                afterTextChanged = {
                    viewModel.setStateNumber(it.toString())
                }
            )
            vinLayout.editText.addTextChangedListener(
                afterTextChanged = {
                    viewModel.setVin(it.toString())
                }
            )

            // Each listener casts the result to the type its picker returns; the year picker
            // returns an Int that is stored as text, the same form the typed year field uses.
            router.setResultListener(YEAR_RESULT_CODE) { result ->
                (result as Int).toString().let(viewModel::setCreateDate)
            }

            router.setResultListener(CAR_TYPE_RESULT_CODE) { result ->
                (result as CarType).let(viewModel::selectCarType)
            }
            // Type, brand, model, generation and bodywork results are handed to the view model's
            // select methods; what those methods reset further down the chain is decided there.
            typeLayout.setThrottleOnClickListener {
                this@CarEditFragment.onCarTypeClicked()
            }

            router.setResultListener(BRANDS_RESULT_CODE) { result ->
                (result as BrandData).let(viewModel::selectBrand)
            }
            brandLayout.setThrottleOnClickListener {
                this@CarEditFragment.onBrandClicked()
            }


            router.setResultListener(MODELS_RESULT_CODE) { result ->
                (result as Model).let(viewModel::selectModel)
            }
            modelLayout.setThrottleOnClickListener {
                this@CarEditFragment.onModelClicked()
            }

            router.setResultListener(GENERATIONS_RESULT_CODE) { result ->
                (result as Generation).let(viewModel::selectGeneration)
            }
            generationLayout.setThrottleOnClickListener {
                this@CarEditFragment.onGenerationClicked()
            }
            // The year can be typed, through the year mask watcher, or picked, through
            // onYearClicked; both paths end in setCreateDate.
            createDateLayout.editText.addTextChangedListener(
                afterTextChanged = {
                    viewModel.setCreateDate(it.toString())
                }
            )
            // A click on the year field opens the year picker, which loads its list of years
            // first.
            createDateLayout.setThrottleOnClickListener {
                this@CarEditFragment.onYearClicked()
            }

            router.setResultListener(CONFIGURATIONS_RESULT_CODE) { result ->
                (result as Configuration).let(viewModel::selectBodywork)
            }
            bodyworkLayout.setThrottleOnClickListener {
                this@CarEditFragment.onBodyworkClicked()
            }

            router.setResultListener(TECH_PARAMS_RESULT_CODE) { result ->
                (result as TechParam).let(viewModel::selectTechParam)
            }
            typeEngineLayout.setThrottleOnClickListener {
                this@CarEditFragment.onTypeEngineClicked()
            }

            // Mileage is the only field left editable in the pure Rolf-data mode, and there its
            // value is sent through sendUpdateMileage.
            mileageLayout.editText.addTextChangedListener(
                afterTextChanged = {
                    viewModel.setMileage(it.toString())
                }
            )
        }
    }

    override fun bind() {
        with(binding) {
            // The equality check avoids calling setText with the text the field already shows.
            // Without it, each edit would be written back, fire afterTextChanged again and move
            // the cursor. The same guard appears on vin, create date and mileage.
            viewModel.stateNumber.observe {
                if (stateNumberLayout.editText.text.toString() != it) {
                    stateNumberLayout.editText.setText(it)
                }
            }
            viewModel.vin.observe {
                if (vinLayout.editText.text.toString() != it) {
                    vinLayout.editText.setText(it)
                }
            }
            // The car type observer only updates the type field and the visibility of its fields
            viewModel.carType.observeNullable { type ->
                typeLayout.editText.setText(type?.name)

                val isCar = type?.isCar() == true
                generationLayout.isVisible = isCar
                bodyworkLayout.isVisible = isCar
                typeEngineLayout.isVisible = isCar
            }

                // The selector fields have no text listeners, so they are set without a guard; a
                // null selection writes null, which clears the field.
                viewModel.brand.observeNullable {
                    brandLayout.editText.setText(it?.name)
                }
                viewModel.model.observeNullable {
                    modelLayout.editText.setText(it?.name)
                }
                viewModel.createDate.observe {
                    if (createDateLayout.editText.text.toString() != it) {
                        createDateLayout.editText.setText(it)
                    }
                }
                viewModel.bodywork.observeNullable {
                    bodyworkLayout.editText.setText(it?.configurationName)
                }
                viewModel.generation.observeNullable {
                    generationLayout.editText.setText(it?.name())
                }
                viewModel.techParam.observeNullable {
                    typeEngineLayout.editText.setText(it?.name)
                }
                viewModel.mileage.observe {
                    if (mileageLayout.editText.text.toString() != it) {
                        mileageLayout.editText.setText(it)
                    }
                }
                // On success a message is shown, then navigation depends on the flow. The TO flow
                // replaces the back stack with the MyRolf screen followed by the service request
                // screen, which receives the view model's current car. The price proposal flow
                // sends Unit under the IS_PRICE_PROPOSAL_FLOW key to whoever listens, then exits.
                // Failure only shows a generic error and keeps the form open.
                viewModel.updateResult.observeEvent { success ->
                    if (success) {
                        showSystemMessage(getString(R.string.car_edited))
                        if (isFillDataTO) {
                            router.newRootChain(
                                Screens.myRolf(),
                                Screens.mainRequestService(
                                    source = FastServiceSource.MainScreen,
                                    car = viewModel.car.value,
                                    isFillDataTo = isFillDataTO
                                )
                            )
                        } else if (isPriceProposalFlow) {
                            router.sendResult(
                                IS_PRICE_PROPOSAL_FLOW,
                                Unit
                            )
                            router.exit()
                        } else {
                            router.exit()
                        }
                    } else {
                        showSystemMessage(getString(R.string.error_not_defined))
                    }
                }

                // Only the TO and price proposal flows tie the save button to isAllValid; in other
                // modes the button keeps the state set by the layout.
                if (isFillDataTO || isPriceProposalFlow) {
                    viewModel.isAllValid.observe {
                        binding.save.isEnabled = it
                    }
                }

                // After the car loads, a field is locked only if the car already has a non-empty
                // value for it. Empty fields stay editable so the user can complete them.
                if (isPriceProposalFlow) {
                    viewModel.car.observeNullable { car ->
                        binding.createDateLayout.checkEditableForProposalFlow(car?.carYear?.isNotEmpty() == true)
                        binding.bodyworkLayout.checkEditableForProposalFlow(car?.bodyTypeName?.isNotEmpty() == true)
                        binding.generationLayout.checkEditableForProposalFlow(car?.generationName?.isNotEmpty() == true)
                        binding.typeEngineLayout.checkEditableForProposalFlow(car?.techConfigurationName?.isNotEmpty() == true)
                    }
                }

                // Each validation flow drives the error shown on its own field; see mapToEditText
                // for how each state is rendered.
                viewModel.stateNumberValidationState.connect(stateNumberLayout)
                viewModel.vinValidationState.connect(vinLayout)
                viewModel.carTypeValidationState.connect(typeLayout)
                viewModel.brandValidationState.connect(brandLayout)
                viewModel.modelValidationState.connect(modelLayout)
                viewModel.dateValidationState.connect(createDateLayout)
                viewModel.generationValidationState.connect(generationLayout)
                viewModel.bodyworkValidationState.connect(bodyworkLayout)
                viewModel.techParamValidationState.connect(typeEngineLayout)
                viewModel.mileageValidationState.connect(mileageLayout)

                // The loading state and failures come from the view model; failures go to
                // handleFailure.
                loading(viewModel.loading)
                failure(viewModel.failure) {
                    handleFailure(it)
                }
        }
    }

    private fun save() {
        viewModel.save()
    }

    private fun onCarTypeClicked() {
        router.navigateTo(
            Screens.carTypes(CAR_TYPE_RESULT_CODE)
        )
    }

    /**
     * A brand can be picked only after a car type, because the brand list is requested for that
     * type; without a type, only an error message is shown.
     */
    private fun onBrandClicked() {
        viewModel.carType.value
            ?.let {
                router.navigateTo(
                    Screens.maintenanceBrands(
                        resultKey = BRANDS_RESULT_CODE,
                        carType = it
                    )
                )
            }
            ?: showSystemMessage(getString(R.string.redesign_service_request_car_add_error_type))
    }

    /**
     * The checks run from the start of the chain, so the message names the first missing link: no
     * type and no brand gives the type error.
     */
    private fun onModelClicked() {
        when {
            viewModel.carType.value == null -> {
                showSystemMessage(getString(R.string.redesign_service_request_car_add_error_type))
            }

            viewModel.brand.value == null -> {
                showSystemMessage(getString(R.string.choose_brand))
            }

            else -> {
                viewModel.brand.value?.let {
                    router.navigateTo(
                        Screens.maintenanceModels(
                            code = MODELS_RESULT_CODE,
                            brand = it
                        )
                    )
                }
            }
        }
    }

    /**
     * The generation list is opened for the selected model, once type, brand and model are all
     * set.
     */
    private fun onGenerationClicked() {
        when {
            viewModel.carType.value == null -> {
                showSystemMessage(getString(R.string.redesign_service_request_car_add_error_type))
            }

            viewModel.brand.value == null -> {
                showSystemMessage(getString(R.string.choose_brand))
            }

            viewModel.model.value == null -> {
                showSystemMessage(getString(R.string.choose_model))
            }

            else -> {
                viewModel.model.value?.let {
                    router.navigateTo(
                        Screens.generations(
                            code = GENERATIONS_RESULT_CODE,
                            model = it
                        )
                    )
                }
            }
        }
    }

    /**
     * A generation object that exists but has a null generationName still counts as missing, and
     * shows the generation error.
     */
    private fun onBodyworkClicked() {
        when {
            viewModel.carType.value == null -> {
                showSystemMessage(getString(R.string.redesign_service_request_car_add_error_type))
            }

            viewModel.brand.value == null -> {
                showSystemMessage(getString(R.string.choose_brand))
            }

            viewModel.model.value == null -> {
                showSystemMessage(getString(R.string.choose_model))
            }

            viewModel.generation.value?.generationName == null -> {
                showSystemMessage(getString(R.string.choose_generation))
            }

            else -> {
                viewModel.generation.value?.let {
                    router.navigateTo(
                        Screens.maintenanceConfigurations(
                            code = CONFIGURATIONS_RESULT_CODE,
                            generation = it
                        )
                    )
                }
            }
        }
    }

    /**
     * Same chain as onBodyworkClicked, plus a bodywork with a non-null configurationName; the
     * engine list is opened for that configuration.
     */
    private fun onTypeEngineClicked() {
        when {
            viewModel.carType.value == null -> {
                router
                showSystemMessage(getString(R.string.redesign_service_request_car_add_error_type))
            }

            viewModel.brand.value == null -> {
                showSystemMessage(getString(R.string.choose_brand))
            }

            viewModel.model.value == null -> {
                showSystemMessage(getString(R.string.choose_model))
            }

            viewModel.generation.value?.generationName == null -> {
                showSystemMessage(getString(R.string.choose_generation))
            }

            viewModel.bodywork.value?.configurationName == null -> {
                showSystemMessage(getString(R.string.choose_bo))
            }

            else -> {
                viewModel.bodywork.value?.let {
                    router.navigateTo(
                        Screens.maintenanceTechParams(
                            code = TECH_PARAMS_RESULT_CODE,
                            configuration = it
                        )
                    )
                }
            }
        }
    }

    /**
     * Error shows its message on the field and Ok clears it. Unknown leaves the field as it is, so
     * a field that has not been validated yet shows no error.
     */
    private fun ValidationState.mapToEditText(
        editText: CustomEditText
    ) {
        when (this) {
            is ValidationState.Error -> {
                editText.setError(error)
            }

            is ValidationState.Ok -> {
                editText.setError(null)
            }

            is ValidationState.Unknown -> {

            }
        }
    }

    /**
     * Observes the flow for the fragment's lifetime and renders every emitted state on the given
     * field.
     */
    private fun StateFlow<ValidationState>.connect(
        editText: CustomEditText
    ) {
        observe { state ->
            state.mapToEditText(editText)
        }
    }

    /**
     * Years are loaded first and the picker opens from the callback, so it gets the loaded list.
     * The list is copied into an ArrayList, and a null list becomes empty.
     */
    private fun onYearClicked() {
        viewModel.getCarYears {
            router.navigateTo(
                Screens.selectYears(
                    resultCode = YEAR_RESULT_CODE,
                    years = ArrayList(viewModel.carYears.value ?: emptyList())
                )
            )
        }
    }

    /**
     * Calls deactivateEditText and also disables the view, so the field takes neither typing nor
     * the click listeners set in initViews.
     */
    private fun CustomEditText.setEditableFiled() {
        deactivateEditText(this)
        isEnabled = false
    }

    /**
     * Locks the field only when the price proposal flag, the Rolf data flag and a filled value are
     * all true; with any one of them false, the field stays editable.
     */
    private fun CustomEditText.checkEditableForProposalFlow(isFilledField: Boolean) {
        if (isPriceProposalFlow && isFromRolfData && isFilledField) {
            setEditableFiled()
        }
    }

    /**
     * Result keys are private because only this fragment registers and uses them. The three flag
     * keys are public so other code can pass or read them; IS_PRICE_PROPOSAL_FLOW also serves as
     * the result key sent on success.
     */
    companion object {
        private const val BRANDS_RESULT_CODE = "BRANDS_RESULT_CODE"
        private const val CAR_TYPE_RESULT_CODE = "CAR_TYPE_RESULT_CODE"
        private const val MODELS_RESULT_CODE = "MODELS_RESULT_CODE"
        private const val GENERATIONS_RESULT_CODE = "GENERATIONS_RESULT_CODE"
        private const val CONFIGURATIONS_RESULT_CODE = "CONFIGURATIONS_RESULT_CODE"
        private const val TECH_PARAMS_RESULT_CODE = "TECH_PARAMS_RESULT_CODE"
        private const val YEAR_RESULT_CODE = "YEAR_RESULT_CODE"
        const val IS_FROM_ROLF_DATA = "IS_FROM_ROLF_DATA"
        const val IS_FILL_DATA_TO = "IS_FILL_DATA_TO"
        const val IS_PRICE_PROPOSAL_FLOW = "IS_PRICE_PROPOSAL_FLOW"

        /**
         * The car id goes into the bundle under "arg_car_id", which this class never reads. The
         * nullable flags are stored as given.
         */
        fun newInstance(
            id: Int,
            isFromRolfData: Boolean? = false,
            isFillDataTO: Boolean? = false,
            isPriceProposalFlow: Boolean = false
        ) = CarEditFragment().apply {
            arguments = bundleOf(
                "arg_car_id" to id,
                IS_FROM_ROLF_DATA to isFromRolfData,
                IS_FILL_DATA_TO to isFillDataTO,
                IS_PRICE_PROPOSAL_FLOW to isPriceProposalFlow
            )
        }
    }
}
