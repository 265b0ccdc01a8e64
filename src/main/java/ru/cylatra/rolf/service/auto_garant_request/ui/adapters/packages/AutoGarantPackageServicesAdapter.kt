/*
 * Shows a list of package services in a RecyclerView, one row per service with its name, an info
 * icon that appears only when a description exists, and a divider under every row except the last.
 * ListAdapter compares each submitted list with the previous one through the item callback and
 * rebinds only the rows that changed. Tapping the icon passes the row's service to onInfoClick;
 * because that callback takes AutoGarantUi, every AutoGarantUiPackageService must be an
 * AutoGarantUi.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ItemListAutoGarantPackageServiceBinding

class AutoGarantPackageServicesAdapter(
    private val onInfoClick: (AutoGarantUi) -> Unit,
) : ListAdapter<AutoGarantUiPackageService, AutoGarantPackageServicesAdapter.ServiceHolder>(diffUtilCallback) {

    companion object {
        private val diffUtilCallback = object : DiffUtil.ItemCallback<AutoGarantUiPackageService>() {
            override fun areItemsTheSame(oldItem: AutoGarantUiPackageService, newItem: AutoGarantUiPackageService): Boolean {
                // A matching id marks the same row, so DiffUtil updates or moves it instead of
                // removing it and inserting it again.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AutoGarantUiPackageService, newItem: AutoGarantUiPackageService): Boolean {
                // The row is rebound whenever equals reports any difference between the two
                // versions.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_auto_garant_package_service, parent, false)
        return ServiceHolder(view)
    }

    override fun onBindViewHolder(holder: ServiceHolder, position: Int) {
        // With three items, only position 2 gets isLast true, so only its divider is hidden.
        holder.bind(getItem(position), position == itemCount - 1)
    }

    inner class ServiceHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding: ItemListAutoGarantPackageServiceBinding by viewBinding()

        fun bind(service: AutoGarantUiPackageService, isLast: Boolean) {
            with(binding) {
                tvMessage.text = service.name

                ivInfo.isVisible = !service.description.isNullOrEmpty()
                // The listener is replaced on every bind, so a recycled holder reports the service
                // it shows now, not an earlier one.
                ivInfo.setOnClickListener {
                    if (!service.description.isNullOrEmpty()) onInfoClick.invoke(service)
                }

                divider.isGone = isLast
            }
        }
    }
}
