/*
 * Shows AutoGarantUiService rows in a RecyclerView, with the name, an optional info icon, the
 * price and the check state, and dims rows that are not enabled. The adapter never changes item
 * state itself. A tap sends the wanted new check state to onCheckboxClick, and the row shows that
 * state only after an updated list is submitted. DiffUtil matches rows by id and rebinds a row
 * when any of its fields differ.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.adapters.services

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
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toDecimalFormat
import ru.cylatra.rolf.databinding.ItemListAutoGarantServiceBinding
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages.AutoGarantUiService

class AutoGarantServicesAdapter(
    private val isCheckboxEnabled: Boolean = false,
    private val onCheckboxClick: (checked: Boolean, service: AutoGarantUiService) -> Unit = { _, _ -> },
    val onInfoClick: (service: AutoGarantUiService) -> Unit = { }
) :
    ListAdapter<AutoGarantUiService, AutoGarantServicesAdapter.AutoGarantServiceHolder>(object :
        DiffUtil.ItemCallback<AutoGarantUiService>() {
        // Rows are treated as the same item when their ids match, so two services with the same id
        // are treated as one item during diffing.
        override fun areItemsTheSame(oldItem: AutoGarantUiService, newItem: AutoGarantUiService) =
            oldItem.id == newItem.id

        // Data class equality compares every constructor field, including isChecked and isEnabled,
        // so a change to either makes DiffUtil rebind the row.
        override fun areContentsTheSame(oldItem: AutoGarantUiService, newItem: AutoGarantUiService) =
            oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoGarantServiceHolder {
        return AutoGarantServiceHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_auto_garant_service, parent, false)
        )
    }

    override fun onBindViewHolder(holder: AutoGarantServiceHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class AutoGarantServiceHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding by viewBinding(ItemListAutoGarantServiceBinding::bind)
        fun bind(autoGarantUiService: AutoGarantUiService) {
            with(binding) {
                // Removes any checked-change listener left on a recycled holder before setChecked
                // below restores this item's state.
                checkBoxAccept.setOnCheckedChangeListener(null)
                val isEnabled = autoGarantUiService.isEnabled

                // show info
                if (autoGarantUiService.description.isEmpty()) {
                    tvMessage.text = autoGarantUiService.name
                    ivInfo.isVisible = false
                } else {
                    tvMessage.text = autoGarantUiService.name
                    ivInfo.isVisible = true
                    // When the row is disabled the icon stays visible at reduced alpha, but taps
                    // on it are ignored.
                    ivInfo.setThrottleOnClickListener {
                        if (isEnabled) {
                            onInfoClick(autoGarantUiService)
                        }
                    }
                }

                // show price
                tvPricePackage.text =
                    binding.context.getString(
                        R.string.service_history_cost_roubles,
                        autoGarantUiService.price.toDecimalFormat()
                    )

                // Checkbox visibility is set for the whole adapter, not per item.
                checkBoxAccept.isVisible = isCheckboxEnabled
                checkBoxAccept.setChecked(autoGarantUiService.isChecked)
                // A checked row gets the black-bordered background and an unchecked row gets the
                // plain rounded one. A recycled view is restored to the right one on each bind.
                root.background =
                    ResourcesCompat.getDrawable(
                        root.resources,
                        if (autoGarantUiService.isChecked) R.drawable.bg_white_round_with_black_border else R.drawable.bg_bottom_sheet_white_rounded,
                        binding.root.context.theme
                    )

                // is enabled?
                checkBoxAccept.isEnabled = isEnabled
                // The root is reset to full opacity because dimming is applied to each child view
                // separately.
                root.alpha = 1f
                checkBoxAccept.alpha = if (isEnabled) 1f else 0.25f
                ivInfo.alpha = if (isEnabled) 1f else 0.25f

                val tvMessageColorId = if (isEnabled) R.color.black else R.color.gray_400
                val tvPriceColorId = if (isEnabled) R.color.black else R.color.gray_400
                // In both states the VAT text stays one shade lighter than the name and the price.
                val tvVatColorId = if (isEnabled) R.color.gray_400 else R.color.gray_300

                tvMessage.setTextColor(
                    tvMessage.resources.getColor(
                        tvMessageColorId,
                        tvMessage.context.theme
                    )
                )
                tvPricePackage.setTextColor(
                    tvPricePackage.resources.getColor(
                        tvPriceColorId,
                        tvPricePackage.context.theme
                    )
                )
                tvVat.setTextColor(
                    tvVat.resources.getColor(
                        tvVatColorId,
                        tvVat.context.theme
                    )
                )

                // The row and the checkbox share this listener. It reports the opposite of the
                // bound state: a row bound with isChecked false sends true.
                val clickListener = View.OnClickListener {
                    if (isEnabled)
                        onCheckboxClick(
                            !autoGarantUiService.isChecked,
                            autoGarantUiService
                        )
                }

                // A CheckBox toggles itself before its click listener runs. Setting it back to the
                // bound value keeps it showing the model's state until the caller submits a
                // changed list.
                checkBoxAccept.setOnClickListener {
                    checkBoxAccept.setChecked(autoGarantUiService.isChecked)
                    clickListener.onClick(it)
                }

                root.isClickable = isCheckboxEnabled
                root.isFocusable = isCheckboxEnabled
                // A tap anywhere on the row goes through the same path as the checkbox, so
                // disabled rows ignore it as well.
                root.setOnClickListener(clickListener)
            }
        }
    }
}
