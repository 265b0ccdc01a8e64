/*
 * Shows the selected drive filters as a list of removable rows, each with a name and a close
 * button; a tap on the close button hands the matching CatalogueCarDrive to closeClick. The view
 * holder knows only its row position, and the adapter turns that position into the item from its
 * current list before calling back.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2.filter_adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.Locale
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemNewCatalogCarFilterBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDrive

class FilterDriveAdapter(
    private val closeClick: (CatalogueCarDrive) -> Unit
) : ListAdapter<CatalogueCarDrive, FilterDriveAdapter.Viewholder>(object : DiffUtil.ItemCallback<CatalogueCarDrive>(){
    /**
     * Identity is full equality, so a drive whose fields change is diffed as one removal plus one
     * insertion rather than an in-place change.
     */
    override fun areItemsTheSame(
        oldItem: CatalogueCarDrive,
        newItem: CatalogueCarDrive
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: CatalogueCarDrive,
        newItem: CatalogueCarDrive
    ): Boolean {
        return oldItem == newItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_new_catalog_car_filter, parent, false)
        // The adapter maps the holder's position to the current item and skips NO_POSITION, which
        // a holder reports when it is no longer tied to an adapter item.
        return Viewholder(view) { item ->
            if (item != RecyclerView.NO_POSITION) {
                closeClick.invoke(getItem(item))
            }
        }
    }
    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }
    class Viewholder(view: View, private val closeClick: (Int) -> (Unit)): RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemNewCatalogCarFilterBinding::bind)
        init {
            binding.close.setThrottleOnClickListener {
                closeClick(bindingAdapterPosition)
            }
        }
        fun bind(item: CatalogueCarDrive){
            // Capitalizes only the first character, using the default locale, so "front" becomes
            // "Front"; a null name leaves the text null.
            binding.name.text = item.name?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }
    }
}
