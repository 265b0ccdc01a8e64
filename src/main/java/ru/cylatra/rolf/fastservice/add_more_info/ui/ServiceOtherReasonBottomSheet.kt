/*
 * Lets the user type a free-text reason in a bottom sheet and hands it to the request view model
 * shared with the host activity. Save submits the field's text, then dismisses. Bind pre-fills the
 * field from the model's stored reason, so reopening shows the last submitted text.
 */
package ru.cylatra.rolf.fastservice.add_more_info.ui

import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.BottomSheetOtherReasonBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel

/**
 * Bottom sheet для ввода другой причины
 */
@AndroidEntryPoint
class ServiceOtherReasonBottomSheet : Hilt_ServiceOtherReasonBottomSheet(
    R.layout.bottom_sheet_other_reason,
) {
    private val binding: BottomSheetOtherReasonBinding by viewBinding(BottomSheetOtherReasonBinding::bind)
    /**
     * Activity scope shares this instance with the host, so the submitted text outlives the sheet.
     */
    private val viewModel: NewServiceRequestViewModel by activityViewModels()

    override fun initViews() {
        with(binding) {
            closeBtn.setThrottleOnClickListener { dismiss() }
            saveOtherReason.setThrottleOnClickListener {
                viewModel.submitOtherReasonText(otherEditText.text.toString())
                dismiss()
            }
        }
    }

    override fun bind() {
        with(viewModel) {
            with(binding) {
                // A null value leaves whatever the field already holds untouched.
                observeNullable(otherReasonText) { text ->
                    if (text != null) {
                        otherEditText.setText(text)
                    }
                }
            }
        }
    }
}
