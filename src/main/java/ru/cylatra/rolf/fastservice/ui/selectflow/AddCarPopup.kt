/*
 * Runs a dialog for entering a car registration number, validated and mirrored through the
 * activity-scoped NewServiceRequestViewModel. The add button rejects numbers already among the
 * active cars, then calls tryGetAutotekaData. The result comes back through errorAutoteka: true
 * reveals the manual-entry block, and false with characteristics present registers the car,
 * selects it and dismisses the dialog. Choosing a brand manually dismisses this dialog and opens
 * SetBrandPopup. On dismissal the dialog reopens SelectCarPopup, unless skipReturnToSelect is set,
 * in which case it posts RESULT_KEY instead; it then resets the view model's add-car state.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.edittext.CustomEditText
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState
import ru.cylatra.rolf.databinding.AddCarPopupBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.ProfType
import ru.cylatra.rolf.utils.bundle.withArgs
import timber.log.Timber

@AndroidEntryPoint
class AddCarPopup : Hilt_AddCarPopup(R.layout.add_car_popup) {

    /**
     * Set only when the user moves on to brand selection, so that onDismiss neither posts the
     * result nor shows the parameterless SelectCarPopup variant.
     */
    private var isNextStep = false
    /**
     * Guards notifyResultOnce so that RESULT_KEY is posted at most once, even though both the
     * success path and onDismiss call it; it is reset in onCreate and when moving to the brand
     * step.
     */
    private var hasNotifiedResult = false

    companion object {
        private const val SKIP_RETURN_TO_SELECT = "skip_return_to_select"
        /**
         * Posted with an empty Bundle on parentFragmentManager, and only when skipReturnToSelect
         * is true.
         */
        const val RESULT_KEY = "add_car_popup_result"

        /**
         * The flags go into the fragment arguments, so they survive re-creation; the lazy
         * properties below read them.
         */
        fun newInstance(
            isFromSelectCar: Boolean = false,
            isCalcTo: Boolean = false,
            skipReturnToSelect: Boolean = false
        ): AddCarPopup {
            return AddCarPopup().withArgs(
                IS_FROM_SELECT_CAR to isFromSelectCar,
                IS_CALC_TO to isCalcTo,
                SKIP_RETURN_TO_SELECT to skipReturnToSelect
            )
        }

        const val IS_FROM_SELECT_CAR = "is_from_select_car"

        const val IS_CALC_TO = "is_calc_to"
    }

    @Inject
    lateinit var maskUtils: MaskUtils

    /**
     * Null when there are no arguments, which is why every use compares it with == true.
     */
    private val isCalcTO: Boolean? by lazy {
        arguments?.getBoolean(IS_CALC_TO)
    }
    private val skipReturnToSelect: Boolean by lazy {
        // Missing arguments count as false, so the default is to return to SelectCarPopup.
        arguments?.getBoolean(SKIP_RETURN_TO_SELECT) == true
    }
    private val viewModel: NewServiceRequestViewModel by activityViewModels()
    private val binding: AddCarPopupBinding by viewBinding(AddCarPopupBinding::bind)

    /**
     * Runs once per initViews call; it does nothing until setMTrackerCallback replaces it.
     */
    var trackerCallback: () -> Unit = { }

    fun setMTrackerCallback(callback: () -> Unit) {
        trackerCallback = callback
    }

    /**
     * Maps each validation emission onto the field: Error shows the message, Ok clears it, and
     * Unknown leaves the current error untouched.
     */
    private fun StateFlow<ValidationState>.connect(editText: CustomEditText) {
        observe(this) { mapToEditText(it, editText) }
    }

    private fun mapToEditText(it: ValidationState, editText: CustomEditText) {
        when (it) {
            is ValidationState.Error -> editText.setError(it.error)
            is ValidationState.Ok -> editText.setError(null)
            is ValidationState.Unknown -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNextStep = false
        hasNotifiedResult = false
    }

    override fun bind() = with(viewModel) {
        val binding = binding
        stateNumberValidationState
            .connect(binding.gosNumberEt)
        observe(stateNumber) {
            // The equality check breaks a loop, because setText fires afterTextChanged, which
            // calls setStateNumber, which emits stateNumber again; it also avoids resetting the
            // cursor while the user types.
            if (binding.gosNumberEt.editText.text.toString() != it) binding.gosNumberEt.editText.setText(it)
        }
        errorAutoteka.observe(this@AddCarPopup) { value ->
            binding.manualAddCarCl.visibility = if (value == true) View.VISIBLE else View.GONE
            // Runs on every emission, including true, so the view model always holds the number
            // currently typed.
            setCurrentRegNumber(binding.gosNumberEt.editText.text.toString())
            val autotekaCharacteristics = autotekaCharacteristics.value
            if (value == false && autotekaCharacteristics != null) {
                // brandId falls back to 0 when the characteristics carry no brand.
                putCarForCalculation(
                    mileage = autotekaCharacteristics.mileage,
                    engineTypeName = autotekaCharacteristics.engineTypeName,
                    brand = autotekaCharacteristics.brand?.brandCode,
                    modelName = autotekaCharacteristics.model?.name,
                    bodyTypeName = autotekaCharacteristics.bodyTypeName,
                    engineTypeId = autotekaCharacteristics.engineTypeId,
                    vin = autotekaCharacteristics.vin,
                    year = autotekaCharacteristics.year,
                    brandName = autotekaCharacteristics.brand?.name,
                    model = autotekaCharacteristics.model?.modelCode,
                    transmissionTypeName = autotekaCharacteristics.transmissionTypeName,
                    regNumber = binding.gosNumberEt.editText.text.toString(),
                    brandId = autotekaCharacteristics.brand?.id ?: 0,
                    imageUrl = autotekaCharacteristics.brand?.imageUrl
                )
                // This call posts the result before dismissal; the later call in onDismiss then
                // finds hasNotifiedResult set and does nothing.
                notifyResultOnce()
                val regNumber = binding.gosNumberEt.editText.text.toString()
                // Numbers are matched after normalization, so "a 123 bc" matches a stored
                // "A123BC"; in that case the existing car is reused and not added again.
                val existingCar = activeCars.value
                    ?.firstOrNull { it.carRegNumber.normalizeRegNumber() == regNumber.normalizeRegNumber() }
                // A new car gets a negative id from generateTemporaryCarId.
                var carToUse = existingCar ?: Car(
                    carId = generateTemporaryCarId(),
                    brand = autotekaCharacteristics.brand?.toBrand(),
                    carModel = Model.with(autotekaCharacteristics.model),
                    carYear = autotekaCharacteristics.year?.toString(),
                    vin = autotekaCharacteristics.vin,
                    carRegNumber = regNumber
                )
                if (existingCar == null) {
                    addActiveCars(listOf(carToUse))
                }
                setSelectedCar(carToUse, true)
                // isNextStep is false here, so onDismiss shows SelectCarPopup.newInstance()
                // (characteristics are non-null) unless skipReturnToSelect is set.
                dismiss()
            }
        }
    }

    override fun initViews(): Unit = with(binding) {
        trackerCallback.invoke()
        gosNumberEt.requestFocus()
        gosNumberEt.editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setStateNumber(s.toString())
                // The add button stays disabled while the text is empty or only whitespace.
                addNewCar.isEnabled = binding.gosNumberEt.editText.text.isNotBlank()
            }
        })
        // Appends AllCaps to any filters already on the field instead of replacing them.
        gosNumberEt.editText.filters += InputFilter.AllCaps()
        maskUtils.installLicenseplatesServiceWatcher(gosNumberEt.editText)

        markCl.setThrottleOnClickListener {
            // These flags must be set before dismiss(), because onDismiss reads them; with
            // isNextStep true, the isCalcTO variant of SelectCarPopup is chosen and no result is
            // posted.
            isNextStep = true
            hasNotifiedResult = false
            viewModel.markPendingSelectedRegNumber(binding.gosNumberEt.editText.text.toString())
            dismiss()
            // Shown on requireFragmentManager() after this dialog's dismissal has started.
            SetBrandPopup.newInstance(
                isCalcTO == true,
                skipReturnToSelect = skipReturnToSelect
            )
                .show(requireFragmentManager(), null)
        }
        addNewCar.setThrottleOnClickListener {
            viewModel.markPendingSelectedRegNumber(binding.gosNumberEt.editText.text.toString())
            // Compares raw strings, without the whitespace and case normalization used in bind.
            val isDuplicate = viewModel.activeCars.value
                ?.any { it.carRegNumber == binding.gosNumberEt.editText.text.toString() } == true
            if (isDuplicate) {
                Toast.makeText(
                    requireContext(),
                    R.string.new_service_duplicate_car_desc,
                    Toast.LENGTH_LONG
                ).show()
                dismiss()
                return@setThrottleOnClickListener
            }
            // The outcome comes back through the errorAutoteka observer in bind; these callbacks
            // only toggle the progress UI.
            viewModel.tryGetAutotekaData(
                onStart = { fadeInProgress() },
                onFinish = { fadeOutProgress() })
        }
    }


    /**
     * Hides the manual-entry block too; fadeOutProgress does not restore it, so it reappears only
     * when errorAutoteka emits true.
     */
    override fun fadeInProgress() = with(binding) {
        progressBar.visibility = View.VISIBLE
        addNewCar.visibility = View.GONE
        gosNumberEt.clearFocus()
        hideKeyboard(gosNumberEt)
        gosNumberEt.visibility = View.GONE
        if (manualAddCarCl.visibility == View.VISIBLE) {
            manualAddCarCl.visibility = View.GONE
        }
    }


    override fun fadeOutProgress() = with(binding) {
        progressBar.visibility = View.GONE
        addNewCar.visibility = View.VISIBLE
        gosNumberEt.visibility = View.VISIBLE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the fields so no text or brand/model labels remain for the next time it is shown.
        binding.gosNumberEt.editText.text.clear()
        binding.markTv.text = ""
        binding.modelTv.text = ""
        val fragmentManager = parentFragmentManager
        // The isAdded check avoids using the fragment manager after the fragment has been
        // detached.
        if (!skipReturnToSelect && isAdded) {
            safeShow(
                if ((arguments?.getBoolean(IS_FROM_SELECT_CAR) == true || viewModel.autotekaCharacteristics.value != null)
                    && !isNextStep
                ) {
                    SelectCarPopup.newInstance()
                } else {
                    SelectCarPopup.newInstance(isCalcTO == true)
                },
                fragmentManager,
                "select_car_after_add_car"
            )
        }
        // The popup choice above reads autotekaCharacteristics before this reset runs.
        viewModel.setAddCarDefaultState()
        if (!isNextStep) {
            notifyResultOnce()
        }
    }

    override fun dismiss() {
        with(viewModel) {
            // Every dismissal through this method pauses the registration-number validator first.
            stateNumberValidator.pause()
        }
        super.dismiss()
    }

    override fun handleFailure(failure: Failure?) {
    }

    private fun BrandData.toBrand() =
        Brand(
            id,
            imageUrl,
            phone,
            name,
            prof,
            textColor,
            backgroundColor,
            ProfType.from(typeCode, prof, serviceDirections),
            cyrillicName,
            typeCode,
            brandCode,
            isPopular
        )

    private fun notifyResultOnce() {
        // Returns early unless skipReturnToSelect is set, so in the normal flow SelectCarPopup is
        // reopened and no result is posted.
        if (!skipReturnToSelect || hasNotifiedResult) return
        parentFragmentManager.setFragmentResult(RESULT_KEY, Bundle())
        hasNotifiedResult = true
    }

    private fun hideKeyboard(view: View) {
        val inputManager = requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun generateTemporaryCarId(): Int {
        // Wall-clock milliseconds modulo Int.MAX_VALUE give a value from 0 to Int.MAX_VALUE - 1.
        // For example, a remainder of 1000 becomes -1000, and a remainder of 0 becomes -1, so the
        // id is always negative and never 0. Two calls within the same millisecond return the same
        // id.
        val candidate = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        return if (candidate == 0) -1 else -candidate
    }

    private fun String?.normalizeRegNumber(): String? {
        // Null or blank input yields null, so two blank numbers compare equal. Otherwise all
        // whitespace is removed and the text is upper-cased with the root locale, so the result
        // does not depend on the device language.
        if (this.isNullOrBlank()) return null
        return replace("\\s+".toRegex(), "").uppercase(Locale.ROOT)
    }

    /**
     * Any exception from showing the popup is logged through Timber and not rethrown, so dismissal
     * still continues to setAddCarDefaultState.
     */
    private fun safeShow(selectCarPopup: SelectCarPopup, manager: FragmentManager, tag: String) {
        runCatching {
            // After state is saved show() would throw, so the popup is added with state loss allowed.
            if (manager.isStateSaved) {
                manager.beginTransaction().add(selectCarPopup, tag).commitAllowingStateLoss()
            } else {
                selectCarPopup.show(manager, tag)
            }
        }.onFailure {
            Timber.e(it, "Failed to reopen SelectCarPopup after AddCarPopup dismiss")
        }
    }
}
