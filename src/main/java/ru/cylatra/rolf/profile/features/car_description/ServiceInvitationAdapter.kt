/*
 * Lists service invitations, with each row showing only the invitation's description and reporting
 * taps back as the full InviteAndCarDetails. DiffCallback lets ListAdapter match rows across list
 * updates by worksheet id and rebind a row when the item differs. Holders get a position-based
 * click lambda from the adapter and resolve the item at tap time.
 */
package ru.cylatra.rolf.profile.features.car_description

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemProfileCarDescriptionInvitationBinding
import ru.cylatra.rolf.main.model.InviteAndCarDetails

class ServiceInvitationAdapter(
    private val itemClickListener: (InviteAndCarDetails) -> Unit
) : ListAdapter<InviteAndCarDetails, ServiceInvitationAdapter.ViewHolder>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<InviteAndCarDetails>() {
        override fun areItemsTheSame(oldItem: InviteAndCarDetails, newItem: InviteAndCarDetails): Boolean {
            // Items with the same worksheetId count as the same invitation, so an edited item
            // keeps its row and is rebound rather than removed and reinserted.
            return oldItem.invite.worksheetId == newItem.invite.worksheetId
        }

        override fun areContentsTheSame(oldItem: InviteAndCarDetails, newItem: InviteAndCarDetails): Boolean {
            // Relies on the item's equals, so any difference it detects triggers a rebind of the
            // row.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_profile_car_description_invitation,
                parent,
                false
            ),
            itemClick = { position -> itemClickListener(getItem(position)) }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        view: View,
        private val itemClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding: ItemProfileCarDescriptionInvitationBinding by viewBinding(ItemProfileCarDescriptionInvitationBinding::bind)

        init {
            binding.root.setThrottleOnClickListener {
                // Taps while the holder has no adapter position are ignored, so getItem is never
                // called with NO_POSITION.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)
            }
        }

        fun bind(item: InviteAndCarDetails) {
            binding.tvTitle.text = item.invite.description
        }
    }
}
