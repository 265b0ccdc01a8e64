/*
 * Shows package cards in a RecyclerView, each with a nested list of its services. The outer
 * ListAdapter diffs packages first by index and then by equality. Each holder creates its own
 * services adapter once, and every bind refreshes the card's text, colours, background and nested
 * list. Checked state is not kept here: a tap on the card reports the inverted state through
 * onCheckboxClick, and the card changes only after a new list holding the updated item is
 * submitted.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ext.toDecimalFormat
import ru.cylatra.rolf.databinding.ItemListAutoGarantPackageBinding

class AutoGarantPackagesAdapter(
    private val isCheckboxEnabled: Boolean = false,
    private val onCheckboxClick: (isChecked: Boolean, autoGarantUiPackage: AutoGarantUiPackage) -> Unit = { _, _ -> },
    private val onInfoClick: (AutoGarantUi) -> Unit = {}
) : ListAdapter<AutoGarantUiPackage, AutoGarantPackagesAdapter.PackageHolder>(object :
    DiffUtil.ItemCallback<AutoGarantUiPackage>() {
    override fun areItemsTheSame(
        oldItem: AutoGarantUiPackage,
        newItem: AutoGarantUiPackage
    ): Boolean {
        // Row identity rests only on index, so a package whose flags change but whose index stays
        // the same is updated in place rather than removed and inserted.
        return oldItem.index == newItem.index
    }

    override fun areContentsTheSame(
        oldItem: AutoGarantUiPackage,
        newItem: AutoGarantUiPackage
    ): Boolean {
        // Uses the item's equals, so a change to isChecked or isEnabled makes the row rebind and
        // pick up a new background, colours and click listener.
        return oldItem == newItem
    }
}) {

    companion object {
        const val TYPE_PACKAGE = 1
    }

    // viewType is not read, so every row inflates the same layout and gets the adapter's checkbox
    // flag and callbacks.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageHolder {
        return PackageHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_list_auto_garant_package,
                    parent, false
                ),
            isCheckboxEnabled,
            onCheckboxClick,
            onInfoClick
        )
    }

    override fun onBindViewHolder(holder: PackageHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class PackageHolder(
        view: View,
        private val showCheckbox: Boolean,
        private val onCheckboxClick: (Boolean, AutoGarantUiPackage) -> Unit,
        onInfoClick: (AutoGarantUi) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding: ItemListAutoGarantPackageBinding by viewBinding { ItemListAutoGarantPackageBinding.bind(it.itemView) }
        /**
         * One services adapter per holder, reused whenever the holder is recycled for another
         * package.
         */
        private val servicesAdapter = AutoGarantPackageServicesAdapter(onInfoClick)

        init {
            binding.rvPackageServices.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            binding.rvPackageServices.adapter = servicesAdapter
            // With no item animator, a recycled holder's nested list switches to another package's
            // services without running change animations.
            binding.rvPackageServices.itemAnimator = null
        }

        fun bind(autoGarantUiPackage: AutoGarantUiPackage) {
            binding.apply {
                tvTitle.text = autoGarantUiPackage.name
                tvPrice.text = context.getString(
                    R.string.service_history_cost_roubles,
                    autoGarantUiPackage.pricePackage.toDecimalFormat()
                )
                checkBoxAccept.visibility = if (showCheckbox) View.VISIBLE else View.GONE
                checkBoxAccept.isChecked = autoGarantUiPackage.isChecked
                checkBoxAccept.isEnabled = autoGarantUiPackage.isEnabled
                root.isClickable = showCheckbox
                root.isFocusable = showCheckbox
                // The listener is replaced on each bind so it captures the current item; for an
                // enabled card with isChecked false, a tap sends true.
                root.setOnClickListener {
                    if (autoGarantUiPackage.isEnabled && showCheckbox)
                        onCheckboxClick(!autoGarantUiPackage.isChecked, autoGarantUiPackage)
                }
                // The checkbox only mirrors state, and taps on the card go to the root listener.
                checkBoxAccept.isClickable = false
                root.background = ResourcesCompat.getDrawable(
                    binding.root.resources,
                    if (autoGarantUiPackage.isChecked) {
                        R.drawable.bg_autogarant_package_selected
                    } else {
                        R.drawable.bg_autogarant_package_unselected
                    },
                    binding.root.context.theme
                )
                val textColor =
                    if (autoGarantUiPackage.isEnabled) R.color.text_black else R.color.gray_400
                tvTitle.setTextColor(tvTitle.resources.getColor(textColor, tvTitle.context.theme))
                tvPrice.setTextColor(tvPrice.resources.getColor(textColor, tvPrice.context.theme))
                tvVat.setTextColor(
                    tvVat.resources.getColor(
                        R.color.gray_400,
                        tvVat.context.theme
                    )
                )
                // Disabled cards get half opacity as well as the gray text set above.
                root.alpha = if (autoGarantUiPackage.isEnabled) 1f else 0.5f
                rvPackageServices.visibility =
                    if (autoGarantUiPackage.services.isNotEmpty()) View.VISIBLE else View.GONE

                // The list is submitted even when it is empty, so a recycled holder does not keep
                // showing the previous package's services.
                servicesAdapter.submitList(autoGarantUiPackage.services)
            }
        }
    }
}
