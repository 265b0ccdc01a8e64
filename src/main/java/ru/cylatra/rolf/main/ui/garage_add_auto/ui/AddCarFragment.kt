/*
 * Runs the screen that adds a car to the garage. It reads an optional plate and VIN from its
 * arguments, copies CarAddRedesignViewModel's state flows into CustomEditText fields, and sends
 * typed text back through the view model's setters from TextWatchers. Picker fields open bottom
 * sheets in a fixed chain: type, brand, model, generation, bodywork, tech params. Each handler
 * checks the earlier selections and shows a system message for the first one that is missing.
 * Validation flows become field errors, the save button's enabled state follows the view model,
 * and a success popup opens on the resultSave event.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.edittext.CustomEditText
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.core.x.observeEvent
import ru.cylatra.rolf.databinding.FragmentAddCarBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs.BodyworkBottomSheet
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs.BrandBottomSheet
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs.CarTypesBottomSheet
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs.GenerationsBottomSheet
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs.ModelBottomSheet
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs.TechParamsBottomSheet
import ru.cylatra.rolf.service.request.ui.cars.add.CarAddRedesignViewModel
import ru.cylatra.rolf.service.request.ui.cars.add.CarType
import javax.inject.Inject

@AndroidEntryPoint
class AddCarFragment : Hilt_AddCarFragment(R.layout.fragment_add_car) {
    override val hasBottomBar: Boolean
        get() = false

    /**
     * Field-injected by Hilt and used only in initViews to install the input-mask watchers for
     * VIN, plate, mileage and year.
     */
    @Inject
    lateinit var maskUtils: MaskUtils

    /**
     * Bound to the fragment's view through the delegate, so it is only usable between view
     * creation and destruction.
     */
    val binding by viewBinding(FragmentAddCarBinding::bind)
    /**
     * Scoped to this fragment, so the selections it holds survive configuration changes but not
     * leaving the screen.
     */
    val viewModel: CarAddRedesignViewModel by viewModels()

    companion object {
        const val CAR_NUMBER = "CAR_NUMBER"
        const val VIN_NUMBER = "VIN_NUMBER"

        // Either value may be null. bind reads both back with getString and treats null and "" the
        // same way through isNullOrEmpty.
        fun newInstance(carNumber: String?, vinNumber: String?): AddCarFragment {
            return AddCarFragment().apply {
                arguments = bundleOf(CAR_NUMBER to carNumber, VIN_NUMBER to vinNumber)
            }
        }
    }

    /**
     * Reads the arguments and adjusts the no-plate UI before any observer is registered, then
     * subscribes to every view-model flow that drives the fields, buttons and banner.
     */
    override fun bind() {
        val carNumber = arguments?.getString(CAR_NUMBER)
        val vinNumber = arguments?.getString(VIN_NUMBER)


        /** Если не переданы ни госномер, ни VIN, показываем состояние без номера */
        if (carNumber.isNullOrEmpty()) {
            // The no-plate banner appears only when both values are missing. A call with carNumber
            // null and vinNumber "X" keeps the plate field visible.
            if (vinNumber.isNullOrEmpty()) {
                updateNoPlateUI()
            }
        }



        // A non-empty plate such as "A123BC" selects number_checked. A null or empty plate selects
        // number_checked_no_asterisk.
        val stateNumberHintString = if (!carNumber.isNullOrEmpty()) R.string.number_checked
        else R.string.number_checked_no_asterisk

        binding.stateNumberLayout.setHint(getString(stateNumberHintString))

        observe(viewModel.stateNumber) {
            // The comparison stops a feedback loop. setText would fire the afterTextChanged
            // watcher from initViews, which calls setStateNumber and triggers this observer again.
            // It would also move the cursor while the user types.
            if (binding.stateNumberLayout.editText.text.toString() != it) {
                binding.stateNumberLayout.editText.setText(it)
            }
        }

        observeNullable(viewModel.carYears) {

        }

        observe(viewModel.vin) {
            if (binding.vinLayout.editText.text.toString() != it) {
                binding.vinLayout.editText.setText(it)
            }
        }

        // Picker fields are not typed into, so the text is replaced on every emission. A null
        // selection clears the field.
        observeNullable(viewModel.carType) {
            binding.typeLayout.editText.setText(it?.name)
        }

            observeNullable(viewModel.selectedBrand) {
                binding.brandLayout.editText.setText(it?.name)

                // The model picker is enabled only after a brand is chosen. Clearing the brand
                // disables it again.
                binding.modelLayout.isEnabled = it != null
            }
            observeNullable(viewModel.selectedModel) {
                binding.modelLayout.editText.setText(it?.name)

                // The generation picker is enabled only after a model is chosen.
                binding.generationLayout.isEnabled = it != null
            }
            // Uses the same equality guard as the plate and VIN fields, because this field also
            // has a watcher that writes back to the view model.
            observe(viewModel.createDate) {
                if (binding.createDateLayout.editText.text.toString() != it) {
                    binding.createDateLayout.editText.setText(it)
                }
            }
            observeNullable(viewModel.selectedBodywork) {
                binding.bodyworkLayout.editText.setText(it?.configurationName)
            }
            observeNullable(viewModel.selectedGeneration) {
                // Generation text comes from a name() function call, not from a property as on the
                // other selections.
                binding.generationLayout.editText.setText(it?.name())
            }
            observeNullable(viewModel.selectedTechParam) {
                binding.typeEngineLayout.editText.setText(it?.name)
            }
            observe(viewModel.mileage) {
                if (binding.mileageLayout.editText.text.toString() != it) {
                    binding.mileageLayout.editText.setText(it)
                }
            }
            // Enabled state is computed entirely in the view model; the fragment never sets it
            // itself.
            observe(viewModel.saveButtonEnabled) {
                binding.addNewCarBtn.isEnabled = it
            }

            // observeEvent delivers resultSave as a one-shot event, so the popup is not shown
            // again when the observer resubscribes.
            observeEvent(viewModel.resultSave) {
                SuccessAddNewCarPopup().show(
                    childFragmentManager,
                    "SuccessAddNewCarPopup"
                )
            }


            // Only these six fields show validation errors. Generation, bodywork, engine and
            // mileage have no validation flow here.
            connect(viewModel.stateNumberValidationState, binding.stateNumberLayout)
            connect(viewModel.vinValidationState, binding.vinLayout)
            connect(viewModel.carTypeValidationState, binding.typeLayout)
            connect(viewModel.brandValidationState, binding.brandLayout)
            connect(viewModel.modelValidationState, binding.modelLayout)
            connect(viewModel.dateValidationState, binding.createDateLayout)

            // Only a true value changes the UI, and false leaves the banner as it was. This flow
            // and autotekaFoundSuccess both show the container and overwrite the same image and
            // texts, so whichever emits true last decides what the banner says.
            observe(viewModel.showCarCharacteristicsNotFoundDialog) {
                if (it) {
                    binding.container.visibility = View.VISIBLE
                    updateNoFoundAutotekaUI()
                }
            }
            observe(viewModel.autotekaFoundSuccess) {
                if (it) {
                    binding.container.visibility = View.VISIBLE
                    updateAutotekaDataUI()
                }
            }
            // View-model errors go to the base handleFailure, and the loading flow drives the base
            // loading indicator.
            failure(viewModel.failure) {
                handleFailure(it)
            }

            loading(viewModel.loading)
    }

    /**
     * The mask watchers go on before the view-model listeners, and AllCaps is added to the plate
     * field's existing filter array with +=, so text reaching setStateNumber is already
     * upper-cased and masked.
     */
    override fun initViews(view: View) {
        binding.run {
            maskUtils.installVinWatcher(vinLayout.editText)
            stateNumberLayout.editText.filters += InputFilter.AllCaps()
            maskUtils.installLicenseplatesWatcher(stateNumberLayout.editText)
            maskUtils.installMileageWatcher(mileageLayout.editText)
            maskUtils.installYearWatcher(createDateLayout.editText)

            backBtn.setThrottleOnClickListener {
                router.exit()
            }

            // Sends the full text to the view model after every edit, including edits made by the
            // mask watcher.
            stateNumberLayout.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(text: Editable?) {
                    viewModel.setStateNumber(text.toString())
                }
            })

            vinLayout.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(text: Editable?) {
                    viewModel.setVin(text.toString())
                }
            })

            typeLayout.setThrottleOnClickListener {
                onCarTypeClicked()
            }

            brandLayout.setThrottleOnClickListener {
                onBrandClicked()
            }

            modelLayout.setThrottleOnClickListener {
                onModelClicked()
            }

            generationLayout.setThrottleOnClickListener {
                onGenerationClicked()
            }

            createDateLayout.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(text: Editable?) {
                    viewModel.setCreateDate(text.toString())
                }
            })

            bodyworkLayout.setThrottleOnClickListener {
                onBodyworkClicked()
            }

            typeEngineLayout.setThrottleOnClickListener {
                onTypeEngineClicked()
            }

            mileageLayout.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(text: Editable?) {
                    viewModel.setMileage(text.toString())
                }
            })

            // Save is triggered only here, with a throttled click. The result comes back through
            // resultSave and failure.
            addNewCarBtn.setThrottleOnClickListener {
                viewModel.save()
            }

            // All ten fields get the same hint colours.
            setCustomColors(stateNumberLayout)
            setCustomColors(vinLayout)
            setCustomColors(typeLayout)
            setCustomColors(brandLayout)
            setCustomColors(modelLayout)
            setCustomColors(createDateLayout)
            setCustomColors(generationLayout)
            setCustomColors(bodyworkLayout)
            setCustomColors(typeEngineLayout)
            setCustomColors(mileageLayout)
        }
    }

    /**
     * Uses the default gray for the first two colour slots and the disabled gray for the third.
     */
    private fun setCustomColors(view :CustomEditText){
        view.setCustomColor(R.color.text_hint_gray_default, R.color.text_hint_gray_default, R.color.text_hint_gray_disabled)
    }

    /**
     * Called when the characteristics lookup reports nothing found. It swaps the banner to the
     * sad-face image and the not-found texts.
     */
    fun updateNoFoundAutotekaUI() {
        binding.apply {
            titleImage.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_sad_face, requireContext().theme)
            )
            title.text = getString(R.string.garage_not_found_transport_title)
            info.text = getString(R.string.garage_not_found_gos_number_info)
        }
    }

    fun updateAutotekaDataUI() {
        binding.apply {
            titleImage.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_thumbs_up, requireContext().theme)
            )
            title.text = getString(R.string.garage_found_transport_title)
            info.text = getString(R.string.garage_found_gos_number_info)
        }
    }

    /**
     * Used only from bind when neither plate nor VIN was passed. It shows the banner with no-plate
     * texts and removes the plate field from the layout with GONE.
     */
    private fun updateNoPlateUI() {
        binding.apply {
            container.visibility = View.VISIBLE

            titleImage.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_ok, requireContext().theme)
            )
            title.text = getString(R.string.garage_not_gos_number_title)
            info.text = getString(R.string.garage_not_gos_number_info)

            stateNumberLayout.visibility = View.GONE
        }
    }

    /**
     * Starts the forward chain. After a type is picked, the brand sheet opens at once with
     * needToBackFlow true, so its back action can return here.
     */
    private fun onCarTypeClicked() {
        CarTypesBottomSheet().apply {
            newSelectedItem = {
                viewModel.selectCarType(it)
                onBrandClicked(needToBackFlow = true)
            }
        }.show(childFragmentManager, "car_types_bottom_sheet")
    }

    /**
     * needToBackFlow is false when the brand field is tapped directly and true when reached from
     * the type sheet. It becomes the sheet's needBackRouterFlow flag. A chosen brand opens the
     * model sheet and forwards this flag as needToBackToCarType.
     */
    private fun onBrandClicked(needToBackFlow: Boolean = false) {
        if (viewModel.carType.value == null) {
            showSystemMessage(getString(R.string.redesign_service_request_car_add_error_type))
        } else {
            BrandBottomSheet.newInstance(
                viewModel.carType.value as CarType,
                needBackRouterFlow = needToBackFlow
            ).apply {
                newSelectedItem = {
                    viewModel.selectBrand(it)
                    onModelClicked(needToBackFlow = true, needToBackToCarType = needToBackFlow)
                }
                backToSelectType = {
                    onCarTypeClicked()
                }
            }.show(childFragmentManager, "brand_bottom_sheet")
        }
    }

    /**
     * Example: type, then brand(true), then model(true, true). Back from model calls
     * onBrandClicked(true), whose back reopens the type sheet. Tapping the model field directly
     * gives model(false, false), and back reopens brand with false. The chain ends here, because
     * picking a model opens nothing further.
     */
    private fun onModelClicked(needToBackFlow: Boolean = false, needToBackToCarType: Boolean = false) {
        if (viewModel.carType.value == null) {
            showSystemMessage(getString(R.string.redesign_service_request_car_add_error_type))
        } else if (viewModel.selectedBrand.value == null) {
            showSystemMessage(getString(R.string.choose_brand))
        } else {
            val activeItem = viewModel.selectedBrand.value ?: return
            ModelBottomSheet.newInstance(activeItem, needToBackFlow).apply {
                newSelectedItem = {
                    viewModel.selectModel(it)
                }
                backToSelectBrand = {
                    onBrandClicked(needToBackToCarType)
                }
            }.show(childFragmentManager, "model_bottom_sheet")
        }
    }

    /**
     * Needs type, brand and model, checked in that order so the message names the earliest gap.
     * The typed createDate text goes to the sheet as the car year and may be empty.
     */
    private fun onGenerationClicked() {
        if (viewModel.carType.value == null) {
            showSystemMessage(getString(R.string.redesign_service_request_car_add_error_type))
        } else if (viewModel.selectedBrand.value == null) {
            showSystemMessage(getString(R.string.choose_brand))
        } else if (viewModel.selectedModel.value == null) {
            showSystemMessage(getString(R.string.choose_model))
        } else {
            val activeItem = viewModel.selectedModel.value ?: return
            val carYear = viewModel.createDate.value

            GenerationsBottomSheet.newInstance(activeItem, carYear).apply {
                newSelectedItem = {
                    viewModel.selectGeneration(it)
                }
            }.show(childFragmentManager, "generation_bottom_sheet")
        }
    }

    /**
     * Bodywork choices depend on the selected generation, so all four earlier selections must be
     * present.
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
            val activeItem = viewModel.selectedGeneration.value ?: return
            BodyworkBottomSheet.newInstance(activeItem).apply {
                newSelectedItem = {
                    viewModel.selectBodywork(it)
                }
            }.show(childFragmentManager, "bodywork_bottom_sheet")
        }
    }

    /**
     * Tech params are listed per selected bodywork, so every earlier step must be filled. Each
     * missing step has its own message, checked from type to bodywork.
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
            val activeItem = viewModel.selectedBodywork.value ?: return
            TechParamsBottomSheet.newInstance(activeItem)
                .apply {
                    newSelectedItem = {
                        viewModel.selectTechParam(it)
                    }
                }
                .show(childFragmentManager, "tech_params_bottom_sheet")
        }
    }

    /**
     * The toolbar is hidden while this screen is visible and shown again when it is not. The safe
     * cast leaves any other host activity untouched.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        if (isVisible) {
            (activity as? LauncherActivity)?.hideToolbar()
        } else {
            (activity as? LauncherActivity)?.showToolbar()
        }
    }

    /**
     * Deactivates the inner edit text, disables the whole field and hides its end image.
     */
    private fun setEditableFiled(view: CustomEditText) {
        view.deactivateEditText(view)
        view.isEnabled = false
        view.setEndImageHide()
    }

    /**
     * Same as setEditableFiled, but uses the fixed-colour deactivation.
     */
    private fun setEditableFiledFixedColor(view: CustomEditText) {
        view.deactivateEditTextFixedColor(view)
        view.isEnabled = false
        view.setEndImageHide()
    }

    /**
     * Unknown does nothing, so an error already shown stays until the state becomes Ok or a new
     * Error.
     */
    private fun mapToEditText(validationState: ValidationState, editText: CustomEditText) {
        when (validationState) {
            is ValidationState.Error -> editText.setError(validationState.error)
            is ValidationState.Ok -> editText.setError(null)
            is ValidationState.Unknown -> Unit
        }
    }

    /**
     * Subscribes to one validation flow for the fragment's lifetime and mirrors each state onto
     * the given field.
     */
    private fun connect(
        flow: StateFlow<ValidationState>,
        editText: CustomEditText
    ) {
        observe(flow) {
            mapToEditText(it, editText)
        }
    }

}
