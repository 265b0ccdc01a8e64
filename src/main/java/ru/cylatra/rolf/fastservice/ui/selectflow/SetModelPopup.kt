/*
 * Bottom sheet where the user picks a car model for the brand already held in the shared activity
 * view model, with the list narrowed by typed text. Models arrive through an observer in bind,
 * which also hides the progress bar. Picking a model either hands it to the view model as the
 * nearby-transport model, or builds a Car from the current registration number and brand and makes
 * it active and selected. isFinishFlow records that a pick closed the sheet, and onDismiss reads
 * it to decide whether to reopen the brand picker.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.SetModelPopupBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.new_service.adapters.ChooseModelServiceAdapter
import ru.cylatra.rolf.utils.bundle.withArgs

@AndroidEntryPoint
class SetModelPopup : Hilt_SetModelPopup(R.layout.set_model_popup) {
    @Inject lateinit var imageHelper: ImageHelper
    @Inject lateinit var maskUtils: MaskUtils

    /**
     * Null when the fragment has no arguments; it is only passed on to SetBrandPopup, with false
     * as the fallback.
     */
    private val isCalcTO by lazy { arguments?.getBoolean(IS_CALC_TO) }
    private val skipReturnToSelect by lazy { arguments?.getBoolean(SKIP_RETURN_TO_SELECT) ?: false }
    private val isNearAddTransport by lazy { arguments?.getBoolean(IS_NEAR_ADD_TRANSPORT) ?: false }
    /**
     * Set to true before every dismiss that follows a pick, so onDismiss can tell a finished pick
     * from the user backing out.
     */
    private var isFinishFlow = false

    /**
     * Scoped to the activity, so selectedBrand, models, activeCars and currentRegNumber set
     * elsewhere in the flow are visible here.
     */
    val viewModel by activityViewModels<NewServiceRequestViewModel>()

    private val binding by viewBinding(SetModelPopupBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFinishFlow = false
    }

    // Sizes the bottom sheet and its peek height to 67.5% of the screen height
    private fun setExpandState() {
        val display = requireActivity().windowManager.defaultDisplay
        // For example, a display 2000 px tall gives 1350.0, which becomes 1350 px for both the
        // height and the peek height.
        val getHeight = display.height * 0.675

        // The sheet container is the fragment view's parent; if the view is null, the cast throws.
        val layoutParams = (view?.parent as View).layoutParams
        layoutParams.height = getHeight.toInt()
        (view?.parent as View).layoutParams = layoutParams
        val bottomSheetBehavior = BottomSheetBehavior.from(view?.parent as View)
        bottomSheetBehavior.peekHeight = getHeight.toInt()
    }

    private val modelAdapter by lazy {
        ChooseModelServiceAdapter {
            // Null if no loaded model has the clicked id, in which case the model fields below
            // become null and its id becomes 0.
            val model = viewModel.models.value.find { model -> model.id == it }
            if (isNearAddTransport) {
                viewModel.setNearTransportModel(model)
                isFinishFlow = true
                dismiss()
            } else {
                // A car counts as already added when an active car has the same registration
                // number as the one being entered.
                val isExistCar =
                    viewModel.activeCars.value?.find { it.carRegNumber == viewModel.currentRegNumber.value }

                // For a duplicate, a toast is shown and the sheet closes without adding anything.
                if (isExistCar != null) {
                    Toast.makeText(requireContext(), R.string.new_service_duplicate_car_desc, Toast.LENGTH_LONG)
                        .show()
                    isFinishFlow = true
                    dismiss()
                } else {
                    viewModel.putCarForCalculation(
                        regNumber = viewModel.currentRegNumber.value,
                        model = model?.modelCode,
                        brandName = viewModel.selectedBrand.value?.name,
                        brand = viewModel.selectedBrand.value?.brandCode,
                        modelName = model?.name,
                        imageUrl = viewModel.selectedBrand.value?.imageUrl,
                        brandId = viewModel.selectedBrand.value?.id ?: -1,
                    )

                    // The id comes from the clock; toInt keeps only the low 32 bits, so it can be
                    // negative. A missing brand id becomes -1.
                    val car = ru.cylatra.rolf.main.model.Car(
                        carId = System.currentTimeMillis().toInt(),
                        carRegNumber = viewModel.currentRegNumber.value,
                        brand = ru.cylatra.rolf.main.model.Brand(
                            id = viewModel.selectedBrand.value?.id ?: -1,
                            name = viewModel.selectedBrand.value?.name,
                            cyrillicName = viewModel.selectedBrand.value?.cyrillicName,
                            brandCode = viewModel.selectedBrand.value?.brandCode,
                            imageUrl = viewModel.selectedBrand.value?.imageUrl,
                        ),
                        carModel = ru.cylatra.rolf.main.model.CarModel(
                            id = model?.id ?: 0,
                            name = model?.name,
                            modelCode = model?.modelCode,
                            imageUrl = model?.imageUrl,
                            brandId = viewModel.selectedBrand.value?.id ?: -1,
                            brandName = viewModel.selectedBrand.value?.name,
                            brandCode = viewModel.selectedBrand.value?.brandCode,
                        ),
                        carYear = null,
                        vin = null
                    )

                    // The car is added to the active list before it is selected, so the selection
                    // refers to a car that is already in that list.
                    viewModel.addActiveCars(listOf(car))
                    viewModel.setSelectedCar(car, true)

                    if (skipReturnToSelect) {
                        // An empty Bundle is enough here; listeners on this key only need to know
                        // that a car was added.
                        parentFragmentManager.setFragmentResult(
                            "add_car_popup_result",
                            Bundle()
                        )
                    }

                    isFinishFlow = true
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Go back to brand selection unless the flow was completed or skipped
        if (!isNearAddTransport && !isFinishFlow && !skipReturnToSelect) {
            SetBrandPopup.newInstance(isCalcTO ?: false).show(requireFragmentManager(), null)
        }
    }

    override fun bind() {
        // Each new list replaces both the shown list and the unfiltered copy that the text filter
        // works from.
        observe(viewModel.models) {
            modelAdapter.submitList(it)
            modelAdapter.setOriginalList(it)
            binding.progressBar.visibility = View.GONE
        }

        // Failures from the view model go to the handleFailure handler.
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews() {
        binding.selectedBrand.text = viewModel.selectedBrand.value?.name
        binding.messageText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit filters again from the original list, so deleting text brings hidden
                // models back.
                modelAdapter.setBrandNameFilter(s.toString())
            }

        })
        binding.modelRecycle.adapter = modelAdapter
        // With no item animator, no item animations play when the filtered list changes.
        binding.modelRecycle.itemAnimator = null
        // Closing with the back icon leaves isFinishFlow false, so onDismiss may reopen the brand
        // picker.
        binding.backIv.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * All three flags default to false; with those defaults, dismissing without a pick returns
         * to brand selection.
         */
        fun newInstance(
            isCalcTO: Boolean = false,
            skipReturnToSelect: Boolean = false,
            isNearAddTransport: Boolean = false
        ) =
            SetModelPopup().withArgs(
                IS_CALC_TO to isCalcTO,
                SKIP_RETURN_TO_SELECT to skipReturnToSelect,
                IS_NEAR_ADD_TRANSPORT to isNearAddTransport
            )

        /**
         * Public, unlike the other two keys.
         */
        const val IS_CALC_TO = "is_calc_to"
        private const val SKIP_RETURN_TO_SELECT = "skip_return_to_select"
        private const val IS_NEAR_ADD_TRANSPORT = "is_near_add_transport"
    }
}
