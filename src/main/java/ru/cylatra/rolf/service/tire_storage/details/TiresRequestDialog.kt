/*
 * Shows a dialog with two buttons; each button runs its constructor callback and then dismisses
 * the dialog. onCreateView inflates the layout and the binding delegate binds it lazily, so the
 * click listeners are wired in onViewCreated once the view exists. The window background is also
 * replaced there with the dialog drawable, inset by 24 pixels on every side. getTheme supplies the
 * alert dialog overlay style.
 */
package ru.cylatra.rolf.service.tire_storage.details

import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogTiresRequestBinding

/**
 * A dialog the system recreates has lost both callbacks, so there either button only closes it.
 */
@AndroidEntryPoint
class TiresRequestDialog(
    private val doOnOrderClick: () -> Unit = {},
    private val doOnOtherClick: () -> Unit = {},
) : Hilt_TiresRequestDialog() {

    private val binding: DialogTiresRequestBinding by viewBinding(DialogTiresRequestBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_tires_request, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and the safe calls then leave
        // the background untouched.
        dialog?.window?.setBackgroundDrawable(
            InsetDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_dialog), 24)
        )

        with(binding) {
            order.setThrottleOnClickListener {
                // The callback runs before dismiss, so the dialog is still attached while it
                // executes.
                doOnOrderClick()
                dismiss()
            }

            otherSet.setThrottleOnClickListener {
                doOnOtherClick()
                dismiss()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_App_MaterialAlertDialog
    }
}
