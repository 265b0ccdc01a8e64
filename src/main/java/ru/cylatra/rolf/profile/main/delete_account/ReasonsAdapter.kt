/*
 * Shows a list of account-deletion reasons and marks at most one of them with a check icon. The
 * selected reason lives only in this adapter and is set from outside through setSelectedReason.
 * Each row's ViewHolder gets a position callback, which the adapter turns into the current item
 * for the onClick passed in. Rows are matched by reasonId, and their contents are never treated as
 * unchanged.
 */
package ru.cylatra.rolf.profile.main.delete_account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemDeleteReasonBinding
import ru.cylatra.rolf.main.api.responses.data.DeleteAccountReason

class ReasonsAdapter(
    private val onClick: (item: DeleteAccountReason) -> Unit
) : ListAdapter<DeleteAccountReason, ReasonsAdapter.ViewHolder>(
    DiffCallback()
) {

    class DiffCallback : DiffUtil.ItemCallback<DeleteAccountReason>() {
        override fun areItemsTheSame(oldItem: DeleteAccountReason, newItem: DeleteAccountReason): Boolean {
            return oldItem.reasonId == newItem.reasonId
        }

        override fun areContentsTheSame(oldItem: DeleteAccountReason, newItem: DeleteAccountReason): Boolean {
            // Always false, so every list submission rebinds each row whose reasonId is still
            // present. A renamed reason therefore redraws even without a field-by-field
            // comparison.
            return false
        }
    }

    private var mSelectedReason: DeleteAccountReason? = null

    fun setSelectedReason(reason: DeleteAccountReason?) {
        mSelectedReason = reason
        // The selection is not part of the item data, so DiffUtil cannot see it change. Rebinding
        // every row clears the old check and shows the new one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_delete_reason, parent, false)
        // The position is resolved to an item only when the tap happens, so the callback reads the
        // current list rather than the one present at creation.
        return ViewHolder(view) { p -> onClick(getItem(p)) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), mSelectedReason)
    }

    class ViewHolder(val view: View, private val click: (Int) -> Unit) : RecyclerView.ViewHolder(view) {
        private val binding: ItemDeleteReasonBinding by viewBinding(ItemDeleteReasonBinding::bind)

        init {
            itemView.setThrottleOnClickListener {
                // NO_POSITION occurs while the row is being removed or its adapter update is
                // pending. Skipping it keeps getItem from being called with an invalid index.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) click(bindingAdapterPosition)
            }
        }

        fun bind(item: DeleteAccountReason, selectedReason: DeleteAccountReason?) {
            binding.tvReason.setText(item.name)
            // The comparison uses reasonId, not identity, so a different instance with the same id
            // still shows as checked. A null selection hides the check on every row.
            binding.ivCheck.isVisible = selectedReason != null && item.reasonId == selectedReason.reasonId
        }
    }
}
