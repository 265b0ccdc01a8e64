/*
 * Shows a prolongation error alert and, whenever the fragment is destroyed, resets navigation so
 * the user lands on the myRolf screen.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation

import android.app.Dialog
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.utils.AlertDialogManager

@AndroidEntryPoint
class ProlongationErrorDialog : Hilt_ProlongationErrorDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialogManager.createProlongationErrorDialog(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Starts a new navigation chain with Screens.myRolf() as its root; this runs on any
        // destruction of the fragment, not only on a button press.
        router.newRootChain(Screens.myRolf())
    }
}
