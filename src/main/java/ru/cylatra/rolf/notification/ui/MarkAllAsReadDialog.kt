/*
 * Asks the user to confirm marking all notifications as read, and on "yes" calls markAllAsRead on
 * the parent fragment's view model before closing. "Cancel" only closes the dialog.
 */
package ru.cylatra.rolf.notification.ui

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R

class MarkAllAsReadDialog : DialogFragment() {
    /**
     * Scoping to requireParentFragment() shares the parent's NotificationViewModel, and it throws
     * if the dialog is not shown as a child fragment.
     */
    private val viewModel: NotificationViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog,
        )
            .setMessage(R.string.redesign_notification_areYouSureToMarkAll)
            .setPositiveButton(R.string.yes) { _, _ ->
                viewModel.markAllAsRead()
                dismiss()
            }
            .setNegativeButton(R.string.redesign_notification_cancel) { _, _ ->
                dismiss()
            }
            .create()
}
