/*
 * Shows a non-cancelable alert telling the user no rating can be given. The Service process type
 * gets a service-specific message, and every other type, or no type at all, gets the general one.
 * The only way out is the OK button, which dismisses it.
 */
package ru.cylatra.rolf.rating.ui.dialogs.redesign

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R
import ru.cylatra.rolf.rating.ui.dialogs.RatingProcessType

class NoRateDialog() : DialogFragment() {
    constructor(type: RatingProcessType) : this() {
        arguments = bundleOf(ARG_TYPE to type)
    }

    /**
     * Kept in the arguments (every rating process type is Parcelable), so a dialog the system
     * recreates with the no-argument constructor still shows the same message.
     */
    private val type: RatingProcessType?
        get() = arguments?.getParcelable(ARG_TYPE)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before the dialog is built, so back presses and outside taps cannot close it.
        isCancelable = false
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setMessage(
                if (type is RatingProcessType.Service) R.string.rating_no_rate_sh_message
                else R.string.rating_no_rate_message
            ).setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        private const val ARG_TYPE = "ru.cylatra.rolf.argument-rating-process-type"
    }
}
