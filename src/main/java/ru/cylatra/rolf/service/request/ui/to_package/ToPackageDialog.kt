/*
 * Confirmation dialog with yes and no buttons. Yes navigates to the date screen through router and
 * closes the dialog; no only closes it. Hilt injects it through the generated base class, and the
 * view-binding delegate binds to the layout inflated in onCreateView.
 */
package ru.cylatra.rolf.service.request.ui.to_package

import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogToPackageBinding
import ru.cylatra.rolf.service.request.Screens

@AndroidEntryPoint
class ToPackageDialog : Hilt_ToPackageDialog() {

    private val binding by viewBinding(DialogToPackageBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Wraps the dialog background in an inset of 24 pixels on every side, so the window is
        // drawn with that margin around its content.
        dialog?.window?.setBackgroundDrawable(InsetDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_dialog), 24))
        return inflater.inflate(R.layout.dialog_to_package, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            yes.setThrottleOnClickListener {
                // Navigates before dismissing, so the date screen opens whichever way the dialog
                // then closes.
                router.navigateTo(Screens.date())
                dialog?.dismiss()
            }

            no.setThrottleOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    override fun getTheme() = R.style.ThemeOverlay_App_MaterialAlertDialog
}
