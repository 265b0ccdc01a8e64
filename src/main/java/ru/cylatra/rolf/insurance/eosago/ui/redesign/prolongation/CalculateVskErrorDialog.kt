/*
 * Shows an error alert whose message comes from the fragment arguments. When the fragment is
 * destroyed, it sends the router back to the start of its chain.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation

import android.app.Dialog
import android.os.Bundle

import androidx.core.os.bundleOf

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.utils.AlertDialogManager

@AndroidEntryPoint
class CalculateVskErrorDialog : Hilt_CalculateVskErrorDialog() {

    /**
     * Null when the arguments or the key are absent; onCreateDialog then passes an empty string
     * instead.
     */
    private val errorMessage: String? by lazy { arguments?.getString("ru.cylatra.rolf.argument_entry") }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialogManager.createCalculateVskErrorDialog(this, errorMessage ?: "")
    }

    /**
     * Runs on every destruction of the fragment, not only when the user closes the alert, so the
     * navigation happens however the dialog goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        router.backTo(null)
    }

    companion object {

        fun newInstance(text: String) = CalculateVskErrorDialog().apply {
            arguments = bundleOf("ru.cylatra.rolf.argument_entry" to text)
        }
    }
}
