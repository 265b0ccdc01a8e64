/*
 * Shows a full-height bottom sheet that cannot be dragged or cancelled and offers two tire storage
 * options. Tapping an option writes its code to the activity-scoped NewServiceRequestViewModel and
 * dismisses the sheet. The back and close buttons dismiss it without changing the stored value.
 */
package ru.cylatra.rolf.fastservice.ui.tire_storage

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogTireStorageBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel

@AndroidEntryPoint
class TireStorageBottomSheetFragment :
    Hilt_TireStorageBottomSheetFragment(R.layout.dialog_tire_storage) {

    companion object {
        /**
         * These are the codes passed to setTireStorageType: tvTireStorageOption1 sends 1 and
         * tvTireStorageOption2 sends 2.
         */
        const val TIRE_STORAGE_OPTION_1 = 1
        const val TIRE_STORAGE_OPTION_2 = 2

        fun newInstance() = TireStorageBottomSheetFragment()
    }

    private val binding by viewBinding(DialogTireStorageBinding::bind)
    /**
     * activityViewModels gives this sheet the host activity's instance, so the chosen type is
     * still there after the sheet is dismissed.
     */
    private val viewModel by activityViewModels<NewServiceRequestViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            // expand dialog sheet
            val bottomSheet =
                findViewById<View>(R.id.design_bottom_sheet)
            // The height is set to MATCH_PARENT so that the expanded sheet fills the screen
            // instead of wrapping its content.
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams
            val mBottomSheetBehavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(bottomSheet)
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            // prevent dialog drag
            mBottomSheetBehavior.isDraggable = false
        }

        // Back presses and outside taps do not close the sheet, so it only goes away through the
        // buttons wired in initViews.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initViews() {
        with(binding) {
            backBtn.setThrottleOnClickListener { closeDialog() }
            ivClose.setThrottleOnClickListener { closeDialog() }

            tvTireStorageOption1.setThrottleOnClickListener {
                viewModel.setTireStorageType(TIRE_STORAGE_OPTION_1)
                closeDialog()
            }

            tvTireStorageOption2.setThrottleOnClickListener {
                viewModel.setTireStorageType(TIRE_STORAGE_OPTION_2)
                closeDialog()
            }
        }
    }

    private fun closeDialog() {
        dismiss()
    }

    override fun bind() {}
}
