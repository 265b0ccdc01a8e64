/*
 * Lists selectable filter values in a RecyclerView and keeps the checked set across list
 * refreshes. For manufacturers, it shows a header before each run of values that share a first
 * character. Checkbox changes from view holders update both selection sets and tell the caller
 * whether any value is still selected.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter.choose

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.SelectFilterType

class TiresFilterChooseAdapter(
    private val itemClick: (enableButton: Boolean) -> Unit
) : ListAdapter<String, TireFilterChooseViewHolder>(
    object : DiffUtil.ItemCallback<String>() {
        /**
         * Both callbacks return false, so every submitted list treats each item as new and all
         * rows are rebound.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
            false //без дифа

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
            false //без дифа
    }) {

    // This selection drives the checkboxes and getSelectedValues. It holds the values from the
    // filter merged with changes made on this screen.
    private val mSelectedValuesFromFilter by lazy {
        mutableSetOf<String>()
    }

    //значения, выбранные на этом экране, собираются локально
    private val mSelectedValuesNow by lazy {
        mutableSetOf<String>()
    }

    fun getSelectedValues(): List<String> = mSelectedValuesFromFilter.toList()

    private var titles: Set<String>? = null
    private var filterType: SelectFilterType? = null

    fun submitTitles(data: Set<String>?) {
        titles = data
        notifyDataSetChanged()
    }

    fun submitSelectedValues(data: List<String>?) {
        mSelectedValuesFromFilter.clear()
        if (data != null) mSelectedValuesFromFilter.addAll(data)
        // Local picks are re-added after the reset: with data [A] and local picks {B}, the set
        // becomes {A, B}.
        mSelectedValuesFromFilter.addAll(mSelectedValuesNow)
        notifyDataSetChanged()
    }

    fun clearSelectedValues() {
        // Only the filter set is cleared; local picks stay and return on the next
        // submitSelectedValues.
        mSelectedValuesFromFilter.clear()
        notifyDataSetChanged()
    }

    fun submitFilterType(selectFilterType: SelectFilterType?) {
        // No refresh is triggered here; the type takes effect from the next bind.
        this.filterType = selectFilterType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TireFilterChooseViewHolder =
        TireFilterChooseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_tire_producer, parent, false)
        ) { i, b ->
            when (b) {
                true -> {
                    mSelectedValuesNow.add(getItem(i))
                    mSelectedValuesFromFilter.add(getItem(i))
                }

                false -> {
                    mSelectedValuesNow.remove(getItem(i))
                    mSelectedValuesFromFilter.remove(getItem(i))
                }
            }
            // The callback gets true while at least one value remains selected.
            itemClick(mSelectedValuesFromFilter.isNotEmpty())
        }

    override fun onBindViewHolder(holder: TireFilterChooseViewHolder, position: Int) {
        // Headers match a value's first character, case-sensitively, and are compared with the
        // previous row's. With titles {B, C}, the rows Bridgestone, Continental and Cordiant show
        // headers at rows 0 and 1 only, and only for the manufacturer type.
        val prevTitle = when {
            titles == null || position <= 0 -> null
            else -> titles?.firstOrNull { title -> title == getItem(position - 1).take(1) }
        }
        val currTitle = titles?.firstOrNull { it == getItem(position).take(1) }
        holder.bind(
            getItem(position),
            currTitle,
            isVisibleTitle = when {
                currTitle == prevTitle -> false
                filterType is SelectFilterType.Manufacturer -> true
                else -> false
            },
            mSelectedValuesFromFilter.contains(getItem(position))
        )
    }
}
