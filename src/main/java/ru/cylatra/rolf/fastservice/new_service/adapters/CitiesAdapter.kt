/*
 * Lists cities, shows a tick beside the one whose name equals selectedCityName and a divider under
 * every row except the last. A tap passes the whole CityDc to itemClick. selectedCityName is fixed
 * when the adapter is constructed, so the tick cannot move to another city within the same adapter
 * instance.
 */
package ru.cylatra.rolf.fastservice.new_service.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemServiceCitiesBinding
import ru.cylatra.rolf.service.model.CityDc

class CitiesAdapter(
    private val itemClick: (pair: CityDc) -> Unit,
    private val selectedCityName: String
) : ListAdapter<CityDc, CitiesAdapter.ModelViewHolder>(ItemCallback()) {

    class ModelViewHolder(
        view: View,
        private val itemClick: (pair: CityDc) -> Unit,
        private val selectedCityName: String
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding<ItemServiceCitiesBinding>()

        fun bind(
            item: CityDc,
            selectedCityName: String,
            itemClick: (pair: CityDc) -> Unit,
            isLastItem: Boolean
        ) =
            with(binding) {
                cityTv.text = item.name
                // The match is an exact, case-sensitive name comparison, so two cities with the
                // same name would both show the tick.
                ivSelected.visibility = if (selectedCityName == item.name) View.VISIBLE else View.GONE
                delimiter.visibility = if (isLastItem.not()) View.VISIBLE else View.GONE
                itemView.setThrottleOnClickListener {
                    itemClick(item)
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ModelViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_service_cities, parent, false),
        itemClick,
        selectedCityName
    )

    override fun submitList(list: List<CityDc>?) {
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: ModelViewHolder, position: Int) {
        val item = getItem(position)
        // position == itemCount - 1 marks the last row. With 5 cities, only position 4 gets
        // isLastItem true and hides its delimiter.
        holder.bind(item, selectedCityName, itemClick, position == itemCount - 1)
    }

    class ItemCallback : DiffUtil.ItemCallback<CityDc>() {
        /**
         * Cities compare by equals for both identity and contents, so a city with a changed field
         * replaces the old row rather than updating it.
         */
        override fun areItemsTheSame(oldItem: CityDc, newItem: CityDc) = oldItem == newItem
        override fun areContentsTheSame(oldItem: CityDc, newItem: CityDc) = oldItem == newItem
    }
}
