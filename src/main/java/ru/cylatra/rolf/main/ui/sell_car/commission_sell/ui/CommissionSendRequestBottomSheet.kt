/*
 * Shows a bottom-anchored dialog with a transparent background that dismisses itself from either
 * of its two close buttons. onCreateView sets up the dialog window before inflating the layout.
 * onViewCreated then wires the clicks through the view binding, which works only once the inflated
 * view exists.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseDialogFragment
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.BottomSheetCommissionSendRequestBinding

class CommissionSendRequestBottomSheet : BaseDialogFragment() {

    private val binding: BottomSheetCommissionSendRequestBinding by viewBinding(
        BottomSheetCommissionSendRequestBinding::bind
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            // Full width, content height. With BOTTOM gravity, the y offset below lifts the window
            // 24.px up from the bottom edge.
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val wlp = it.attributes
            wlp.y = 24.px
            // The attributes are assigned back to the window so that the changed y is applied.
            it.attributes = wlp
        }
        return inflater.inflate(R.layout.bottom_sheet_commission_send_request, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * The bottom and top close buttons behave the same: each one just dismisses the dialog.
     */
    fun initViews() {
        with(binding) {
            closeBtn.setThrottleOnClickListener {
                dismiss()
            }
            closeTopBtn.setThrottleOnClickListener {
                dismiss()
            }
        }
    }

    override fun getTheme() = R.style.ThemeOverlay_App_MaterialAlertDialog
}
