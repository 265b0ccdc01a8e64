/*
 * Shows inspection reports in a RecyclerView. Each row shows a name built from the report's
 * registration number and inspection date, plus a download button that passes that report to the
 * supplied callback. Rows are matched by id and compared by equality, so submitting a new list
 * rebinds only changed rows.
 */
package ru.cylatra.rolf.service.auto_garant.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemListReportAutoGarantBinding
import ru.cylatra.rolf.service.auto_garant.data.InspectionsReports

/**
 * Defaults to a no-op, so without a callback the download button does nothing.
 */
class AutoGarantAdapter(
    val downloadClick: (InspectionsReports) -> Unit = {},
) : ListAdapter<InspectionsReports, AutoGarantAdapter.ReportHolder>(
    object : DiffUtil.ItemCallback<InspectionsReports>() {
        override fun areItemsTheSame(
            oldItem: InspectionsReports,
            newItem: InspectionsReports,
        ): Boolean {
            // A report keeping its id but changing fields is updated in place rather than removed
            // and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: InspectionsReports,
            newItem: InspectionsReports,
        ): Boolean {
            // When this returns false, the row is rebound through onBindViewHolder.
            return oldItem == newItem
        }
    },
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_report_auto_garant,
                parent,
                false)
        return ReportHolder(view)
    }

    override fun onBindViewHolder(holder: ReportHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    inner class ReportHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding by viewBinding(ItemListReportAutoGarantBinding::bind)
        fun bind(data: InspectionsReports) {
            with(binding) {
                fileName.text = fileName.resources.getString(R.string.profile_auto_garant_report_name_field,
                    data.regNumber,
                    data.dateInspection)
                // The listener is replaced on every bind, so a recycled row reports its current
                // item, not an earlier one.
                downloadBtn.setThrottleOnClickListener {
                    downloadClick.invoke(data)
                }
            }
        }
    }

}
