/*
 * Shows a result dialog after a payment-card operation, choosing its text and image from a
 * PaymentManagementDialogState. newInstance stores the state in the fragment arguments, and the
 * fragment reads it lazily. DELETE_SUCCESS and ADD_CARD_SUCCESS each get their own title and
 * picture, while every other value, including null and FAILURE_GET_PAYMENT_CARDS, falls back to
 * the unknown-error text and the closed picture. The dialog also drives the view model it shares
 * with the host activity: it refreshes the card list after a successful add and closes the screen
 * when a card-load failure dialog is dismissed.
 */
package ru.cylatra.rolf.payment_management.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseDialogFragment
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogPaymentCardStateBinding
import ru.cylatra.rolf.payment_management.ui.PaymentManagementViewModel

class PaymentCardStateDialog : BaseDialogFragment() {

    val binding: DialogPaymentCardStateBinding by viewBinding(DialogPaymentCardStateBinding::bind)

    /**
     * Scoped to the host activity, so these calls act on the same view model instance the payment
     * management screen uses.
     */
    val viewModel: PaymentManagementViewModel by activityViewModels()

    @Suppress("DEPRECATION")
    val state: PaymentManagementDialogState? by lazy {
        arguments?.getParcelable<PaymentManagementDialogState>(DIALOG_STATE)
    }

    override fun getTheme() = R.style.ThemeOverlay_App_MaterialAlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return inflater.inflate(R.layout.dialog_payment_card_state, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only a real dismiss of the card-load failure dialog closes the screen. A dismiss caused
        // by rotation is skipped, and a null activity counts as not changing.
        if (state == PaymentManagementDialogState.FAILURE_GET_PAYMENT_CARDS &&
            activity?.isChangingConfigurations != true
        ) {
            viewModel.processCloseScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        with(binding) {
            // Runs on every view creation, so a recreated dialog asks for the refresh again.
            if (state == PaymentManagementDialogState.ADD_CARD_SUCCESS) {
                viewModel.updatePaymentCards()
            }

            cancel.setThrottleOnClickListener { dismiss() }
            canselBtn.setThrottleOnClickListener { dismiss() }

            title.text = when (state) {
                PaymentManagementDialogState.DELETE_SUCCESS ->
                    getString(R.string.payment_management_success_deleted_card)

                PaymentManagementDialogState.ADD_CARD_SUCCESS ->
                    getString(R.string.payment_management_success_added_card)

                else -> getString(R.string.payment_management_unknown_error)
            }

            // Uses the same state mapping as the title. The drawable is resolved against the
            // current context theme.
            dialogImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    when (state) {
                        PaymentManagementDialogState.DELETE_SUCCESS ->
                            R.drawable.ic_service_request_completed_2

                        PaymentManagementDialogState.ADD_CARD_SUCCESS ->
                            R.drawable.ic_bank_card_success

                        else -> R.drawable.ic_service_request_closed
                    },
                    requireContext().theme
                )
            )
        }
    }

    companion object {
        private const val DIALOG_STATE = "DIALOG_STATE"

        fun newInstance(state: PaymentManagementDialogState): PaymentCardStateDialog {
            return PaymentCardStateDialog().apply {
                // Saved in the arguments bundle so the recreated fragment can read the same state.
                arguments = bundleOf(DIALOG_STATE to state)
            }
        }
    }


}
