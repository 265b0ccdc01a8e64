/*
 * Shows each selected dealer as a removable chip, labelled with dcName, and passes the dealer
 * whose close button was tapped to closeClick. The adapter creates holders from one chip layout
 * and supplies a position-based callback. Each holder's close listener reports
 * bindingAdapterPosition, and the adapter resolves that position to a dealer through getItem.
 * Submitting a new list is what adds or removes chips. The adapter only reports the tap.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2.filter_adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemNewCatalogCarFilterBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDealer

/**
 * [androidx.recyclerview.widget.RecyclerView.Adapter] отображающий [CatalogueCarDealer.dcName] в чипе
 * с cross-кнопкой, где [CatalogueCarDealer] прокидывается в [closeClick]
 */
class FilterDealerAdapter(
    private val closeClick: (CatalogueCarDealer) -> Unit
) : ListAdapter<CatalogueCarDealer, FilterDealerAdapter.Viewholder>(
    object : DiffUtil.ItemCallback<CatalogueCarDealer>() {
        override fun areItemsTheSame(
            oldItem: CatalogueCarDealer,
            newItem: CatalogueCarDealer
        ): Boolean {
            // Dealers have no separate identity check here, so any change to a dealer makes
            // DiffUtil treat it as a removed row plus an inserted row.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CatalogueCarDealer,
            newItem: CatalogueCarDealer
        ): Boolean {
            // This is only reached when the items are already equal, so it gives true, and matched
            // dealers are kept without rebinding.
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_new_catalog_car_filter, parent, false),
            closeClick = { position ->
                if (position != RecyclerView.NO_POSITION) {
                    // A position of -1 means the holder no longer maps to an item, for example
                    // during a removal animation, so the tap is ignored. With dealers [X, Y] and a
                    // tap on the second chip, getItem(1) is Y.
                    closeClick.invoke(getItem(position))
                }
            }
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * ViewHolder единичного элемента [FilterDealerAdapter]
     *
     * @param closeClick клик на кнопки с крестиком
     */
    class Viewholder(
        view: View,
        private val closeClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemNewCatalogCarFilterBinding::bind)

        init {
            with(binding) {
                close.setThrottleOnClickListener {
                    // Sending the position instead of the bound dealer means a holder reused for
                    // another dealer still reports the right one.
                    closeClick.invoke(bindingAdapterPosition)
                }
            }
        }

        /**
         * Метод для заполнения данных
         */
        fun bind(item: CatalogueCarDealer) {
            // Only dcName is shown; the other dealer fields do not affect what the chip displays.
            binding.name.text = item.dcName
        }
    }

}
