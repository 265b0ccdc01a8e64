/*
 * Shows an error text about an existing test drive request, with a button to open that request by
 * its id. The dialog cannot be dismissed by back or outside taps, only by its buttons. The
 * positive button calls the given callback, resets the back stack, then opens the request screen.
 */
package ru.cylatra.rolf.test_drive.request.ui.confirm

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.test_drive.request.Screens

@AndroidEntryPoint
class TestDriveErrorRequestExistsDialog(val onPositiveClick: () -> Unit = {}) : Hilt_TestDriveErrorRequestExistsDialog() {

        // Both values come from the arguments set in newInstance; id is 0 if the key is absent but
        // arguments exist.
        private val error by lazy { arguments?.getString("ru.cylatra.rolf.argument_error") }
        private val id by lazy { arguments?.getLong("ru.cylatra.rolf.argument_id") }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
                isCancelable = false
                return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
                        .setMessage(error?.removePrefix("Необработанное исключение :"))
                        .setPositiveButton(getString(R.string.open_request)) { dialog, _ ->
                                onPositiveClick()
                                // Going back with null before navigateTo puts the request screen
                                // on top of the root screen.
                                router.backTo(null)
                                router.navigateTo(Screens.testDriveEntryId(id))
                                dialog.dismiss()
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                                dialog.dismiss()
                        }
                        .create()
        }

        companion object {
                /**
                 * The callback goes through the constructor, while the error and id go through the
                 * arguments bundle.
                 */
                fun newInstance(error: String, id: Long, onPositiveClick: () -> Unit) =
                        TestDriveErrorRequestExistsDialog(onPositiveClick).apply {
                                arguments = bundleOf(
                                        "ru.cylatra.rolf.argument_error" to error,
                                        "ru.cylatra.rolf.argument_id" to id
                                )
                        }
        }
}
