/*
 * Shows comparison rows: CompCharacteristic items get a label plus a nested list of per-column
 * values built by ValueAdapter, and any other item gets a title row. Each characteristic holder's
 * nested RecyclerView is added once to the shared rvs list and given the shared scrollListener, so
 * the caller can keep the nested lists scrolling together. setLocked stores its arguments as a
 * closure and applies it to every holder made so far. onBindViewHolder replays the closure after
 * each bind, so new or rebound rows get the latest locked-column state.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.compare.data.CompCharacteristic
import ru.cylatra.rolf.catalogue.compare.data.CompItem
import ru.cylatra.rolf.databinding.ItemCompareNewCharacteristicsBinding
import ru.cylatra.rolf.databinding.ItemCompareNewTitleBinding

class CharacteristicAdapter(
    private val rootWidth: Int,
    private val rvs: MutableList<RecyclerView>,
    private val scrollListener: RecyclerView.OnScrollListener,
) : ListAdapter<CompItem, CharacteristicAdapter.BaseViewHolder>(DiffCallback()) {

    /**
     * Every characteristic holder this adapter has created; entries are added and never removed,
     * and setLocked applies to all of them.
     */
    private val holders = mutableListOf<CharacteristicViewHolder>()

    /**
     * Null until setLocked is first called, so rows bound before then get no lock settings.
     */
    private var applyLock: ((CharacteristicViewHolder) -> Unit)? = null

    fun setLocked(lockedPos: Int?, marginStart: Int, lVisible: Boolean, rVisible: Boolean) {
        applyLock = { it.setLocked(lockedPos, marginStart, lVisible, rVisible) }
        holders.forEach { it.setLocked(lockedPos, marginStart, lVisible, rVisible) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> CharacteristicViewHolder(
                rootWidth = rootWidth,
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_compare_new_characteristics, parent, false)
            ).apply {
                // Registering only an unseen nested list keeps rvs free of duplicates, and
                // removing before adding leaves the listener attached once.
                if (!rvs.contains(binding.itemRv)) {
                    rvs += binding.itemRv
                    binding.itemRv.removeOnScrollListener(scrollListener)
                    binding.itemRv.addOnScrollListener(scrollListener)
                }

                holders += this
            }

            else -> TitleViewHolder(
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_compare_new_title, parent, false)
            )
        }
    }

    /**
     * Type 0 is a CompCharacteristic and 1 is anything else; onCreateViewHolder builds a title row
     * for every type other than 0.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        !is CompCharacteristic -> 1
        else -> 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
        // The lock runs after bind so setLocked reads the values of the item just bound when it
        // picks minLines and the locked text.
        if (holder is CharacteristicViewHolder) applyLock?.invoke(holder)
    }

    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(item: CompItem) {}
    }

    class DiffCallback : DiffUtil.ItemCallback<CompItem>() {
        /**
         * Rows are matched by their value text, so two items with equal value count as the same
         * row and only equals decides whether it needs rebinding.
         */
        override fun areItemsTheSame(oldItem: CompItem, newItem: CompItem) = oldItem.value == newItem.value
        override fun areContentsTheSame(oldItem: CompItem, newItem: CompItem) = oldItem == newItem
    }

    class TitleViewHolder(view: View) : BaseViewHolder(view) {
        private val binding by viewBinding(ItemCompareNewTitleBinding::bind)

        override fun bind(item: CompItem) {
            binding.tvTitle.text = item.value
        }
    }

    class CharacteristicViewHolder(
        private val rootWidth: Int,
        view: View,
    ) : BaseViewHolder(view) {
        val binding by viewBinding(ItemCompareNewCharacteristicsBinding::bind)

        private var currentValues = listOf<String?>()

        fun setLocked(lockedPos: Int?, marginStart: Int, lVisible: Boolean, rVisible: Boolean) {
            // The caller's marginStart sets where the locked value sits along the row.
            val params = binding.tvLockedValue.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = marginStart
            binding.tvLockedValue.layoutParams = params

            // A null value counts as length 0; if the longest value is 30 characters this gives 2
            // lines, and 50 characters gives 3, the same thresholds ValueAdapter uses for its
            // cells.
            binding.tvLockedValue.minLines = when {
                currentValues.any { it?.count() ?: 0 > 48  } -> 3
                currentValues.any { it?.count() ?: 0 > 24 } -> 2
                else -> 1
            }

            binding.phLeft.visibility = if (lVisible) View.VISIBLE else View.GONE
            binding.phRight.visibility = if (rVisible) View.VISIBLE else View.GONE
            // When pos is not below the number of values, the previous text stays.
            // Visibility is still set below.
            lockedPos?.let { pos ->
                if (currentValues.size > pos) {
                    binding.tvLockedValue.text = currentValues[pos]
                }
            }
            // A null lockedPos hides the locked value but keeps whatever text it last had.
            binding.tvLockedValue.isVisible = lockedPos != null
        }

        override fun bind(item: CompItem) {
            binding.itemLabel.text = item.value

            // A fresh ValueAdapter on every bind means the nested list starts empty each time,
            // with no diff against the previous row's values.
            val adapter = ValueAdapter(rootWidth)
            binding.itemRv.adapter = adapter

            // Half of rootWidth, the same width ValueAdapter gives each value cell.
            binding.tvLockedValue.width = (rootWidth * 0.5f).toInt()

            when (item) {
                is CompCharacteristic -> {
                    // The nested list shows a null as an empty value, and currentValues keeps
                    // the full list so setLocked indexes it.
                    adapter.submitList(item.values.map { it ?: "" })
                    currentValues = item.values
                }
                else -> {
                    adapter.submitList(null)
                }
            }
        }
    }
}
