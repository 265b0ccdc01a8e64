/*
 * Shows insurance policies as RecyclerView rows with the car, policy number, validity dates, cost
 * and company. The adapter inflates each row and binds its item by position. A row click is turned
 * back into the current item through the holder's adapter position. DiffUtil matches rows by
 * policy id and rebinds a row when the items compare unequal.
 */
package ru.cylatra.rolf.insurance.policies

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.priceFormat
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemInsurancePolicyBinding
import ru.cylatra.rolf.main.api.responses.data.InsurancePolicy

/**
 * isArchive only sets the selected state of each row's root view. onClick does nothing by default.
 */
class InsurancePoliciesAdapter(
    private val isArchive: Boolean = false,
    private val onClick: (InsurancePolicy) -> Unit = {}
) : ListAdapter<InsurancePolicy, InsurancePoliciesAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The holder reports only a position, and getItem resolves it at click time, so a click
        // always maps to the item now at that position.
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_insurance_policy,
                parent,
                false
            ),
            isArchive
        ) { onClick(getItem(it)) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        view: View,
        isArchive: Boolean = false,
        private val onClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemInsurancePolicyBinding::bind)

        init {
            // NO_POSITION is skipped so that getItem is never called with an invalid index.
            binding.root.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(bindingAdapterPosition) }
            binding.root.isSelected = isArchive
        }

        fun bind(item: InsurancePolicy) = with(binding) {
            carName.text = "${item.brand.orEmpty()} ${item.model.orEmpty()}"
            // Series and number are joined with no separator. A null series leaves just the
            // number.
            number.text = "${item.policySeria.orEmpty()}${item.policyNum}"
            // Timestamps are treated as seconds and scaled to milliseconds for Date, so 60 becomes
            // 60000. SimpleDateFormat then formats them in the device's default time zone.
            validityPeriod.text = itemView.context.getString(
                R.string.item_policy_redesign_validity_period_pattern,
                SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(Date(item.policyBgDateTimeStamp.toLong() * 1000)),
                SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(Date(item.policyEndDateTimeStamp.toLong() * 1000))
            )

            costLayout.visibility = if (item.insuranceCost.isNullOrEmpty()) View.GONE else View.VISIBLE
            companyLayout.visibility = if (item.insuranceCompany.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Comma decimals are accepted, so "1234,50" parses as 1234.5. Text that cannot be
            // parsed hides the cost row, even though the emptiness check above made it visible.
            val ins = item.insuranceCost?.replace(',', '.')?.toDoubleOrNull()
            if (ins != null) {
                cost.text = itemView.context.getString(
                    R.string.ins_policy_cost_roubles,
                    ins.priceFormat()
                )
            } else costLayout.visibility = View.GONE
            company.text = item.insuranceCompany.orEmpty()
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<InsurancePolicy>() {
        /**
         * Identity is the policy id alone, so a changed policy with the same id is treated as an
         * update rather than a move.
         */
        override fun areItemsTheSame(oldItem: InsurancePolicy, newItem: InsurancePolicy): Boolean {
            return oldItem.insurancePolicyId == newItem.insurancePolicyId
        }

        /**
         * Relies on InsurancePolicy's equals to decide whether the row is rebound.
         */
        override fun areContentsTheSame(oldItem: InsurancePolicy, newItem: InsurancePolicy): Boolean {
            return oldItem == newItem
        }
    }
}
