/*
 * Asks the user to confirm changing one step of a test drive request, then returns to that step's
 * screen. The target comes from the ChangeDirection that newInstance stores in the arguments.
 */
package ru.cylatra.rolf.test_drive.request.ui.confirm

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R

@AndroidEntryPoint
class TestDriveChangeDialog : Hilt_TestDriveChangeDialog() {
        /**
         * Read lazily from the arguments newInstance sets; it is null if the dialog was made
         * without them.
         */
        private val direction by lazy { arguments?.getParcelable<ChangeDirection>("ru.cylatra.rolf.argument_entry") }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
                return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
                        .setTitle(R.string.redesign_test_drive_change_title)
                        .setMessage(R.string.redesign_test_drive_change_description)
                        .setPositiveButton(getString(R.string.change)) { dialog, _ ->
                                dialog.dismiss()
                                // Goes back to the step's screen; with no direction, null is
                                // passed instead.
                                router.backTo(direction?.where())
                        }
                        .setNegativeButton(getString(R.string.redesign_test_drive_change_back)) { dialog, _ ->
                                dialog.dismiss()
                        }
                        .create()
        }

        companion object {
                /**
                 * Use this to create the dialog, since the direction reaches it only through this
                 * arguments key.
                 */
                fun newInstance(direction: ChangeDirection) = TestDriveChangeDialog().apply {
                        arguments = bundleOf(
                                "ru.cylatra.rolf.argument_entry" to direction
                        )
                }
        }
}
