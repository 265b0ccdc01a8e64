/*
 * Lets the user enter a promocode in a bottom sheet and check it through the activity-scoped
 * request view model. initViews fills the field from the stored code, wires clearing and error
 * reset, then shows the keyboard. The Done key and the button both call applyPromocode. On
 * success, applyPromocode passes the code and prices to the view model and dismisses the sheet. On
 * failure, it shows a not-found error.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.BottomSheetAutogarantPromocodeBinding

@AndroidEntryPoint
class AutoGarantPromocodeBottomSheet : Hilt_AutoGarantPromocodeBottomSheet(R.layout.bottom_sheet_autogarant_promocode) {

    companion object {
        const val PROMOCODE_RESULT_CODE = "auto_garant_promocode_result"
    }

    private val binding by viewBinding(BottomSheetAutogarantPromocodeBinding::bind)

    /**
     * Scoped to the activity, so the code and prices stored here are still there for the request
     * screen after the sheet closes.
     */
    private val viewModel: AutoGarantRequestViewModel by activityViewModels()


    override fun onStart() {
        super.onStart()
        // Each time the sheet starts, the content behind it is dimmed to half opacity.
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.5f)
        }
    }

    override fun initViews() {
        // A null stored code becomes an empty string, so the field starts blank and the clear icon
        // stays hidden.
        val promocode = viewModel.promocode ?: ""
        binding.promocodeEditText.setText(promocode)


        binding.promocodeInputLayout.isEndIconVisible = promocode.isBlank().not()
        binding.promocodeInputLayout.setEndIconOnClickListener {
            binding.promocodeEditText.text?.clear()
        }

        binding.promocodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any edit removes the previous empty or not-found error.
                binding.promocodeInputLayout.error = null
                binding.promocodeInputLayout.isEndIconVisible = s.isNullOrBlank().not()
            }
        })

        binding.promocodeEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                applyPromocode()
                // Returning true consumes the Done action, so the default IME handling does not
                // also run.
                true
            } else {
                false
            }
        }

        binding.btnApplyPromocode.setThrottleOnClickListener {
            applyPromocode()
        }

        showKeyboard()
    }

    override fun bind() = Unit

    private fun showKeyboard() {
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        binding.promocodeEditText.requestFocus()
        // Posting delays the keyboard request until the focus change from requestFocus has been
        // handled.
        binding.promocodeEditText.post {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.promocodeEditText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun applyPromocode() {
        val code = binding.promocodeEditText.text?.toString()?.trim().orEmpty()

        // The check runs after trim, so input of only spaces, such as "   ", counts as empty.
        if (code.isBlank()) {
            binding.promocodeInputLayout.error = getString(R.string.promocode_empty_short)
            return
        }

        // Disabled while the request runs so repeated taps cannot start overlapping checks, and
        // both callbacks enable it again.
        binding.btnApplyPromocode.isEnabled = false
        binding.promocodeInputLayout.error = null

        viewModel.getPromoInspectionPrices(
            code,
            { prices ->
                binding.btnApplyPromocode.isEnabled = true
                // The trimmed code is stored, not the raw field text.
                viewModel.onPromocodeApplied(code, prices)
                dismiss()
            },
            {
                binding.btnApplyPromocode.isEnabled = true
                binding.promocodeInputLayout.error = getString(R.string.promocode_not_found)
            }
        )
    }
}
