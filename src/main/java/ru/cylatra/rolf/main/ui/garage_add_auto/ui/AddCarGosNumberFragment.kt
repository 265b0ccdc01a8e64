/*
 * Runs the add-car screen where the user enters either a state number or a VIN, switching between
 * the two with one button. Each field's text flows through a TextWatcher into the shared view
 * model, and the view model's value and validation flows flow back into the views through
 * observers set up in bind. The current number type decides which field is visible and which
 * validation state controls the next button. The next button passes both fields' text to the next
 * screen.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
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
import ru.cylatra.rolf.databinding.FragmentAddCarGosNumberBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.service.request.ui.cars.add.CarAddRedesignViewModel

@AndroidEntryPoint
class AddCarGosNumberFragment : Hilt_AddCarGosNumberFragment(R.layout.fragment_add_car_gos_number) {

    @Inject
    lateinit var maskUtils: MaskUtils

    val binding: FragmentAddCarGosNumberBinding by viewBinding(FragmentAddCarGosNumberBinding::bind)

    val viewModel: CarAddRedesignViewModel by viewModels()

    override val hasBottomBar: Boolean = false

    override fun bind() {
        // Each validation observer acts only while its own mode is active, so the hidden field's
        // state never enables or disables the shared next button.
        observe(viewModel.stateNumberValidationState) {
            if (viewModel.addCarNumberType.value == AddCarNumberType.GOS_NUMBER) {
                binding.nextBtn.isEnabled = it is ValidationState.Ok
                it.mapToEditText(binding.stateNumberLayout)
            }
        }
        observe(viewModel.vinValidationState) {
            if (viewModel.addCarNumberType.value == AddCarNumberType.VIN) {
                binding.nextBtn.isEnabled = it is ValidationState.Ok
                it.mapToEditText(binding.vinNumberLayout)
            }
        }
        // The equality check stops a loop: setText fires afterTextChanged, which writes the same
        // value back to the view model. For example, typing "A" stores "A", the observer sees the
        // field already holds "A" and skips the rewrite, so the cursor stays put.
        observe(viewModel.stateNumber) {
            if (binding.stateNumberLayout.editText.text.toString() != it) {
                binding.stateNumberLayout.editText.setText(it)
                binding.stateNumberLayout.isActivated = it.isNotEmpty()
            }
        }
        observe(viewModel.vin) {
            if (binding.vinNumberLayout.editText.text.toString() != it) {
                binding.vinNumberLayout.editText.setText(it)
                binding.vinNumberLayout.isActivated = it.isNotEmpty()
            }
        }
        // The switch button's label always names the mode the user can switch to, not the current
        // one.
        observe(viewModel.addCarNumberType) {
            when (it) {
                AddCarNumberType.GOS_NUMBER -> {
                    binding.notGosNumberBtn.text = getString(R.string.garage_add_by_vin)
                    binding.stateNumberLayout.isVisible = true
                    binding.vinNumberLayout.isVisible = false
                }
                AddCarNumberType.VIN -> {
                    binding.notGosNumberBtn.text = getString(R.string.garage_add_by_gos_number)
                    binding.stateNumberLayout.isVisible = false
                    binding.vinNumberLayout.isVisible = true
                }
                else -> {
                    // nothing
                }
            }
        }
    }

    /**
     * Инициализация View
     */
    override fun initViews(view: View) {
        // The mask watchers are registered before the listeners below, so they come earlier in
        // each field's watcher list.
        maskUtils.installVinWatcher(binding.vinNumberLayout.editText)
        maskUtils.installLicenseplatesWatcher(binding.stateNumberLayout.editText)
        binding.stateNumberLayout.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                // The activated flag mirrors whether the field has text, and it is set here so it
                // updates on every edit, including edits made by the masks.
                binding.stateNumberLayout.isActivated = !text.isNullOrEmpty()
                viewModel.startNumberValidator()
                viewModel.setStateNumber(text.toString())
            }
        })

        // Clearing goes through the view model, and the stateNumber observer then writes "" into
        // the field because it no longer matches. An already empty value is left alone.
        binding.stateNumberLayout.setOnEndImageClickListener {
            if (viewModel.stateNumber.value.isNotEmpty()) {
                viewModel.setStateNumber("")
                binding.stateNumberLayout.isActivated = false
            }
        }
        binding.vinNumberLayout.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                binding.vinNumberLayout.isActivated = !text.isNullOrEmpty()
                viewModel.startNumberValidator()
                viewModel.setVin(text.toString())
            }
        })

        // Works the same way as the state-number clear button, through vin and its observer.
        binding.vinNumberLayout.setOnEndImageClickListener {
            if (viewModel.vin.value.isNotEmpty()) {
                viewModel.setVin("")
                binding.vinNumberLayout.isActivated = false
            }
        }
        binding.backBtn.setThrottleOnClickListener { router.exit() }
        // Sends both fields' raw text whatever the current mode, so the field for the other mode
        // may be empty.
        binding.nextBtn.setThrottleOnClickListener {
            router.navigateTo(
                    Screens.carAddNew(
                            binding.stateNumberLayout.editText.text.toString(),
                            binding.vinNumberLayout.editText.text.toString()
                    )
            )
        }
        binding.notGosNumberBtn.setOnClickListener { viewModel.changeNumberType() }
    }

    /**
     * Hides the toolbar while this screen is shown and brings it back when it is hidden. If the
     * host is not a LauncherActivity, the safe cast makes this do nothing.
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
     * Обработка состояния валидации: сброс ошибки поля
     */
    private fun ValidationState.mapToEditText(editText: CustomEditText) {
        // An Unknown state leaves whatever error the field already shows.
        when (this) {
            is ValidationState.Ok -> editText.setError(null)
            is ValidationState.Unknown -> {
                // nothing
            }
            else -> editText.setError(null)
        }
    }

    /**
     * Subscribes to this validation flow and passes each emitted state to mapToEditText for the
     * given field.
     */
    private fun <T : ValidationState> StateFlow<T>.connect(editText: CustomEditText) {
        observe(this) { it.mapToEditText(editText) }
    }

}
