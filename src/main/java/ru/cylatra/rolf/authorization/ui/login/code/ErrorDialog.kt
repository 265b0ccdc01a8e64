package ru.cylatra.rolf.authorization.ui.login.code

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure

/**
 * Runs only when OK is pressed; dismissing by back press or an outside tap does not call it.
 */
class ErrorDialog(
    private val error: Failure? = null,
    private val message: String? = null,
    val dismissCallback: () -> Unit = {}
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Shows the failure's message when error is set, otherwise the plain message.
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setMessage(error?.message() ?: message)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                dismissCallback()
            }
            .create()
    }
}
