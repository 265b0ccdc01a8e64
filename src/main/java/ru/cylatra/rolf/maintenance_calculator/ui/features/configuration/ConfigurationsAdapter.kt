/*
 * Shows a list of Configuration items as rows that display their name, and passes the
 * Configuration of a tapped row to the onClick given to the adapter. The view holder only knows
 * row positions. The adapter turns a position back into an item with getItem, so a click resolves
 * against the list submitted at that moment. ItemCallback lets ListAdapter diff new lists first by
 * configurationId, then by full equality.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.configuration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemMaintenanceConfigurationBinding
import ru.cylatra.rolf.main.api.responses.data.Configuration

internal class ConfigurationsAdapter(
    private val onClick: (Configuration) -> Unit = {},
) : ListAdapter<Configuration, ConfigurationsAdapter.ConfigurationViewHolder>(ConfigurationsAdapter.ItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfigurationViewHolder {
        return ConfigurationViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_maintenance_configuration, parent, false),
            onClick = { position -> onClick(getItem(position)) },
        )
    }

    override fun onBindViewHolder(holder: ConfigurationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    internal class ConfigurationViewHolder(
        view: View,
        private val onClick: (position: Int) -> Unit = {},
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding { ItemMaintenanceConfigurationBinding.bind(it.itemView) }

        init {
            // The listener is registered once per holder. The NO_POSITION check skips taps on a
            // row that is being removed or not yet laid out, where getItem would fail.
            binding.root.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(bindingAdapterPosition) }
        }

        fun bind(item: Configuration) {
            binding.name.text = item.configurationName
        }
    }

    class ItemCallback : DiffUtil.ItemCallback<Configuration>() {
        override fun areItemsTheSame(oldItem: Configuration, newItem: Configuration): Boolean {
            // A matching id marks the same row, so a configuration whose name changes is rebound
            // in place rather than removed and inserted again.
            return oldItem.configurationId == newItem.configurationId
        }

        override fun areContentsTheSame(oldItem: Configuration, newItem: Configuration): Boolean {
            // Any difference that equals reports causes the row to be rebound.
            return oldItem == newItem
        }
    }
}
