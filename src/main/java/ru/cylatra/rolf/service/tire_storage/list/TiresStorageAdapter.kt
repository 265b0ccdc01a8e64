/*
 * Binds paged tyre-storage contracts into cards. Each card's background, icon, status text and
 * colour all come from one paidStatus value. The end-date and debt rows hide when their data is
 * missing, and both the card and its pay button report the same entry to onClick.
 */
package ru.cylatra.rolf.service.tire_storage.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.ItemTiresStorageBinding
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.service.entry.ServiceHistoryCallBack

/**
 * Paged tyre-storage contracts; a tap on the card or on its pay button opens the contract.
 */
class TiresStorageAdapter(
    private val dateUtils: DateUtils,
    private val onClick: (ServiceHistoryEntry) -> Unit,
) : PagingDataAdapter<ServiceHistoryEntry, TiresStorageAdapter.ViewHolder>(ServiceHistoryCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTiresStorageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet; such a row is not bound
        // and keeps whatever it showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class ViewHolder(private val binding: ItemTiresStorageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ServiceHistoryEntry) = with(binding) {
            val context = root.context
            val status = item.paidStatus()

            clTopCard.setBackgroundResource(status.cardBackgroundRes())
            ivStatus.setImageResource(status.cardIconRes())
            tvStatus.text = context.getString(status.text())
            tvStatus.setTextColor(ContextCompat.getColor(context, status.textColor()))

            tvContractNumber.text = context.getString(R.string.redesign_tiresStorage_details_contract, item.hid)
            // String.format uses the default locale, so 1500.5 becomes 1500.50, or 1500,50 under a
            // comma locale; a null amount shows as 0.00.
            tvPrice.text = context.getString(
                R.string.redesign_tiresStorage_costRoubles,
                String.format("%.2f", item.storageAmount ?: 0.0)
            )

            // The end date row shows only while the contract has one.
            val endDate = dateUtils.getFormattedRolfDate(item.endStorageDate)
            tvActive.text = endDate
            tvActive.isVisible = endDate != null
            tvActiveLabel.isVisible = endDate != null

            // The debt row and the pay button show only for a contract with unpaid invoices.
            val unpaid = item.hasUnpaidInvoices()
            tvPay.text = context.getString(
                R.string.redesign_tiresStorage_costRoubles,
                String.format("%.2f", item.storageDebtAmount ?: 0.0)
            )
            // Example: an entry with unpaid invoices but a null debt amount shows the pay button
            // while hiding the debt row and its label.
            tvPay.isVisible = unpaid && item.storageDebtAmount != null
            tvPayLabel.isVisible = tvPay.isVisible
            pay.isVisible = unpaid

            root.setThrottleOnClickListener { onClick(item) }
            // The pay button and the card call the same onClick, so the button has no separate
            // action.
            pay.setThrottleOnClickListener { onClick(item) }
        }
    }
}
