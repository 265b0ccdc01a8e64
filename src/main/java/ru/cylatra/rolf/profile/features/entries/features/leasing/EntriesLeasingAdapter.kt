/*
 * Lists leasing entries as cards, each showing a status colour and icon, a number, a date, the
 * car, the dealership and the manager. The ListAdapter diffs each submitted list by id first and
 * then by equality, so only changed rows rebind. A row tap passes the holder's adapter position
 * back to getItem and then to itemListener. The more button is hidden and its handler does
 * nothing.
 */
package ru.cylatra.rolf.profile.features.entries.features.leasing

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemEntriesLeasingBinding
import ru.cylatra.rolf.main.api.responses.data.UserEntry

class EntriesLeasingAdapter(private val itemListener: (UserEntry) -> Unit) :
    ListAdapter<UserEntry, EntriesLeasingAdapter.Viewholder>(
        object : DiffUtil.ItemCallback<UserEntry>() {
            /**
             * Matching ids mark the same row, so an entry whose fields changed but whose id did
             * not is animated as an update, not as a removal plus an insertion.
             */
            override fun areItemsTheSame(
                oldItem: UserEntry,
                newItem: UserEntry,
            ) = oldItem.id == newItem.id

            /**
             * Any difference reported by UserEntry.equals causes that row to rebind.
             */
            override fun areContentsTheSame(
                oldItem: UserEntry,
                newItem: UserEntry,
            ) = oldItem == newItem
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntriesLeasingAdapter.Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_entries_leasing, parent, false)

        // Only the position is passed, and the item is looked up at tap time so it matches the
        // current list; the more callback is a no-op.
        return Viewholder(view, { position ->
            getItem(position)?.let(itemListener)
        }, { _, _ -> } )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }

    class Viewholder(
        val view: View,
        private val itemClick: (Int) -> Unit,
        private val moreClick: (View, Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemEntriesLeasingBinding::bind)

        init {
            // bindingAdapterPosition is NO_POSITION while the holder is detached from the
            // adapter's data, for example during removal, so such taps are dropped.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition) }
            binding.more.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) moreClick(it, bindingAdapterPosition) }
            // Marks the car name view as sensitive for UserX once per holder, because holders are
            // reused across rows.
            UserX.addSensitiveView(binding.tvCar)
        }

        fun bind(item: UserEntry) {
            // Holders are recycled, so every visibility toggle sets both the shown and hidden
            // states explicitly rather than relying on defaults.
            item.hideIfEmpty()
            val status = item.leasingStatus()

            binding.clTopCard.setBackgroundResource(status.cardBackgroundRes())
            binding.ivStatus.setImageResource(status.cardIconRes())
            binding.tvName.setText(item.number())
            binding.tvDate.text = item.whenDateDDMMMM()

            binding.tvStatus.text = SpannableStringBuilder().inSpans(
                ForegroundColorSpan(ContextCompat.getColor(itemView.context, status.textColor()))
            ) {
                append(item.status)
            }

            binding.tvCar.text = item.carName()
            binding.tvDealership.text = item.dealerCenterName
            binding.tvManager.text = item.manager(itemView.context)

            // This is always hidden, so the more handler wired in init cannot fire in this list.
            binding.more.isVisible = false
        }

        private fun UserEntry.hideIfEmpty() {
            val isDateVisible = entryDate.isNullOrBlank().not()
            binding.tvDate.isVisible = isDateVisible
            binding.tvDateLabel.isVisible = isDateVisible

            val isDealershipVisible = dealerCenterName.isNullOrBlank().not()
            binding.tvDealership.isVisible = isDealershipVisible
            binding.tvDealershipLabel.isVisible = isDealershipVisible

            // Manager rows are always shown, even without a manager
            binding.tvManager.isVisible = true
            binding.tvManagerLabel.isVisible = true

            // A date or dealership that is null or blank hides its value and its label together;
            // the car uses carName(), which is checked only for blank.
            val isCarVisible = carName().isBlank().not()
            binding.tvCar.isVisible = isCarVisible

            // Entries of type BFSALEFLEET get the entries_car_used label, and every other type,
            // including null, gets the test drive car label.
            if (entryTypeId == "BFSALEFLEET") {
                binding.tvCarLabel.text = itemView.context.getString(R.string.entries_car_used)
            } else {
                binding.tvCarLabel.text = itemView.context.getString(R.string.new_item_testDrive_car)
            }

            binding.tvCarLabel.isVisible = isCarVisible
        }

    }

}
