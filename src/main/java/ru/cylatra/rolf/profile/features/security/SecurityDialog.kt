/*
 * Shows a Material alert whose title, message and buttons depend on an AlertType taken from the
 * fragment arguments. Button handlers call the activity-scoped SecurityViewModel, and each handler
 * then dismisses the dialog. Build the dialog through newInstance so that the type argument is
 * present.
 */
package ru.cylatra.rolf.profile.features.security

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R

@AndroidEntryPoint
class SecurityDialog : Hilt_SecurityDialog() {
    /**
     * The arguments are read lazily on first use, which comes after they are attached. The value
     * is null when the dialog is created without newInstance.
     */
    private val type by lazy {
        arguments?.getParcelable<AlertType>(ARG_TYPE)
    }

    /**
     * This instance is shared with the host activity, so the calls made here act on the screen's
     * state.
     */
    val viewModel by activityViewModels<SecurityViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps do not close the dialog, so a button press is the only way
        // out, and each button first calls the view model.
        isCancelable = false
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(type?.let { getString(it.title()) })
            .setMessage(type?.let { getString(it.message()) })
            .apply {
                // A null type falls to the else branch and gets no buttons, and it also gets no
                // title and no message.
                when (type) {
                    AlertType.EnableBiometric -> {
                        // EnableBiometric is informational only, so its single button just
                        // refreshes the state.
                        setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                            viewModel.updateState()
                            dialog.dismiss()
                        }
                    }
                    // On yes, this case and DisablePin make the same call and differ only in their
                    // text.
                    AlertType.DisablePinBiometric -> {
                        setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                            viewModel.disablePin()
                            dialog.dismiss()
                        }
                            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                                viewModel.updateState()
                                dialog.dismiss()
                            }
                    }
                    AlertType.DisablePin -> {
                        setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                            viewModel.disablePin()
                            dialog.dismiss()
                        }
                            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                                viewModel.updateState()
                                dialog.dismiss()
                            }
                    }
                    AlertType.DisableBiometric -> {
                        setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                            viewModel.disableBiometric()
                            dialog.dismiss()
                        }
                            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                                viewModel.updateState()
                                dialog.dismiss()
                            }
                    }
                    else -> {}
                }
            }
            .create()
    }

    companion object {
        private const val ARG_TYPE = "arg_alert_type"

        /**
         * The type is stored in the arguments Bundle so that it is restored when the fragment is
         * recreated.
         */
        fun newInstance(type: AlertType) = SecurityDialog().apply {
            arguments = bundleOf(ARG_TYPE to type)
        }
    }
}
