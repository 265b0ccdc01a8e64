/*
 * Suspends while collecting the request's UI state and reacts to each emission: loading is
 * ignored, success may reset the form and then shows a transfer-success dialog, and an error opens
 * a custom alert. Both the success path and the error dialog's clear button reset the model
 * through clearWithoutZ and zoneMenuId, but only success also clears the fragment's lastDate and
 * lastTime. A StateFlow's collect never completes, so this call returns only when its coroutine is
 * cancelled.
 */
package ru.cylatra.rolf.fastservice.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.flow.StateFlow
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel

suspend fun collectStateFlow(
    stateFlow: StateFlow<UiState>,
    fragment: MainRequestServiceFragment,
    model: NewServiceRequestViewModel
) {
    stateFlow.collect {
        when (it) {
            UiState.Loading -> {}
            UiState.Success -> {
                // The reset runs before the dialog, so the form is already empty when it appears;
                // with clearAfter false the entries stay.
                if (fragment.clearAfter) {
                    model.clearWithoutZ()
                    model.zoneMenuId = null
                    fragment.lastDate = null
                    fragment.lastTime = null
                }
                ShowTransferSuccessAction(model, fragment).invoke()
            }
            is UiState.Error -> {

                val view = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.alert_dialog, null)
                val dialog = AlertDialog.Builder(fragment.requireContext())
                dialog
                    .setView(view)
                val alertDialog = dialog.show()
                // The failure's toString becomes the dialog message.
                val failure = (it as UiState.Error).failure
                alertDialog.findViewById<TextView>(R.id.messageTV)?.text = failure.toString()
                alertDialog.findViewById<Button>(R.id.positiveBtn)?.apply {
                    text = fragment.getString(R.string.clear)
                    setOnClickListener {
                        model.zoneMenuId = null
                        model.clearWithoutZ()
                        alertDialog.dismiss()
                    }
                }
                alertDialog.findViewById<Button>(R.id.negativeBtn)?.apply {
                    // The second button is shown only when a service or loyalty request already
                    // exists and opens that request through HandleFailureNavigation; for any other
                    // failure it is hidden.
                    when (failure) {
                        is Failure.AlreadyRequestForServiceOrLoyalty -> {
                            visibility = View.VISIBLE
                            text = fragment.getString(R.string.show_the_application)
                            setOnClickListener {
                                HandleFailureNavigation(failure, fragment).invoke()
                                alertDialog.dismiss()
                            }
                        }
                        else -> {
                            visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
