/*
 * Shows insurance policy categories as selectable rows in a RecyclerView and reports taps through
 * onClick. The ListAdapter diffs each submitted list with DiffCallback. onBindViewHolder pushes an
 * item's selection flag and name into its row. Each ViewHolder turns a tap into its adapter
 * position, and the adapter resolves that position to the current item.
 */
package ru.cylatra.rolf.insurance.policies

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemInsurancePolicyCategoryBinding

class InsurancePolicyCategoriesAdapter(
    private val onClick: (InsurancePolicyCategory) -> Unit
) : ListAdapter<InsurancePolicyCategory, InsurancePolicyCategoriesAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Identity is the subclass alone, so two entries of the same category count as one item. Only
     * isSelected is compared for content, so toggling selection rebinds just the rows whose flag
     * changed.
     */
    private class DiffCallback : DiffUtil.ItemCallback<InsurancePolicyCategory>() {

        override fun areItemsTheSame(
            oldItem: InsurancePolicyCategory,
            newItem: InsurancePolicyCategory
        ): Boolean = oldItem.javaClass == newItem.javaClass

        override fun areContentsTheSame(
            oldItem: InsurancePolicyCategory,
            newItem: InsurancePolicyCategory
        ): Boolean = oldItem.isSelected == newItem.isSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        view = LayoutInflater.from(parent.context).inflate(R.layout.item_insurance_policy_category, parent, false),
        onClick = { onClick(getItem(it)) },
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        view: View,
        private val onClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding: ItemInsurancePolicyCategoryBinding by viewBinding(ItemInsurancePolicyCategoryBinding::bind)

        init {
            // A holder that is being removed or is not yet bound reports NO_POSITION, and getItem
            // would fail on it, so such taps are dropped.
            binding.root.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(bindingAdapterPosition) }
        }

        fun bind(item: InsurancePolicyCategory) {
            // Both the row and its label get the flag, so a state selector on either view follows
            // the selection.
            binding.root.isSelected = item.isSelected
            binding.category.isSelected = item.isSelected
            binding.category.setText(item.name())
        }
    }
}
