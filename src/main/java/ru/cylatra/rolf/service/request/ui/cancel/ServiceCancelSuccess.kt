/*
 * Shows a confirmation dialog after a service request is cancelled; its single button dismisses
 * the dialog and navigates through the injected router. The flag from the secondary constructor
 * chooses the route: back to the service entries screen, or a new root at the myRolf screen when
 * the dialog was opened from a push.
 */
package ru.cylatra.rolf.service.request.ui.cancel

import android.app.Dialog
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.github.terrakok.cicerone.Router
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class ServiceCancelSuccess() : Hilt_ServiceCancelSuccess() {
    constructor(isPointPush: Boolean) : this() {
        arguments = bundleOf(ARG_POINT_PUSH to isPointPush)
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still knows it was opened from a push.
     */
    val isPointPush: Boolean
        get() = arguments?.getBoolean(ARG_POINT_PUSH) ?: false

    @Inject
    override lateinit var router: Router

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The dialog can only be left through its button, so a back press or an outside tap never
        // skips the navigation in that button's handler.
        isCancelable = false

        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setMessage(R.string.redesign_service_entry_request_cancel_success)
            .setPositiveButton(getString(R.string.done)) { dialog, _ ->
                dialog.dismiss()
                if (!isPointPush) {
                    router.backTo(Screens.myEntriesService())
                } else {
                    router.newRootScreen(Screens.myRolf())
                }
            }.create()
    }

    companion object {
        private const val ARG_POINT_PUSH = "ru.cylatra.rolf.argument-point-push"
    }
}
