/*
 * Gives the dialog window an inset bg_dialog background and inflates dialog_auto_garant_cancel.
 * Its views are bound lazily once onViewCreated runs. Cancel only dismisses, and getTheme()
 * applies the Material alert dialog overlay.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.entries.dialog

import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogAutoGarantCancelBinding
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.entry.AutoGarantEntryViewModel

/**
 * Asks before cancelling an inspection request. Done cancels through the entry screen's view
 * model, which shares the activity scope with this dialog.
 */
@AndroidEntryPoint
class AutoGarantCancelDialog : Hilt_AutoGarantCancelDialog() {

    private val binding by viewBinding(DialogAutoGarantCancelBinding::bind)

    /**
     * activityViewModels() reads from the activity's store with the activity's default factory, so
     * the base class's fragment factory is not consulted, and the instance is shared with the
     * activity's other fragments.
     */
    private val viewModel: AutoGarantEntryViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If dialog is null, the ?. chain skips the background; InsetDrawable applies the 24 px
        // inset to all four sides.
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

        binding.info.text = requireContext().getString(R.string.auto_garant_entry_cancel_info)

        binding.cancel.setThrottleOnClickListener { dismiss() }
        // The view model is activity-scoped, so the dismiss() that follows does not clear it.
        binding.done.setThrottleOnClickListener {
            viewModel.cancelRequest()
            dismiss()
        }
    }

    override fun getTheme() = R.style.ThemeOverlay_App_MaterialAlertDialog

}
