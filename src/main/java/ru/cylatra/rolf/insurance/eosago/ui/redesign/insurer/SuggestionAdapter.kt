/*
 * Backs a string dropdown with an ArrayAdapter whose filter never narrows the list, so every
 * suggestion passed to the constructor stays offered whatever text is typed.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.insurer

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

class SuggestionAdapter(
    context: Context,
    resource: Int,
    private val items: List<String> = emptyList()
) : ArrayAdapter<String>(context, resource, items.toMutableList()) {

    private val filter = KNoFilter()

    override fun getFilter(): Filter = filter

    // Returns all items regardless of the typed constraint
    private inner class KNoFilter : Filter() {

        /**
         * Runs on the Filter worker thread and ignores the constraint; its results are never
         * applied, because publishResults only refreshes.
         */
        override fun performFiltering(constraint: CharSequence?) = FilterResults()
            .also {
                it.values = items
                it.count = items.size
            }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // The adapter data is not touched, so this only tells observers to redraw the
            // unchanged list.
            notifyDataSetChanged()
        }
    }

}
