/*
 * Each call shows the payment id error string as a long toast, using the fragment's context and
 * resources.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import android.widget.Toast
import ru.cylatra.rolf.R

internal class PaymentIdErrorToast(
    private val owner: ServiceInvoiceFragment
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(
            owner.context,
            owner.getString(R.string.payment_id_error),
            Toast.LENGTH_LONG
        ).show()
    }
}
