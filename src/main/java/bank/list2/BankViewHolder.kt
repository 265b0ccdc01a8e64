/*
 * Holds the logo and name views of one bank row and turns a tap on the row into a call to the
 * adapter's click handler with that row's bank.
 */
package bank.list2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import sbp.payments.sdk.R

internal class BankViewHolder(
    private val adapter: BankAdapter,
    itemView: View
) : BankBaseViewHolder(itemView) {

    val logoView = itemView.findViewById<ImageView>(R.id.logo)!!
    val nameView = itemView.findViewById<TextView>(R.id.bankName)!!

    /**
     * Corner radius in pixels, read once per holder and passed to the logo's RoundedCorners
     * transform.
     */
    val logoRadius = itemView.context.resources.getDimensionPixelSize(R.dimen.sbp_logo_radius)

    init {
        itemView.setOnClickListener {
            // A tap while the row has no adapter position, such as during removal, gives
            // NO_POSITION and is ignored, as is a null bank.
            val bank = adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(adapter::getBankAt) ?: return@setOnClickListener
            adapter.onBankClickListener.invoke(bank)
        }
    }
}
