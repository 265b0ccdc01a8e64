/*
 * Shows a confirmation dialog for cancelling a tow truck entry. The cancel button closes the
 * dialog. The done button only calls the doneClick callback set by the host, so any dismissal
 * after done is up to that callback.
 */
package ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.entry

import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogAutoGarantCancelBinding

@AndroidEntryPoint
class TowTruckCancelDialog : Hilt_TowTruckCancelDialog() {

    /**
     * Binds to the view that onCreateView returns, so it can only be used from onViewCreated
     * onward.
     */
    private val binding by viewBinding(DialogAutoGarantCancelBinding::bind)

    var doneClick: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Wraps the rounded background in a 24 pixel transparent inset on every side; if dialog is
        // null at this point, the window keeps its theme background.
        dialog?.window?.setBackgroundDrawable(
            InsetDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_dialog),
                24
            )
        )
        return inflater.inflate(R.layout.dialog_auto_garant_cancel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Overwrites the layout's info text with the tow truck cancellation message.
        binding.info.text = requireContext().getString(R.string.tow_truck_entry_cancel_info)

        binding.cancel.setThrottleOnClickListener { dismiss() }
        // The dialog stays open after this; if doneClick is unset, the tap does nothing.
        binding.done.setThrottleOnClickListener { doneClick?.invoke() }
    }

    override fun getTheme() = R.style.ThemeOverlay_App_MaterialAlertDialog

}
