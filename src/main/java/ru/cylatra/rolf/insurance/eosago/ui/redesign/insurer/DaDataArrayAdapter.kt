package ru.cylatra.rolf.insurance.eosago.ui.redesign.insurer

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.annotation.LayoutRes

/**
 * Adapter for address suggestions that come from DaData already matched to the typed text, so its
 * filter lets every item through instead of filtering them again by prefix.
 */
class DaDataArrayAdapter<T>(
    context: Context,
    @LayoutRes resource: Int,
    objects: MutableList<T>
) : ArrayAdapter<T>(context, resource, objects) {

    private val allItemsFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults =
            FilterResults().apply { count = this@DaDataArrayAdapter.count }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter = allItemsFilter
}
