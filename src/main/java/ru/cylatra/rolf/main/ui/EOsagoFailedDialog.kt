/*
 * Hosts the failed-policy alert built by AlertDialogManager inside a DialogFragment. The fragment
 * manager then owns its lifecycle and can recreate it.
 */
package ru.cylatra.rolf.main.ui

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import ru.cylatra.rolf.utils.AlertDialogManager

class EOsagoFailedDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return AlertDialogManager.createEOSagoFailedDialog(this)
        }
    }
