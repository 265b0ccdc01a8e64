/*
 * Shows a full-height bottom sheet where the user edits tire options (diameter, runflat, low
 * profile, washing) held in the activity-scoped NewServiceRequestViewModel. initViews observes
 * tireModel to fill the form and selectedTireOption to label the storage row and gate the save
 * button. Saving builds a TireModel from the widgets' current states, passes it to saveTireConfig
 * and closes the sheet. The storage row is shown only when the IS_TIRE_FLOW argument is true, and
 * tapping it opens a separate storage picker sheet.
 */
package ru.cylatra.rolf.fastservice.add_more_info.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.BottomSheetTireServiceBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.model.add_more_info.TireModel
import ru.cylatra.rolf.fastservice.ui.tire_storage.TireStorageBottomSheetFragment

@AndroidEntryPoint
class ServiceTireBottomSheet : Hilt_ServiceTireBottomSheet(R.layout.bottom_sheet_tire_service) {
    companion object {
        private const val IS_TIRE_FLOW = "IS_TIRE_FLOW"

        /**
         * The flag is kept in the fragment arguments, so it survives recreation. With the default
         * false, the storage row stays hidden and saving is never blocked by the storage choice.
         */
        fun newInstance(isTireFLow: Boolean = false) = ServiceTireBottomSheet().apply {
            arguments = bundleOf(IS_TIRE_FLOW to isTireFLow)
        }
    }

    private val viewModel: NewServiceRequestViewModel by activityViewModels()

    private val binding by viewBinding(BottomSheetTireServiceBinding::bind)

    /**
     * This is null when no arguments are set. Every check compares it with true, so null behaves
     * like false.
     */
    private val isTireFlow: Boolean? by lazy {
        arguments?.getBoolean(IS_TIRE_FLOW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the dialog exists, its sheet is set to MATCH_PARENT height, expanded and made
        // non-draggable, so it opens at full height and cannot be swiped down.
        dialog?.let {
            val bottomSheet = it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams
            with(BottomSheetBehavior.from(bottomSheet)) {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
        }
    }

    override fun initViews() {
        binding.apply {
            tireStorageTv.isVisible = isTireFlow == true
            delimiterTireStorage.isVisible = isTireFlow == true

            // A null model resets the form: the diameter becomes empty text and all three
            // checkboxes are cleared.
            observeNullable(viewModel.tireModel) { tire ->
                tireDiameter.setText(tire?.diameter ?: "")
                ranflat.isChecked = tire?.ranflet ?: false
                lowProfile.isChecked = tire?.lowProfile ?: false
                wash.isChecked = tire?.washing ?: false
            }
            observeNullable(viewModel.selectedTireOption) {
                tireStorageTv.setText(
                    when (it) {
                        1 -> R.string.tire_storage_option_1
                        2 -> R.string.tire_storage_option_2
                        else -> R.string.tire_storage
                    }
                )
                // In the tire flow, saving is possible only once storage option 1 or 2 is selected. A null or any
                // other value shows the default label and, in that flow, keeps the button disabled.
                saveTireConfigBtn.isEnabled = isTireFlow != true || (it == 1 || it == 2)
            }

            closeBtn.setThrottleOnClickListener { dismiss() }

            backBtn.setThrottleOnClickListener { dismiss() }

            // The model is built from the widgets, not from viewModel.tireModel. The diameter is
            // saved as the raw text, which may be empty.
            saveTireConfigBtn.setThrottleOnClickListener {
                viewModel.saveTireConfig(
                    TireModel(
                        ranflet = binding.ranflat.isChecked,
                        washing = binding.wash.isChecked,
                        lowProfile = binding.lowProfile.isChecked,
                        diameter = binding.tireDiameter.text.toString()

                    )
                )
                dismiss()
            }

            // The picker is shown through parentFragmentManager, with its class name as the tag.
            tireStorageTv.setThrottleOnClickListener {
                TireStorageBottomSheetFragment.newInstance()
                    .show(parentFragmentManager, TireStorageBottomSheetFragment::class.java.name)
            }
        }
    }

    override fun bind() {
        // empty
    }
}
