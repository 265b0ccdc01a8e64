/*
 * Builds and shows the app's alert dialogs, from one-button notices to a custom layout whose
 * buttons change for callers that pass a phone. Most methods take a fragment for its context, its
 * string resources and its router, and several buttons dismiss the dialog and then move that
 * router back or on to another screen. The show methods display the dialog right away, while the
 * create methods only return a Dialog for the caller to show. showCustomDialog can hand off to
 * showLoginBottomSheet, which opens the login bottom sheet through the given FragmentManager.
 */
package ru.cylatra.rolf.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.button.MaterialButton

import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.login.LoginBottomSheetFragment
import ru.cylatra.rolf.core.BaseDialogFragment
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.Agreement

/**
 * Holds no state: every method makes a fresh builder, so no dialog is kept or reused between
 * calls.
 */
object AlertDialogManager {

    /**
     * Puts a view the caller has built into a themed AppCompat dialog, shows it and returns the
     * AlertDialog from show(), so the caller can dismiss it later. requireContext throws if the
     * fragment is not attached.
     */
    fun showSimpleViewDialog(
        fragment: BaseFragment2,
        view: View
    ) = AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogStyle)
        .setView(view)
        .show()

    fun showCustomNoSlotDialog(
        context: Context?,
        dismissAction: () -> Unit
    ) {
        // Uses the framework AlertDialog builder rather than AppCompat, and takes a nullable
        // context; it uses the same layout as showCustomDialog but only its close button.
        val alertDialogBuilder = android.app.AlertDialog.Builder(context, R.style.CustomAlertDialogServiceFinish)
        val inflater = LayoutInflater.from(context)
        // Inflated with a null root, so the root's layout params are not resolved against a
        // parent; the dialog hosts the view once setView is called.
        val dialogView = inflater.inflate(R.layout.custom_alert_dialog, null)
        alertDialogBuilder.setView(dialogView)

        val closeButton = dialogView.findViewById<Button>(R.id.closeButton)

        // Created before the listener is set so that the click lambda can capture alertDialog and
        // dismiss it.
        val alertDialog = alertDialogBuilder.create()

        // Only this button calls dismissAction; closing the dialog any other way skips it.
        closeButton.setOnClickListener {
            dismissAction.invoke()
            alertDialog.dismiss()
        }

        // The listener is empty, so cancelling with back closes the dialog without running
        // dismissAction.
        alertDialog.setOnCancelListener {

        }
        // Touches outside are ignored, but back still cancels because cancelable is left at the
        // builder's default.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Chooses the button set by phone alone. With a phone it shows the action and skip buttons;
     * without one it shows the single close button. isRegistered only picks the texts and,
     * together with fragmentManager, decides whether the login sheet opens.
     */
    fun showCustomDialog(
        fragmentManager: FragmentManager? = null,
        isRegistered: Boolean? = null,
        phone: String? = null,
        context: Context?,
        dismissAction: () -> Unit
    ) {
        val alertDialogBuilder = android.app.AlertDialog.Builder(context, R.style.CustomAlertDialogServiceFinish)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.custom_alert_dialog, null)
        alertDialogBuilder.setView(dialogView)

        val closeButton = dialogView.findViewById<Button>(R.id.closeButton)
        val closeUnAuth = dialogView.findViewById<MaterialButton>(R.id.unauth_action)
        val closeUnAuthSkip = dialogView.findViewById<MaterialButton>(R.id.unauth_skip)
        val alertDescription = dialogView.findViewById<TextView>(R.id.alertDescription)

        val alertDialog = alertDialogBuilder.create()

        // Example: with a phone and isRegistered true, the text and label are the sign-in ones,
        // and the action button opens the login sheet only if fragmentManager is also non-null.
        if (phone != null) {
            closeButton.visibility = View.GONE
            closeUnAuth.visibility = View.VISIBLE
            closeUnAuthSkip.visibility = View.VISIBLE
            // A null isRegistered is treated like false, so it gets the sign-up text and the
            // sign-up button label.
            alertDescription.setText(
                if (isRegistered == true) R.string.new_service_result_desc_signin else R.string.new_service_result_desc_signup
            )
            closeUnAuth.setText(
                if (isRegistered == true) R.string.new_service_result_desc_signin_button else R.string.new_service_result_desc_signup_button
            )

            // Skip only runs dismissAction and closes; no login sheet follows.
            closeUnAuthSkip.setOnClickListener {
                dismissAction.invoke()
                alertDialog.dismiss()
            }

            // dismissAction and dismiss run before the sheet is shown, so the caller's callback
            // has already fired when login opens.
            closeUnAuth.setThrottleOnClickListener {
                dismissAction.invoke()
                alertDialog.dismiss()
                // If isRegistered is null or there is no fragmentManager, the tap only closes the
                // dialog. The null check also smart-casts isRegistered to Boolean for the call.
                if (isRegistered != null && fragmentManager != null) {
                    showLoginBottomSheet(fragmentManager, isRegistered, phone)
                }
            }
        } else {
            closeButton.visibility = View.VISIBLE
            closeUnAuth.visibility = View.GONE
            closeUnAuthSkip.visibility = View.GONE
        }

        // Set in both branches, but the button is visible only when phone is null.
        closeButton.setOnClickListener {
            dismissAction.invoke()
            alertDialog.dismiss()
        }

        alertDialog.setOnCancelListener {

        }
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * A null text falls back to a fixed message. OK dismisses the dialog and then calls
     * router.backTo(null).
     */
    fun showErrorAlertDialog(text: String?, requireFragment: BaseFragment2) {
        val dialogBuilder = AlertDialog.Builder(requireFragment.requireContext(), R.style.AlertDialogStyle)
        dialogBuilder.setTitle(requireFragment.getString(R.string.request_error))
            .setMessage(text ?: "В ходе выполнения запроса возникла ошибка")
            .setPositiveButton("Ок") { dialog, _ ->
                dialog.dismiss()
                requireFragment.router.backTo(null)
            }
        val alert = dialogBuilder.create()
        alert.show()
    }

    /**
     * Same shape as showErrorAlertDialog(text, fragment), with the code-sent title and the
     * expect-result message from resources, and the same backTo(null) on OK.
     */
    fun showProcessingAlertDialog(requireFragment: BaseFragment2) {
        val dialogBuilder = AlertDialog.Builder(requireFragment.requireContext(), R.style.AlertDialogStyle)
        dialogBuilder.setTitle(requireFragment.getString(R.string.code_send))
            .setMessage(requireFragment.getString(R.string.expect_result))
            .setPositiveButton("Ок") { dialog, _ ->
                dialog.dismiss()
                requireFragment.router.backTo(null)
            }
        val alert = dialogBuilder.create()
        alert.show()
    }

    /**
     * newAgreement may be null and is passed unchanged to Screens.eosagoBuy; OK replaces the
     * current screen rather than going back.
     */
    fun showAlertDialogSendOrder(
        text: String?,
        newAgreement: Agreement?,
        fragment: BaseFragment2
    ) {
        val dialogBuilder = AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogStyle)
        dialogBuilder.setTitle(fragment.getString(R.string.request_success_sended))
            .setMessage(text)
            .setPositiveButton("Ок") { dialog, _ ->
                dialog.dismiss()
                fragment.router.replaceScreen(Screens.eosagoBuy(newAgreement))
            }
        val alert = dialogBuilder.create()
        alert.show()
    }

    /**
     * Overload with a non-null text and the fragment first; unlike the other showErrorAlertDialog,
     * OK only dismisses and does not navigate.
     */
    fun showErrorAlertDialog(
        fragment: BaseFragment2,
        text: String
    ) {
        val dialogBuilder = AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogStyle)
        dialogBuilder.setTitle(fragment.getString(R.string.request_error))
            .setMessage(text)
            .setPositiveButton("Ок") { dialog, _ ->
                dialog.dismiss()
            }
        val alert = dialogBuilder.create()
        alert.show()
    }

    /**
     * Shows a fixed title and message from resources; OK only dismisses.
     */
    fun showKbmAlertDialog(
        fragment: BaseFragment2
    ) {
        val dialogBuilder = AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogStyle)
        dialogBuilder.setTitle(fragment.getString(R.string.ins_osago_kbm))
            .setMessage(fragment.getString(R.string.kbm))
            .setPositiveButton("Ок") { dialog, _ ->
                dialog.dismiss()
            }
        val alert = dialogBuilder.create()
        alert.show()
    }

    /**
     * Reads fragment.context, which may be null, rather than requireContext, and uses the
     * framework builder. Yes runs action with no explicit dismiss, since the dialog's standard
     * buttons close it after their handler runs.
     */
    fun confirmExitDialog(
        fragment: BaseFragment2,
        action: () -> Unit
    ) {
        val dialogBuilder = android.app.AlertDialog.Builder(fragment.context, R.style.AlertDialogStyle)
        dialogBuilder
            .setMessage(R.string.confirm_exit)
            .setPositiveButton(
                R.string.yes
            ) { _, _ ->
                action.invoke()
            }
            .setNegativeButton(
                R.string.no
            ) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Has no title and an uppercased OK label, and uses the CustomAlertDialogTheme style instead
     * of AlertDialogStyle.
     */
    fun showInformationLimitAlertDialog(fragment: BaseFragment2) {
        val alertDialog = AlertDialog.Builder(fragment.requireContext(), R.style.CustomAlertDialogTheme)
            .apply {
                setTitle(null)
                setMessage(fragment.getString(R.string.limit_exhausted))
                setPositiveButton(
                    fragment.getString(R.string.ok).uppercase()
                ) { dialog, _ -> dialog.dismiss() }
            }
            .create()
        alertDialog.show()
    }

    /**
     * Returned without show(), so the caller controls when it appears.
     */
    fun createInsuranceDialog(fragment: BaseDialogFragment): Dialog {
        return AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogStyle)
            .setTitle(fragment.getString(R.string.request_sended_success))
            .setMessage(fragment.getString(R.string.redesign_service_request_success_description))
            .setPositiveButton(R.string.done) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    /**
     * Takes any DialogFragment because it needs only a context, not the router that
     * BaseDialogFragment supplies to the result dialogs.
     */
    fun createFailureDialog(fragment: DialogFragment): Dialog {
        return AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogStyle)
            .setMessage(R.string.osago_insurer_result_failure)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    /**
     * isSuccess picks both title and message: false gives request_error with the failed
     * description. OK goes back to insuranceMain either way.
     */
    fun createOsagoResultDialog(fragment: BaseDialogFragment, isSuccess: Boolean): Dialog {
        return AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogStyle)
            .setTitle(
                if (isSuccess) R.string.request_success else R.string.request_error
            )
            .setMessage(
                if (isSuccess) R.string.osago_insurer_result_description else R.string.osago_insurer_result_description_failed
            )
            .setPositiveButton(R.string.done) { dialog, _ ->
                dialog.dismiss()
                fragment.router.backTo(Screens.insuranceMain())
            }
            .create()
    }

    fun createCalculateVskErrorDialog(fragment: BaseDialogFragment, errorMessage: String): Dialog {
        return AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogStyle)
            .setTitle(fragment.getString(R.string.request_error))
            .setMessage(errorMessage)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    /**
     * Uses the platform android.R.string.ok label instead of the app's R.string.ok; OK returns to
     * insuranceMain.
     */
    fun createOsagoSuccessDialog(fragment: BaseDialogFragment): Dialog {
        return AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogStyle)
            .setTitle(R.string.request_success_sended)
            .setMessage(R.string.osago_create_agreement_success_description)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                fragment.router.backTo(Screens.insuranceMain())
            }
            .create()
    }

    /**
     * Message only, with the platform OK label, which just dismisses.
     */
    fun createEOSagoFailedDialog(fragment: DialogFragment): Dialog {
        return AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogStyle)
            .setMessage(fragment.getString(R.string.failed_calculate))
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    /**
     * Has a title but no message; OK only dismisses.
     */
    fun createProlongationErrorDialog(fragment: DialogFragment): Dialog {
        return AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogStyle)
            .setTitle(fragment.getString(R.string.policy_prolonged))
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    /**
     * Builds the same dialog as createOsagoResultDialog for both values of isSuccess, including
     * the backTo(insuranceMain) on OK.
     */
    fun createOsagoProlongationResult(fragment: BaseDialogFragment, isSuccess: Boolean): Dialog {
        return AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogStyle)
            .setTitle(
                if (isSuccess) R.string.request_success else R.string.request_error
            )
            .setMessage(
                if (isSuccess) R.string.osago_insurer_result_description else R.string.osago_insurer_result_description_failed
            )
            .setPositiveButton(R.string.done) { dialog, _ ->
                dialog.dismiss()
                fragment.router.backTo(Screens.insuranceMain())
            }
            .create()
    }

    /**
     * Here backTo(null) runs before dismiss, the reverse of the order in the other dialogs that
     * navigate.
     */
    fun showProcessingAlertInsuranceDialog(fragment: BaseFragment2) {
        val dialogBuilder = AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogStyle)
        dialogBuilder.setTitle(fragment.getString(R.string.request_success))
            .setMessage(fragment.getString(R.string.expect_agreement_insurance))
            .setPositiveButton("Ок") { dialog, _ ->
                fragment.router.backTo(null)
                dialog.dismiss()
            }
        val alert = dialogBuilder.create()
        alert.show()
    }

    /**
     * By default onDialogDismiss does nothing. The class name is the fragment tag, so
     * fragmentManager can find the sheet by that tag. showCustomDialog calls this only when
     * isRegistered and fragmentManager are both non-null.
     */
    fun showLoginBottomSheet(
        fragmentManager : FragmentManager,
        isRegistered: Boolean,
        phone: String?,
        onDialogDismiss: () -> Unit = {},
    ) =
        LoginBottomSheetFragment.newInstance(
            isRegistered = isRegistered,
            phone = phone,
            onDialogDismiss = onDialogDismiss,
        ).show(
            fragmentManager,
            LoginBottomSheetFragment::class.java.name,
        )
}
