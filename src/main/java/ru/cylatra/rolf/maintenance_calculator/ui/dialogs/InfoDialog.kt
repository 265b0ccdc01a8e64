package ru.cylatra.rolf.maintenance_calculator.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R

class InfoDialog(private val message: String) : DialogFragment() {
    
    /**
     * requireContext() throws unless the fragment is attached; a context is available once this is
     * called.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(R.string.info)
            .setMessage(message)
            .setPositiveButton("\u041e\u041a") { dialog, _ -> dialog.dismiss() }
            .create()
    }
}
