/*
 * An ArrayAdapter for suggestion strings whose filter never narrows the list. Every item added
 * stays visible whatever text is typed.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

class SuggestionAdapter(
    context: Context,
    resource: Int,
) : ArrayAdapter<String>(context, resource) {

    /**
     * One filter instance is reused for every getFilter call.
     */
    private val filter = KNoFilter()

    override fun getFilter(): Filter {
        return filter
    }

    private inner class KNoFilter : Filter() {

        /**
         * Copies the current items unchanged and ignores the constraint, so typing "ab" against
         * three items still returns count 3.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val result = FilterResults()
			// no changes to list
			val listNoChanges = ArrayList<String?>()
			for (i in 0 until this@SuggestionAdapter.getCount()) {
			    listNoChanges.add(this@SuggestionAdapter.getItem(i))
			}
			var filtered = listNoChanges

			result.values = filtered
            result.count = filtered.size

            return result
        }

        /**
         * The results are not applied; the adapter keeps its own items and only tells attached
         * views to refresh.
         */
        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults
        ) {
            this@SuggestionAdapter.notifyDataSetChanged()
        }
    }
}
