package ru.cylatra.rolf.profile.features.entries.features.service

import android.widget.Button
import android.widget.EditText
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BottomSheetFragment

/**
 * Asks for the amount to pay (the parts payment type lets the user pay a part of the invoice).
 * A positive amount goes to the callback and closes the sheet; anything else shows an error.
 */
class PaymentBottomSheet(
    private val onAmount: (Double) -> Unit
) : BottomSheetFragment(R.layout.bottom_sheet_payment_amount) {

    override fun initViews() {
        val amount = requireView().findViewById<EditText>(R.id.payment_amount)
        requireView().findViewById<Button>(R.id.payment_amount_pay).setOnClickListener {
            val value = amount.text?.toString()?.replace(',', '.')?.replace(" ", "")?.toDoubleOrNull()
            if (value == null || value <= 0.0) {
                amount.error = getString(R.string.payment_amount_error)
            } else {
                onAmount(value)
                dismiss()
            }
        }
    }

    override fun bind() {
    }
}
