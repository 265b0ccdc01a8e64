/*
 * Shows each selected brand as a removable chip in a RecyclerView and reports which brand's close
 * button was tapped. Each holder inflates the same chip layout, and bind puts the brand name into
 * it. The adapter gives each holder a callback that takes a position. The holder turns a tap into
 * its current adapter position, and the adapter maps that position back to a brand with getItem
 * before calling closeClick. The adapter never removes a chip itself; the chips change only when a
 * new list is submitted.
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
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarBrand

/**
 * [androidx.recyclerview.widget.RecyclerView.Adapter] отображающий [CatalogueCarBrand.name] в чипе
 * с cross-кнопкой, где [CatalogueCarBrand] прокидывается в [closeClick]
 */
class FilterBrandAdapter(
    private val closeClick: (CatalogueCarBrand) -> Unit
) : ListAdapter<CatalogueCarBrand, FilterBrandAdapter.Viewholder>(
    object : DiffUtil.ItemCallback<CatalogueCarBrand>() {
        override fun areItemsTheSame(
            oldItem: CatalogueCarBrand,
            newItem: CatalogueCarBrand
        ): Boolean {
            // Brands are matched by id, so a brand whose name changes keeps its row and is only
            // rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CatalogueCarBrand,
            newItem: CatalogueCarBrand
        ): Boolean {
            // DiffUtil calls this only for items already matched by id; full equality decides
            // whether the row is rebound.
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
                    // bindingAdapterPosition is NO_POSITION (-1) while the holder is unbound or
                    // its item is being removed, and getItem(-1) would throw. So such taps are
                    // dropped. With chips [A, B, C], a tap on B gives 1, and closeClick receives
                    // B.
                    closeClick.invoke(getItem(position))
                }
            }
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * ViewHolder единичного элемента [FilterBrandAdapter]
     *
     * @param closeClick клик на кнопки с крестиком
     */
    class Viewholder(
        view: View,
        private val closeClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * The binding is first read in init, so it binds to itemView as soon as the holder is
         * built.
         */
        private val binding by viewBinding(ItemNewCatalogCarFilterBinding::bind)

        init {
            with(binding) {
                close.setThrottleOnClickListener {
                    // The holder sends a position, not an item, so the lookup happens at tap time
                    // against the list the adapter holds then.
                    closeClick.invoke(bindingAdapterPosition)
                }
            }
        }

        /**
         * Метод для заполнения данных
         */
        fun bind(item: CatalogueCarBrand) {
            binding.name.text = item.name
        }
    }

}
