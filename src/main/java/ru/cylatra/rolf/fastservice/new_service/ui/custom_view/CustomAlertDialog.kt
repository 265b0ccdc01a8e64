/*
 * Shows a modal dialog inflated from custom_alert_dialog. Its close button is the only control
 * wired here, and pressing it runs dismissAction before dismissing the dialog.
 */
package ru.cylatra.rolf.fastservice.new_service.ui.custom_view

import android.app.AlertDialog
import android.content.Context
import android.widget.Button
import android.view.LayoutInflater

import ru.cylatra.rolf.R

object CustomAlertDialog {

    fun showCustomDialog(context: Context?, dismissAction: () -> Unit) {

        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialogServiceFinish)

        val view = LayoutInflater.from(context).inflate(R.layout.custom_alert_dialog, null)
        builder.setView(view)

        val closeButton = view.findViewById<Button>(R.id.closeButton)

        val alertDialog = builder.create()

        closeButton.setOnClickListener {
            dismissAction.invoke()
            alertDialog.dismiss()
        }

        // The cancel listener is empty, so cancelling with the back key closes the dialog without
        // running dismissAction.
        alertDialog.setOnCancelListener { }

        // Taps outside are ignored, leaving the close button or the back key to end the dialog.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }
}
