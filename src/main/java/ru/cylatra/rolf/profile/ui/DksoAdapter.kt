/*
 * Shows AmountDkso entries as rows with a rounded dealer image, a name and an amount, and passes a
 * tapped row's item to the caller's callback. ListAdapter diffs each submitted list with
 * DiffCallback. ViewHolder reports only a position, and the adapter turns it into the item with
 * getItem when the row is tapped.
 */
package ru.cylatra.rolf.profile.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemProfileDksoBinding
import ru.cylatra.rolf.main.model.AmountDkso

class DksoAdapter(
    private val imageHelper: ImageHelper,
    private val itemClickListener: (AmountDkso) -> Unit,
) : ListAdapter<AmountDkso, DksoAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_profile_dkso, parent, false)
        // The item is looked up when the tap happens, so a row that was moved or rebound reports
        // the item that is at its position now.
        return ViewHolder(itemView, imageHelper) { position ->
            val dkso = getItem(position)
            itemClickListener(dkso)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dkso = getItem(position)
        holder.bind(dkso)
    }

    class DiffCallback : DiffUtil.ItemCallback<AmountDkso>() {
        /**
         * Rows count as the same when dealerCenterId matches, and full equality then decides
         * whether a row is rebound.
         */
        override fun areItemsTheSame(oldItem: AmountDkso, newItem: AmountDkso) = oldItem.dealerCenterId == newItem.dealerCenterId

        override fun areContentsTheSame(oldItem: AmountDkso, newItem: AmountDkso) = oldItem == newItem
    }

    class ViewHolder(
        val view: View,
        private val imageHelper: ImageHelper,
        private val click: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemProfileDksoBinding::bind)

        init {
            itemView.setThrottleOnClickListener {
                // The position is NO_POSITION while the holder is being removed or laid out, so
                // taps in that window are dropped and getItem never gets an invalid index.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) click(bindingAdapterPosition)
            }
        }

        /**
         * A null amount shows as 0.00, and 1234.5 becomes 1234.50, with the decimal separator
         * taken from the default locale.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: AmountDkso) = with(binding) {
            imageHelper.displayImageRounded(item.dcImageUrl, R.drawable.dealer_placeholder, ivImage, 12)
            tvTitle.text =  item.dealerCenterName
            // The formatted amount is put in front of the currency sign
            tvAmount.text = itemView.context.getString(R.string.Rub).prependIndent(("%.2f").format(item.amount ?: 0.0))
        }
    }
}
