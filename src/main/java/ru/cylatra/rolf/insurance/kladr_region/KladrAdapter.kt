/*
 * Displays a list of Kladr entries, one text row per entry with its name. Each row's click is
 * turned into an adapter position, and the adapter looks up the item at that position and passes
 * it to the ItemClickListener given in the constructor. List updates are diffed by DiffUtil: rows
 * match by id, and are redrawn when the entries differ by equals.
 */
package ru.cylatra.rolf.insurance.kladr_region

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.android.extensions.LayoutContainer
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.ItemClickListener
import ru.cylatra.rolf.databinding.ItemKladrBinding
import ru.cylatra.rolf.main.api.responses.data.Kladr

class KladrAdapter(
    private val itemClick: ItemClickListener<Kladr>
) :
    ListAdapter<Kladr, KladrAdapter.Viewholder>(
        ItemCallback()
    ) {

    /**
     * Matching by id lets DiffUtil treat an entry whose name changed but whose id stayed the same
     * as an update of one row, not a removal plus an insertion.
     */
    class ItemCallback : DiffUtil.ItemCallback<Kladr>() {
        override fun areItemsTheSame(oldItem: Kladr, newItem: Kladr): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Kladr, newItem: Kladr): Boolean {
            return oldItem == newItem
        }
    }

    class Viewholder(
        override val containerView: View,
        private val click: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val binding by viewBinding(ItemKladrBinding::bind)

        init {
            itemView.setThrottleOnClickListener {
                val position = adapterPosition
                // adapterPosition is NO_POSITION (-1) while the row is being removed or before it
                // is laid out, so without this check getItem(-1) would be called.
                if (position != RecyclerView.NO_POSITION) click(position)
            }
        }

        fun bind(data: Kladr) {
            binding.item.text = data.name
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Viewholder {
        val vh = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_kladr, parent, false)
        // The item is looked up at click time rather than captured at bind time, so after a list
        // update the listener gets the entry now at that position.
        return Viewholder(vh) {
            itemClick.click(getItem(it))
        }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }
}
