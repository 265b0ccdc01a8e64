/*
 * Grid adapter for service tiles, built on ListAdapter with a DiffUtil callback that matches items
 * by id and compares their contents by equality. The fines count is kept beside the list rather
 * than in the items. submitDataAndFines stores it and, once the diff is applied, rebinds the fines
 * tile so its badge picks up the new count even when the item itself did not change.
 * onBindViewHolder hands each holder its item, the shared count and the click callback.
 */
package ru.cylatra.rolf.service.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemListServiceGridBinding
import ru.cylatra.rolf.main.model.MainServiceCardType
import ru.cylatra.rolf.main.model.SettingsContent

class ServiceMainAdapter(
    val onClick: (SettingsContent) -> Unit
) : ListAdapter<SettingsContent, ServiceMainAdapter.ServiceHolder>(
    object : DiffUtil.ItemCallback<SettingsContent>() {
        override fun areItemsTheSame(oldItem: SettingsContent, newItem: SettingsContent): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SettingsContent,
            newItem: SettingsContent
        ): Boolean {
            return oldItem == newItem
        }
    }
){
    // Shared by every bound holder; a null value hides the fines badge.
    private var finesDataCount: Int? = null
    fun submitDataAndFines(
        data: List<SettingsContent>,
        finesCount: Int?
    ) {
        finesDataCount = finesCount
        // The commit callback runs after the diff has been applied, so itemCount and positions
        // match data. Example: with the fines tile at index 3 and an unchanged list, DiffUtil
        // reports no change for it, so notifyItemChanged(3) is what forces a rebind with the new
        // count; -1 means no FINES tile is present.
        submitList(data) {
            if (itemCount == 0 ) return@submitList
            val position = data.indexOfFirst {
                it.type == MainServiceCardType.FINES
            }
            if (position == -1) return@submitList
            notifyItemChanged(position)
        }

    }

    class ServiceHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding by viewBinding(ItemListServiceGridBinding::bind)

        fun bind(
            data: SettingsContent,
            fines: Int?,
            onClick: (SettingsContent) -> Unit
        ) {

            binding.serviceImage.setThrottleOnClickListener {
                onClick(data)
            }

            // The title below reuses this resolved string, so the visible name and the
            // accessibility label always match.
            binding.serviceImage.contentDescription = binding.serviceImage.resources.getString(data.getContentDescription())
            // The placeholder tile pictures carry no word, so the tile's name is shown under it.
            binding.serviceTitle.text = binding.serviceImage.contentDescription
            binding.newLabel.isVisible = data.isNew ?: false
            // The badge shows only on the FINES tile with a positive count; a count of 0 or null
            // hides it.
            binding.finesCount.isVisible =
                data.type == MainServiceCardType.FINES && fines != null && fines > 0
            binding.finesCount.text = fines.toString()

            // When getImageGrid returns null, no drawable is set and the view keeps whatever image
            // it already has.
            data.getImageGrid()?.let {
                binding.serviceImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        binding.serviceImage.resources,
                        it,
                        binding.serviceImage.context.theme
                    )
                )
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_service_grid, parent, false)
        return ServiceHolder(view)
    }

    override fun onBindViewHolder(holder: ServiceHolder, position: Int) {
        holder.bind(getItem(position), finesDataCount,  onClick )
    }
}
