/*
 * Asks the user to confirm changing an earlier choice. newInstance stores the ChangeDirection in
 * the arguments Bundle, it is read back lazily, and the positive button restarts navigation at
 * that direction's screen.
 */
package ru.cylatra.rolf.sale_offer.ui.confirm

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R

@AndroidEntryPoint
class SaleOfferChangeDialog : Hilt_SaleOfferChangeDialog() {

    /**
     * Reading from arguments keeps the value across fragment recreation. It is null if arguments
     * or the key is missing, and then the positive button only dismisses.
     */
    private val direction by lazy {
        arguments?.getParcelable<ChangeDirection>("ru.cylatra.rolf.argument_entry")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        ).setTitle(R.string.redesign_service_request_change_title)
            .setMessage(R.string.redesign_service_request_change_description)
            .setPositiveButton(getString(R.string.change)) { dialog, _ ->
                dialog.dismiss()
                direction?.where()?.let {
                    // newRootScreen clears the back stack and opens this screen as its root, so
                    // back does not return to the confirm steps.
                    router.newRootScreen(it)
                }
            }
            .setNegativeButton(getString(R.string.redesign_service_request_change_back)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        fun newInstance(direction: ChangeDirection): SaleOfferChangeDialog {
            return SaleOfferChangeDialog().apply {
                // This key must match the one read in direction, or the dialog has no target.
                arguments = bundleOf("ru.cylatra.rolf.argument_entry" to direction)
            }
        }
    }
}
