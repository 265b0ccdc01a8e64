/*
 * Bottom-anchored dialog shown after a car is added, with two buttons that both close it the same
 * way. The window is set up in onCreateView, before the layout is inflated, and the button clicks
 * are wired in onViewCreated. Each button makes two exit calls on the router before the dialog
 * dismisses itself.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseDialogFragment
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogSuccessAddNewCarBinding

class SuccessAddNewCarPopup : BaseDialogFragment() {

    val binding by viewBinding(DialogSuccessAddNewCarBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The dialog cannot be cancelled by back press or an outside tap, so only the two buttons
        // close it.
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val params = attributes
            // Offsets the window 24 dp, converted to pixels, from the bottom edge it is anchored
            // to.
            params.y = 24.getPx()
            // The attributes are assigned back because the window only applies changed params on
            // that set.
            attributes = params
        }
        return inflater.inflate(R.layout.dialog_success_add_new_car, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dismissBtn.setThrottleOnClickListener {
            // Two exits step the router back twice before this dialog closes.
            router.exit()
            router.exit()
            dismiss()
        }

        // Same exit sequence as the dismiss button.
        binding.closeBtn.setThrottleOnClickListener {
            router.exit()
            router.exit()
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_App_MaterialAlertDialog
    }
}
