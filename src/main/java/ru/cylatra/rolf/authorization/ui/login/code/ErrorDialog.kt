package ru.cylatra.rolf.authorization.ui.login.code

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure

class ErrorDialog() : DialogFragment() {
    constructor(
        error: Failure? = null,
        message: String? = null,
        dismissCallback: () -> Unit = {}
    ) : this() {
        // Shows the failure's message when error is set, otherwise the plain message.
        arguments = bundleOf(ARG_MESSAGE to (error?.message() ?: message))
        this.dismissCallback = dismissCallback
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still shows the same message.
     */
    private val message: String?
        get() = arguments?.getString(ARG_MESSAGE)

    /**
     * Runs only when OK is pressed; dismissing by back press or an outside tap does not call it. A
     * lambda can't go into the arguments: a recreated dialog has none, and OK there runs nothing.
     */
    var dismissCallback: () -> Unit = {}
        private set

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                dismissCallback()
            }
            .create()
    }

    companion object {
        private const val ARG_MESSAGE = "ru.cylatra.rolf.argument-message"
    }
}
