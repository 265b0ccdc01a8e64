/*
 * Shows a code-entry screen for the agreement passed in its arguments, sends the entered code
 * through the view model, and reacts to the returned agreement's status. The outcomes are an
 * inline error, an error dialog, a send-order dialog or a processing dialog. Sending and resending
 * both need the agreement's requestId. The bottom bar stays hidden while the screen is resumed.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.code

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenEosagoCodeBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.model.Agreement
import ru.cylatra.rolf.main.model.Status
import ru.cylatra.rolf.utils.AlertDialogManager

@AndroidEntryPoint
class OsagoCodeFragment : Hilt_OsagoCodeFragment(R.layout.screen_eosago_code) {
    companion object {
        fun newInstance(agreement: Agreement) =
            OsagoCodeFragment().apply {
                // This key must match the one read by the agreement property, or that property is
                // null.
                arguments = bundleOf("arg_agreement" to agreement)
            }
    }

    override val title: String
        get() = getString(R.string.title_eosago)
    private val viewModel: OsagoCodViewModel by viewModels()
    private val binding: ScreenEosagoCodeBinding by viewBinding(ScreenEosagoCodeBinding::bind)


    /**
     * Read once on first access, and null if there are no arguments or no value under the key.
     * When it is null, sending and resending do nothing.
     */
    internal val agreement: Agreement? by lazy {
        arguments?.getParcelable("arg_agreement")
    }

    /**
     * Routes the view model's loading flag to the progress display and its failures to
     * handleFailure.
     */
    override fun bind() {
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        with(binding) {
            timeLeft.visibility = View.GONE
            resend.visibility = View.GONE
            cod.setOnCodeEntered {
                hideKeyboard()
                // Only a code that passes validation is sent.
                if (cod.validate()) {
                    agreement?.requestId?.let {
                        viewModel.sendCode(it, cod.getCode()) { agr: Agreement ->
                            if (agr.status == Status.FAILED && agr.errorCode == 100) {
                                cod.setError(true)
                                errorHint.setText(R.string.authorization_login_code_error)
                                errorHint.visibility = View.VISIBLE
                            } else {
                                if (agr.status == Status.FAILED) {
                                    AlertDialogManager.showErrorAlertDialog(agr.statusMessage, this@OsagoCodeFragment)
                                } else if (agr.status == Status.SUCCESS && agr.payUrl != null) {
                                    AlertDialogManager.showAlertDialogSendOrder(agr.statusMessage, agr, this@OsagoCodeFragment)
                                } else if( agr.status == Status.PROCESSING){
                                    AlertDialogManager.showProcessingAlertDialog(this@OsagoCodeFragment)
                                }
                            }
                        }
                    }
                }
            }
            resend.setThrottleOnClickListener {
                // Clears the previous wrong-code state before a new code is requested.
                cod.setError(false)
                errorHint.visibility = View.GONE
                agreement?.requestId?.let {
                    viewModel.resend(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as LauncherActivity).hideBottomBar()
    }

    override fun onPause() {
        super.onPause()
        (activity as LauncherActivity).showBottomBar()
    }


    /**
     * Failures without a message are ignored.
     */
    override fun handleFailure(failure: Failure?) {
        failure?.message()?.let {
            AlertDialogManager.showErrorAlertDialog(it, this)
        }
    }
}
