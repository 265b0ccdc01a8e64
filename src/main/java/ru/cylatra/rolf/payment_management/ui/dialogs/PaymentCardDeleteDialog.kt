/*
 * Shows a confirmation dialog for deleting one payment card. newInstance puts the card into the
 * fragment arguments, and onViewCreated reads it back to show its masked number in the title and
 * to wire the buttons. The host must assign onDeleteClick, which the delete button calls with the
 * card before the dialog closes.
 */
package ru.cylatra.rolf.payment_management.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseDialogFragment
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogDeletePaymentCardBinding
import ru.cylatra.rolf.payment_management.models.PaymentCardModel

class PaymentCardDeleteDialog : BaseDialogFragment() {

    val binding: DialogDeletePaymentCardBinding by viewBinding(DialogDeletePaymentCardBinding::bind)

    /**
     * Plain field with a no-op default. If the host never assigns it, the delete button only
     * dismisses the dialog.
     */
    var onDeleteClick: (PaymentCardModel) -> Unit = {}

    override fun getTheme() = R.style.ThemeOverlay_App_MaterialAlertDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background so only the inflated layout is drawn inside the dialog
        // frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return inflater.inflate(R.layout.dialog_delete_payment_card, container, false)
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        with(binding) {
            cancel.setThrottleOnClickListener { dismiss() }
            canselBtn.setThrottleOnClickListener { dismiss() }
            // The card is null when the arguments are missing. The title is then formatted with a
            // null argument, and delete does nothing but dismiss.
            val card = arguments?.getParcelable<PaymentCardModel>(PAYMENT_CARD)
            title.text =
                getString(R.string.payment_management_delete_card_confirm, card?.maskedPan)

            deleteBtn.setThrottleOnClickListener {
                // The callback runs before dismiss(), so the host receives the card while the
                // dialog still exists.
                card?.let { onDeleteClick(it) }
                dismiss()
            }
        }
    }

    companion object {
        private const val PAYMENT_CARD = "PAYMENT_CARD"

        fun newInstance(card: PaymentCardModel): PaymentCardDeleteDialog {
            return PaymentCardDeleteDialog().apply {
                // The card travels in the arguments bundle, which the fragment keeps when it is
                // recreated. onDeleteClick is a plain field and is not part of that bundle.
                arguments = bundleOf(PAYMENT_CARD to card)
            }
        }
    }
}
