/*
 * Shows a list of City rows, with at most one marked as selected, and reports taps through
 * itemClick. Each row's view holder hands back a position, which the adapter turns into the City
 * at that position. Selection is matched by id during binding.
 */
package ru.cylatra.rolf.insurance.insurance_category

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.City

class CityAdapter(private val itemClick: (City) -> Unit) :
    // Items are never treated as equal, so every list update rebinds all rows
    ListAdapter<City, TireFilterSelectViewHolder>(object : DiffUtil.ItemCallback<City>() {
        override fun areItemsTheSame(oldItem: City, newItem: City): Boolean = false
        override fun areContentsTheSame(oldItem: City, newItem: City): Boolean = false
    }) {

    // Setting this redraws every row; null leaves no row marked.
    var selected: City? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TireFilterSelectViewHolder =
        TireFilterSelectViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_insurance_city, parent, false)) { position ->
            itemClick.invoke(getItem(position))
        }

    override fun onBindViewHolder(holder: TireFilterSelectViewHolder, position: Int) {
        val item = getItem(position)
        // Matching by id means a separate City object with the same id still counts as selected.
        holder.bind(item, selected?.id == item.id)
    }

}
