package ru.cylatra.rolf.main.ui.sell_car.select_buyout_type.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener

/**
 * The lines of one way to sell a car (its advantages), one text row each; a tap on any row does
 * what a tap on the card does.
 */
class SelectBuyoutTypeAdapter(
    private val onClick: () -> Unit
) : ListAdapter<String, SelectBuyoutTypeAdapter.Holder>(
    object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_select_buyout_type, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = getItem(position)
    }

    inner class Holder(val text: TextView) : RecyclerView.ViewHolder(text) {
        init {
            text.setThrottleOnClickListener { onClick() }
        }
    }
}
