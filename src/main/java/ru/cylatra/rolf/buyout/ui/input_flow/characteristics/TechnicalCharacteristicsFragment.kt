/*
 * Shows a vertical list of vehicle characteristic fields, with rows supplied by the view model's
 * LiveData and drawn by four row adapters combined in one CompositeAdapter. Tapping an editable
 * select row opens a picker screen through the router. Each picker reports back under its own
 * result code, and a listener for that code hands the chosen object to the view model. Before any
 * of these navigations and before validation, the values typed into text, number and counted-text
 * rows are gathered and pushed to the view model. Picker rows depend on a chain of earlier choices
 * (type, brand, model, generation, body), and each handler refuses to open until every earlier
 * link is set.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.characteristics

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.other.BuyoutType
import ru.cylatra.rolf.buyout.model.other.SimpleSingleSelectScreenData
import ru.cylatra.rolf.buyout.model.other.getBodyTypeList
import ru.cylatra.rolf.buyout.ui.input_flow.characteristics.adapter.TechnicalCharacteristicTextInputWithCountAdapter
import ru.cylatra.rolf.buyout.ui.input_flow.characteristics.adapter.TechnicalCharacteristicsNumberInputAdapter
import ru.cylatra.rolf.buyout.ui.input_flow.characteristics.adapter.TechnicalCharacteristicsSingleSelectAdapter
import ru.cylatra.rolf.buyout.ui.input_flow.characteristics.adapter.TechnicalCharacteristicsTextInputAdapter
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenBuyoutTechnicalCharacteristicsBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

@AndroidEntryPoint
class TechnicalCharacteristicsFragment :
    Hilt_TechnicalCharacteristicsFragment(R.layout.screen_buyout_technical_characteristics) {

    override val hasTitle: Boolean = false
    override val hasBottomBar: Boolean = false

    /**
     * The binding is created from the fragment's view, so it is usable only while that view
     * exists, which covers bind and initViews.
     */
    private val binding by viewBinding(ScreenBuyoutTechnicalCharacteristicsBinding::bind)

    private val viewModel by viewModels<TechnicalCharacteristicsViewModel>()

    @Inject
    lateinit var licensePlates: LicensePlates

    /**
     * Each row adapter is created once per fragment, so the handlers set in initViews and the
     * values read by updateFields belong to the same instances the composite adapter displays.
     */
    private val textInputAdapter by lazy { TechnicalCharacteristicsTextInputAdapter() }
    private val numberInputAdapter by lazy { TechnicalCharacteristicsNumberInputAdapter() }
    private val singleSelectAdapter by lazy { TechnicalCharacteristicsSingleSelectAdapter() }
    private val textInputWithCountAdapter by lazy { TechnicalCharacteristicTextInputWithCountAdapter() }
    /**
     * The adapters are listed in this order inside the composite; how a row is matched to one of
     * them is decided by CompositeAdapter.
     */
    private val fieldsAdapter by lazy {
        CompositeAdapter(
            textInputAdapter,
            numberInputAdapter,
            singleSelectAdapter,
            textInputWithCountAdapter
        )
    }

    /**
     * Lazy because requireContext throws before the fragment is attached, and the registration
     * rules also need licensePlates, which Hilt injects on attach.
     */
    private val vinRules by lazy { getVinRules(requireContext()) }
    private val registrationNumberRules by lazy { getRegistrationNumberRules(requireContext(), licensePlates) }

    override fun bind() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view registers again; each emission replaces the whole row set.
        viewModel.technicalCharacteristicsListLiveData.observe(viewLifecycleOwner, { fields ->
            fieldsAdapter.updateData(fields!!)
        })

        loading(viewModel.loading)

        failure(viewModel.failure) { failure ->
            handleFailure(failure)
        }
    }

    override fun initViews(view: View) {

        // Read-only select rows are ignored here, and types not named in the when fall into the
        // empty branch and do nothing.
        singleSelectAdapter.onClick = onClick@{ field ->
            if (!field.isEditable)
                return@onClick
            when (field.type) {
                BuyoutType.VehicleType -> onCarTypeClicked()
                BuyoutType.Brand -> onBrandClicked()
                BuyoutType.Model -> onModelClicked()
                BuyoutType.Generation -> onGenerationClicked()
                BuyoutType.BodyType -> onBodyworkClicked()
                BuyoutType.EngineTransmission -> onTypeEngineClicked()
                // Body colour has no prerequisites and no result code here. The view model is told
                // first, the current inputs are saved, and then a generic single-select screen
                // opens with a list built from the current colour name, or from an empty name when
                // none is set.
                BuyoutType.BodyColor -> {
                    viewModel.requestBodyColor()
                    updateFields()
                    val bodyColorData = SimpleSingleSelectScreenData(
                        getString(R.string.bodyColorTitle),
                        getBodyTypeList(viewModel.bodyColor.value?.name.orEmpty())
                    )
                    router.navigateTo(Screens.buyoutSingleSelect(bodyColorData))
                }
                else -> { }
            }
        }

        // Only the registration number row reacts to losing focus. The first rule that rejects the
        // value ends the handler without a message, so the lookup by number runs only for a value
        // every rule accepts.
        textInputAdapter.onLoseFocus = onLoseFocus@{ field, value ->
            if (field.type == BuyoutType.RegistrationNumber) {
                registrationNumberRules.forEach { rule ->
                    if (!rule.isValid(value)) {
                        return@onLoseFocus
                    }
                }

                viewModel.getInfoByRegNumber(value)
            }
        }

        // Each listener's code is the one passed to the matching picker screen, so that screen's
        // result arrives here; a result of another type is dropped by the safe cast.
        router.setResultListener(CAR_TYPE_RESULT_CODE) { data ->
            (data as? CarType)?.let { carType ->
                viewModel.selectCarType(carType)
            }
        }

        router.setResultListener(BRANDS_RESULT_CODE) { data ->
            (data as? BrandData)?.let { car ->
                viewModel.selectBrand(car)
            }
        }

        router.setResultListener(MODELS_RESULT_CODE) { data ->
            (data as? Model)?.let { car ->
                viewModel.selectModel(car)
            }
        }

        router.setResultListener(GENERATIONS_RESULT_CODE) { data ->
            (data as? Generation)?.let { car ->
                viewModel.selectGeneration(car)
            }
        }

        router.setResultListener(CONFIGURATIONS_RESULT_CODE) { data ->
            (data as? Configuration)?.let { car ->
                viewModel.selectBodywork(car)
            }
        }

        router.setResultListener(TECH_PARAMS_RESULT_CODE) { data ->
            (data as? TechParam)?.let { techParam ->
                viewModel.selectTechParam(techParam)
            }
        }

        // The inputs are saved first, so validation in the view model checks what is on screen now
        // and not what was saved at the last navigation.
        binding.buttonNext.setThrottleOnClickListener {
            updateFields()
            viewModel.validateFields(vinRules, registrationNumberRules)
        }

        binding.recyclerViewFields.attachAdapter(fieldsAdapter)
        binding.recyclerViewFields.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
    }

    /**
     * Merges the value maps of the three input adapters into one map. On a duplicate key the later
     * adapter wins, since associate keeps the last pair: counted-text values override number
     * values, which override plain text values. The single-select adapter is left out because its
     * values arrive through picker results.
     */
    private fun updateFields() {
        viewModel.updateFields(
            listOf(
                textInputAdapter.collectValues(),
                numberInputAdapter.collectValues(),
                textInputWithCountAdapter.collectValues()
            ).flatMap { it.entries }.associate { it.toPair() }
        )
    }

    private fun onCarTypeClicked() {
        updateFields()
        router.navigateTo(Screens.carTypes(CAR_TYPE_RESULT_CODE))
    }

    /**
     * Brand needs only a vehicle type. That type is passed to the brand screen, cast from the view
     * model value once it is known not to be null.
     */
    private fun onBrandClicked() {
        if (viewModel.carType.value == null) {
            showSystemMessage(
                getString(R.string.redesign_service_request_car_add_error_type)
            )
            return
        }

        updateFields()
        router.navigateTo(Screens.maintenanceBrands(BRANDS_RESULT_CODE, viewModel.carType.value as CarType))
    }

    /**
     * The model, generation, body and engine handlers share one pattern: check each earlier choice
     * in order and show the message for the first one missing. With a type set but no brand and no
     * model, the user sees only the brand prompt. Only after every check passes are the inputs
     * saved and the picker opened with the last choice.
     */
    private fun onModelClicked() {
        if (viewModel.carType.value == null) {
            showSystemMessage(
                getString(R.string.redesign_service_request_car_add_error_type)
            )
            return
        }
        if (viewModel.selectedBrand.value == null) {
            showSystemMessage(
                getString(R.string.choose_brand)
            )
            return
        }

        viewModel.selectedBrand.value?.let { brand ->
            updateFields()
            router.navigateTo(Screens.maintenanceModels(MODELS_RESULT_CODE, brand))
        }
    }

    private fun onGenerationClicked() {
        if (viewModel.carType.value == null) {
            showSystemMessage(
                getString(R.string.redesign_service_request_car_add_error_type)
            )
            return
        }
        if (viewModel.selectedBrand.value == null) {
            showSystemMessage(
                getString(R.string.choose_brand)
            )
            return
        }
        if (viewModel.selectedModel.value == null) {
            showSystemMessage(
                getString(R.string.choose_model)
            )
            return
        }

        // The generation screen receives the selected model.
        viewModel.selectedModel.value?.let { brand ->
            updateFields()
            router.navigateTo(Screens.generations(GENERATIONS_RESULT_CODE, brand))
        }
    }

    private fun onBodyworkClicked() {
        if (viewModel.carType.value == null) {
            showSystemMessage(
                getString(R.string.redesign_service_request_car_add_error_type)
            )
            return
        }
        if (viewModel.selectedBrand.value == null) {
            showSystemMessage(
                getString(R.string.choose_brand)
            )
            return
        }
        if (viewModel.selectedModel.value == null) {
            showSystemMessage(
                getString(R.string.choose_model)
            )
            return
        }
        if (viewModel.selectedGeneration.value == null) {
            showSystemMessage(
                getString(R.string.choose_generation)
            )
            return
        }

        // The configurations screen receives the selected generation.
        viewModel.selectedGeneration.value?.let { brand ->
            updateFields()
            router.navigateTo(Screens.maintenanceConfigurations(CONFIGURATIONS_RESULT_CODE, brand))
        }
    }

    /**
     * Needs all five earlier choices. The tech-params screen receives the selected bodywork
     * configuration, and its result comes back as a TechParam.
     */
    private fun onTypeEngineClicked() {
        if (viewModel.carType.value == null) {
            router
            showSystemMessage(
                getString(R.string.redesign_service_request_car_add_error_type)
            )
            return
        }
        if (viewModel.selectedBrand.value == null) {
            showSystemMessage(
                getString(R.string.choose_brand)
            )
            return
        }
        if (viewModel.selectedModel.value == null) {
            showSystemMessage(
                getString(R.string.choose_model)
            )
            return
        }
        if (viewModel.selectedGeneration.value == null) {
            showSystemMessage(
                getString(R.string.choose_generation)
            )
            return
        }
        if (viewModel.selectedBodywork.value == null) {
            showSystemMessage(
                getString(R.string.choose_bo)
            )
            return
        }

        viewModel.selectedBodywork.value?.let { brand ->
            updateFields()
            router.navigateTo(Screens.maintenanceTechParams(TECH_PARAMS_RESULT_CODE, brand))
        }
    }

    /**
     * The result codes are distinct strings, so each listener gets only the result of its own
     * picker.
     */
    companion object {

        private const val CAR_TYPE_RESULT_CODE = "CAR_TYPE_RESULT_CODE"
        private const val BRANDS_RESULT_CODE = "BRANDS_RESULT_CODE"
        private const val MODELS_RESULT_CODE = "MODELS_RESULT_CODE"
        private const val GENERATIONS_RESULT_CODE = "GENERATIONS_RESULT_CODE"
        private const val CONFIGURATIONS_RESULT_CODE = "CONFIGURATIONS_RESULT_CODE"
        private const val TECH_PARAMS_RESULT_CODE = "TECH_PARAMS_RESULT_CODE"

        fun newInstance() = TechnicalCharacteristicsFragment()
    }
}
