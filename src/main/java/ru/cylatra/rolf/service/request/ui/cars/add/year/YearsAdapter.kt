/*
 * Lists integer years as rows and passes a tapped row's year to the onClick callback. Each holder
 * reports only its adapter position. The adapter turns that position into a year with getItem when
 * the tap happens, so the callback gets the year from the current list. ItemCallback lets
 * ListAdapter compare old and new lists by the plain integer values.
 */
package ru.cylatra.rolf.service.request.ui.cars.add.year

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemMaintenanceYearBinding

/**
 * The default callback does nothing, so taps are ignored unless a handler is passed in.
 */
class YearsAdapter(
    private val onClick: (Int) -> Unit = {}
) : ListAdapter<Int, YearsAdapter.YearViewHolder>(ItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_maintenance_year, parent, false)
        // The year is looked up at click time, not bind time, so a holder reused for another row
        // reports that row's year.
        return YearViewHolder(view, onClick = { onClick.invoke(getItem(it)) })
    }

    override fun onBindViewHolder(holder: YearViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Equal values count as the same item, so two equal years in one list are not told apart.
    class ItemCallback : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
    }

    class YearViewHolder(
        view: View,
        private val onClick: (Int) -> Unit = {}
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemMaintenanceYearBinding::bind)

        init {
            // Taps are throttled. Taps that come while the holder has no adapter position, such as
            // during a removal, are dropped.
            binding.root.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick.invoke(bindingAdapterPosition) }
        }

        fun bind(item: Int) {
            // A year is shown as its decimal digits, so 2019 becomes "2019".
            binding.name.text = item.toString()
        }
    }
}
